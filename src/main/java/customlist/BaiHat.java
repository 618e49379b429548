/*
 * Plain data holder for one list entry's source, titles, lyric, language and image.
 */
package customlist;

import android.graphics.drawable.Drawable;

public class BaiHat {
    public int ID;
    public String Source;
    public String Title,Title_simple;
    public String Lyric;
    public String lang;
    public Drawable img;
}
