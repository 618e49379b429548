package gridviewdrop;

import java.util.ArrayList;

/**
 * Holds the shortcuts of the bottom grid, rebuilt by DataBaseHelper1.getData.
 */
public class PageDragDropGridviewAdapterBottom {
	public static ArrayList<Item> items = new ArrayList<Item>();
}
