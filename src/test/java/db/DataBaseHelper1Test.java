/*
 * Exercises DataBaseHelper1 against its database file path under Robolectric. Before each test the
 * file is deleted and copied again from the asset by createDataBase, so no test sees another's
 * writes. Tests cover the shortcut table "data", the list PageDragDropGridviewAdapterBottom.items
 * that getData rebuilds, and the icon, on/off and boot settings.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import gridviewdrop.Item;
import gridviewdrop.PageDragDropGridviewAdapterBottom;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelper1Test {
	static final File DB = new File("/data/data/teamwin.home.com/databases/lefttouch.db");

	Context context = RuntimeEnvironment.getApplication();
	DataBaseHelper1 helper = new DataBaseHelper1(context);

	@Before
	public void startFromAsset() throws IOException {
		// The databases directory may not exist on the host, so it is made before the file is
		// deleted and copied.
		DB.getParentFile().mkdirs();
		SQLiteDatabase.deleteDatabase(DB);
		helper.createDataBase();
	}

	/**
	 * Counts rows of table "data", then closes the helper after the count.
	 */
	long shortcutRows() {
		long rows = DatabaseUtils.queryNumEntries(helper.openDataBase(), "data");
		helper.close();
		return rows;
	}

	@Test
	public void createDataBaseCopiesTheAssetOnlyOnceAndCopyDataRestoresIt() throws IOException {
		assertTrue(DB.exists());
		assertEquals(0, shortcutRows());
		// Trace: the asset has 0 rows, the insert makes 1, a second createDataBase keeps that 1
		// since the file already exists, and copyData brings back the asset's 0.
		helper.doinsert("Maps", "com.maps");
		helper.createDataBase();
		assertEquals(1, shortcutRows());
		helper.copyData();
		assertEquals(0, shortcutRows());
	}

	@Test
	public void shortcutsListInstalledAppsDropOthersAndFallBackToThePlaceholder() {
		Drawable icon = new ColorDrawable();
		// Only com.maps gets an icon in the shadow package manager; com.gone has none, and getData
		// is expected to keep Maps and drop Gone.
		shadowOf(context.getPackageManager()).setApplicationIcon("com.maps", icon);
		helper.doinsert("Maps", "com.maps");
		assertEquals("Success", ShadowToast.getTextOfLatestToast());
		helper.doinsert("Gone", "com.gone");
		helper.getData();
		assertEquals(1, PageDragDropGridviewAdapterBottom.items.size());
		Item item = PageDragDropGridviewAdapterBottom.items.get(0);
		assertEquals("Maps", item.label);
		assertSame(icon, item.icon);
		assertEquals("com.maps", item.packageName);
		// com.gone gives 0 although it was inserted, so the expected result is that getData
		// already removed its row; com.maps gives 1.
		assertEquals(0, helper.dodelete("com.gone"));
		assertEquals(1, helper.dodelete("com.maps"));
		helper.getData();
		// With the table empty, getData is expected to fill the list with one placeholder whose
		// package name is "thembutton".
		assertEquals(1, PageDragDropGridviewAdapterBottom.items.size());
		assertEquals("thembutton", PageDragDropGridviewAdapterBottom.items.get(0).packageName);
	}

	@Test
	public void iconSettingStartsAtZeroAndKeepsTheUpdate() {
		assertEquals(0, helper.getIcon());
		helper.updateicon(3);
		assertEquals(3, helper.getIcon());
	}

	@Test
	public void onOffAndBootSettingsStartFromTheAssetAndKeepUpdates() {
		assertEquals(1, helper.getonoff());
		helper.updatestate(0);
		assertEquals(0, helper.getonoff());
		assertEquals(0, helper.getBoot());
		helper.updateboot(1);
		assertEquals(1, helper.getBoot());
	}
}
