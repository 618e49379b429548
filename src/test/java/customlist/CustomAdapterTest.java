/*
 * Checks under Robolectric that CustomAdapter puts each BaiHat's Title into the row's text_name
 * view and its img into img_casi. The loop feeds each returned row into the next getView call, so
 * the first call builds a row from null and the second must fill the reused one.
 */
package customlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import teamwin.home.com.R;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest
{
    @Test
    public void eachRowShowsItsItemAndARecycledRowIsFilled()
    {
        ArrayList<BaiHat> list = new ArrayList<BaiHat>();
        for (String title : new String[] { "One", "Two" })
        {
            BaiHat item = new BaiHat();
            item.Title = title;
            item.img = new ColorDrawable();
            list.add(item);
        }
        CustomAdapter adapter = new CustomAdapter(RuntimeEnvironment.getApplication(), R.layout.row, list);
        View row = null;
        for (int i = 0; i < list.size(); i++)
        {
            // For i = 0 this is null; for i = 1 it is the row that showed "One", which must come
            // back as the same view now showing "Two".
            View given = row;
            row = adapter.getView(i, given, null);
            if (given != null)
            {
                assertSame(given, row);
            }
            assertEquals(list.get(i).Title, ((TextView) row.findViewById(R.id.text_name)).getText().toString());
            // assertSame requires the very drawable object, not just an equal image.
            assertSame(list.get(i).img, ((ImageView) row.findViewById(R.id.img_casi)).getDrawable());
        }
    }
}
