package teamwin.home.com;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

import db.DataBaseHelper1;

/**
 * Launcher start: puts the database in place, then starts the bubble as a boot would.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			new DataBaseHelper1(this).createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		new BootBroadcast().onReceive(this, getIntent());
		finish();
	}
}
