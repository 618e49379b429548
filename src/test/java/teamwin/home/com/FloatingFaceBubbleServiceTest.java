/*
 * Checks that FloatingFaceBubbleService adds exactly one window on create and removes it on
 * destroy, by counting the views held by Robolectric's window manager shadow.
 */
package teamwin.home.com;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatingFaceBubbleServiceTest {

	@Test
	public void bubbleIsShownFromCreateUntilDestroy() {
		ServiceController<FloatingFaceBubbleService> service = Robolectric.buildService(FloatingFaceBubbleService.class).create();
		// The shadow comes from the service's own context, the window manager its onCreate used.
		ShadowWindowManagerImpl windows = Shadow.extract(service.get().getSystemService(Context.WINDOW_SERVICE));
		assertEquals(1, windows.getViews().size());
		service.destroy();
		assertEquals(0, windows.getViews().size());
	}
}
