/*
 * Adapts the names array for a ListView, showing each label in its own row. It also holds a
 * parallel links array that click handlers read by position.
 */
package app.transliterate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bradania.manglish.R;

public class ContributorAdapter extends ArrayAdapter<String> {
    public final Activity    activity;
    public final String[]    names;
    public final String[]    links;

    public ContributorAdapter(Activity activity, String[] names, String[] links) {
        super(activity, R.layout.item_list_contributor, names);
        this.activity = activity;
        this.names = names;
        this.links = links;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A fresh row is inflated on every call, and the recycled view passed in is ignored.
        View           rowView  = inflater.inflate(R.layout.item_list_contributor, null, true);
        TextView       txtTitle = (TextView) rowView.findViewById(R.id.contributor_name);
        txtTitle.setText(names[position]);
        return rowView;
    }
}
