package gridviewdrop;

import android.graphics.drawable.Drawable;

/**
 * One app shortcut of the grid: its label, icon and package name.
 */
public class Item {
	public int id;
	public String label;
	public Drawable icon;
	public String packageName;

	public Item(int id, String label, Drawable icon, String packageName) {
		this.id = id;
		this.label = label;
		this.icon = icon;
		this.packageName = packageName;
	}
}
