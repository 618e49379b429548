/*
 * Checks both start paths: launching MainActivity must create lefttouch.db and start
 * FloatingFaceBubbleService, and BOOT_COMPLETED must start it only while the on/off setting is on.
 * Each test begins with the database file deleted.
 */
package teamwin.home.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.DataBaseHelper1;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	static final File DB = new File("/data/data/teamwin.home.com/databases/lefttouch.db");

	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void noDatabase() {
		DB.getParentFile().mkdirs();
		SQLiteDatabase.deleteDatabase(DB);
	}

	@Test
	public void launchSetsUpTheDatabaseAndStartsTheBubble() {
		// setup runs onCreate, which copies the database and hands the launch intent to
		// BootBroadcast, so the service is expected to start with no broadcast sent.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(DB.exists());
		assertEquals(FloatingFaceBubbleService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void bootStartsTheBubbleOnlyWhenItIsOn() throws IOException {
		DataBaseHelper1 helper = new DataBaseHelper1(app);
		// The asset starts with the setting at 1, so the first boot starts the service; after
		// updatestate(0) the next boot starts none.
		helper.createDataBase();
		assertEquals(FloatingFaceBubbleService.class.getName(), boot().getComponent().getClassName());
		helper.updatestate(0);
		assertNull(boot());
	}

	Intent boot() {
		// Sends the broadcast, runs the main looper so it is handled, and returns the next started
		// intent or null; each started intent is read once, so each call sees only starts since
		// the last one.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedService();
	}
}
