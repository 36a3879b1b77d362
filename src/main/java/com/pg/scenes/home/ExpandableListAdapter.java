/*
 * Feeds a two-level ExpandableListView from a list of parent rows and a map from each parent to
 * its child rows. Parents are inflated from list_header and children from list_submenu, both read
 * through the same submenu and iconimage view ids. Children get wider left padding so they sit
 * indented under their header.
 */
package com.pg.scenes.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pg.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    public List<ExpandedMenuModel> groups;
    /**
     * Keys are matched with Object.equals, which ExpandedMenuModel does not override, so a child
     * list is found only when it is keyed by the same instance stored in groups.
     */
    public HashMap<ExpandedMenuModel, List<ExpandedMenuModel>> childrenMap;
    public ExpandableListView listView;
    public Context context;

    public ExpandableListAdapter(Context context, List<ExpandedMenuModel> items, final HashMap<ExpandedMenuModel, List<ExpandedMenuModel>> map, final ExpandableListView listView) {
        this.context = context;
        this.groups = items;
        this.childrenMap = map;
        this.listView = listView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Fetches the group's child list and indexes into it, so a group must have a map entry
        // before any child position is requested for it.
        return childrenMap.get(groups.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ExpandedMenuModel child = (ExpandedMenuModel) getChild(groupPosition, childPosition);
        View v = convertView;
        // A non-null convertView is a recycled row of this layout and is only rebound, not
        // inflated again.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.list_submenu, null);
        }
        TextView tv = (TextView) v.findViewById(R.id.submenu);
        ImageView imageView = (ImageView) v.findViewById(R.id.iconimage);

        imageView.setImageResource(child.getIconImg());
        tv.setText(child.getIconName());
        // Left padding of 90, against 35 for groups, indents child rows beneath their header.
        v.setPadding(90, 20, 0, 20);

        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no map entry reports 0 children and so never expands.
        return (childrenMap.get(groups.get(groupPosition)) != null ? childrenMap.get(groups.get(groupPosition)).size() : 0);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        Log.d("GROUPCOUNT", String.valueOf(groups.size()));
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are raw positions, so they do not stay stable across data changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = convertView;
        final ExpandedMenuModel group = (ExpandedMenuModel) getGroup(groupPosition);

        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.list_header, null);
        }
        TextView tv = (TextView) v.findViewById(R.id.submenu);
        ImageView imageView = (ImageView) v.findViewById(R.id.iconimage);
        tv.setText(group.getIconName());
        imageView.setImageResource(group.getIconImg());
        v.setPadding(35, 20, 0, 20);

        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
