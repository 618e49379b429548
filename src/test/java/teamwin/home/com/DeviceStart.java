/*
 * Runs the launch and boot path end to end under Robolectric and prints what happens instead of
 * asserting. It launches MainActivity with a launcher intent, prints the database size, sends
 * BOOT_COMPLETED and runs the main looper so the broadcast is delivered. If a service was started,
 * it creates FloatingFaceBubbleService from that intent and prints each overlay window it added.
 */
package teamwin.home.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Runs the app on its host as a device would: mvn -q test -Dtest=DeviceStart
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStart {

	@Test
	public void start() {
		File db = new File("/data/data/teamwin.home.com/databases/lefttouch.db");
		// The host may lack the databases directory, so it is made before the launch writes the
		// file.
		db.getParentFile().mkdirs();
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		System.out.println("database: " + db + " (" + db.length() + " bytes)");
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling runs queued main-thread work, so the broadcast is handled before started services
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		// This takes the oldest started intent not yet read, so with the bubble on it may be the
		// one the launch itself started.
		Intent started = shadowOf(app).getNextStartedService();
		if (started == null) {
			System.out.println("no service started: the bubble is off");
			return;
		}
		System.out.println("service started: " + started.getComponent().getClassName());
		Context service = Robolectric.buildService(FloatingFaceBubbleService.class, started).create().get();
		ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
		for (View view : windows.getViews()) {
			// Only overlay windows are printed, the type the service gives its bubble.
			if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
				System.out.println("bubble shown over other apps: " + view);
			}
		}
	}
}
