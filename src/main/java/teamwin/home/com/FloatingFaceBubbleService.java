/*
 * Shows one image over other apps while the service lives: onCreate adds it to the window manager
 * and onDestroy removes it. The two fields carry the window manager and the view from one callback
 * to the other, so onDestroy needs onCreate to have run first.
 */
package teamwin.home.com;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Shows the floating bubble over other apps from onCreate until onDestroy.
 */
public class FloatingFaceBubbleService extends Service {
	private WindowManager windowManager;
	private ImageView floatingFaceBubble;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound and runs only as a started service.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		floatingFaceBubble = new ImageView(this);
		floatingFaceBubble.setImageResource(R.drawable.bubble);
		// TYPE_APPLICATION_OVERLAY draws the image above other apps, FLAG_NOT_FOCUSABLE leaves key
		// input to the app underneath, and TRANSLUCENT keeps transparent pixels see-through.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		windowManager.addView(floatingFaceBubble, params);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		windowManager.removeView(floatingFaceBubble);
	}
}
