/*
 * Starts FloatingFaceBubbleService when getonoff reads the stored flag as 1, and does nothing for
 * any other value.
 */
package teamwin.home.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import db.DataBaseHelper1;

public class BootBroadcast extends BroadcastReceiver {
	

	@Override
	public void onReceive(Context ctx, Intent intent) {
		

		DataBaseHelper1 dbhelper = new DataBaseHelper1(ctx);

		if(dbhelper.getonoff()==1)
		{
		Intent serviceIntent = new Intent(ctx, FloatingFaceBubbleService.class);

		ctx.startService(serviceIntent);// เรียกใช้งาน Service
		}
	}
	

}
