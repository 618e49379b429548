/*
 * Binds a list of BaiHat entries to rows of a caller-supplied layout, showing each entry's image
 * and Title. The list given to the constructor goes to ArrayAdapter and is also kept in
 * ListBaiHat, and getView reads entries from that list.
 */
package customlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import teamwin.home.com.R;

public class CustomAdapter extends ArrayAdapter<BaiHat>
{
    Context context;
    int layoutId; // Resource XML
    public ArrayList<BaiHat> ListBaiHat = null;
    public CustomAdapter(Context context, int layoutID, ArrayList<BaiHat> ds)
    {
        super(context, layoutID, ds);
        this.context = context;
        this.layoutId = layoutID;
        this.ListBaiHat = ds;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;

        // Reuses the recycled row when one is passed in; otherwise inflates a new row without
        // attaching it to parent.
        if (v == null)
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(layoutId,null);
        }
        BaiHat baiHat = this.ListBaiHat.get(position);

        // Each view is set in its own try block, so a layout lacking img_casi still gets its
        // text_name set, and the reverse.
        try
        {
            ImageView imv = v.findViewById(R.id.img_casi);
            imv.setImageDrawable(baiHat.img);
        }
        catch(Exception e){}
        try
        {
            TextView txe = v.findViewById(R.id.text_name);
            txe.setText(baiHat.Title);
        }
        catch(Exception e){}
        return v;
    }
}
