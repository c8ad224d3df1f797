/*
 * Adapts the two-level crashGroups map to an ExpandableListView: group rows show outer keys and
 * child rows show inner keys. Every lookup reads the map by index, so the positions match the ones
 * TriggerDialog's click handler uses. Each row is a single TextView found in the group or child
 * layout.
 */
package com.bytedance.crashtrigger.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.bytedance.crashtrigger.R;

public class CrashTriggerAdapter extends BaseExpandableListAdapter {
    private ArrayMap<String, ArrayMap<String,Class>> crashGroups;
    private Context context;

    @Override
    public int getGroupCount() {
        return crashGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return crashGroups.valueAt(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return crashGroups.keyAt(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return crashGroups.valueAt(groupPosition).keyAt(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions, so child ids repeat across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given, else inflates the layout with no parent. The
        // returned TextView comes back as the next convertView, and findViewById on a view matches
        // the view itself when its id is tv_title.
        TextView title = (TextView) (convertView == null
                ? ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exlv_group, null)
                : convertView).findViewById(R.id.tv_title);
        title.setText(crashGroups.keyAt(groupPosition));
        return title;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String str = crashGroups.valueAt(groupPosition)
                .keyAt(childPosition);

        TextView title = (TextView) (convertView == null
                ? ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exlv_child, null)
                : convertView).findViewById(R.id.tv_content);
        title.setText(str);
        return title;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Stores the caller's map reference itself, so later changes to that map affect what the
     * adapter reports.
     */
    public CrashTriggerAdapter(Context context, ArrayMap<String,ArrayMap<String,Class>> crashGroups) {
        this.context = context;
        this.crashGroups = crashGroups;
    }
}
