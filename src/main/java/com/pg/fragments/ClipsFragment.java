/*
 * Shows a horizontal strip listing clip folders, switches it to one folder's clips when that
 * folder is picked, and switches back on a go-back event. Both events arrive over the EventBus,
 * which the fragment listens to only between onStart and onStop. The folder adapter is kept in a
 * field, so going back reuses it rather than rebuilding it.
 */
package com.pg.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pg.R;
import com.pg.events.ClipFolderSelectedEvent;
import com.pg.events.GoBackEvent;
import com.pg.util.ClipAdapter;
import com.pg.util.ClipListAdapter;

import de.greenrobot.event.EventBus;

public class ClipsFragment extends Fragment {

    @BindView(R.id.clipFolderList)
    public RecyclerView clipFolderList;

    public ClipListAdapter adapter;

    public static ClipsFragment newInstance() {
        return new ClipsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_clips, container, false);
        // Binding must come before the list is set up, since clipFolderList is null until then.
        ButterKnife.bind(this, v);
        clipFolderList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ClipListAdapter(getContext());
        clipFolderList.setAdapter(adapter);
        return v;
    }

    /**
     * EventBus finds handlers by the onEvent name and the event type, so nothing in code calls
     * this method.
     */
    @SuppressWarnings("unused")
    public void onEvent(ClipFolderSelectedEvent event) {
        // A fresh ClipAdapter is built for each selection; the folder adapter stays untouched in
        // its field.
        clipFolderList.setAdapter(new ClipAdapter(getContext(), event.clipFolder));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events posted while the fragment is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(GoBackEvent event) {
        // Restores the folder adapter made in onCreateView instead of creating a new one.
        clipFolderList.setAdapter(adapter);
    }
}
