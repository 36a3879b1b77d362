/*
 * Shows a horizontal list of effect groups built from a preview bitmap, and swaps the list's
 * adapter in response to EventBus events. Choosing a group replaces the list with a FiltersAdapter
 * for that group's filters. A back event restores the original group adapter, and a purchase event
 * refreshes whichever adapter is showing. The fragment is registered on the default bus only
 * between onStart and onStop, so events posted while it is stopped do not reach it.
 */
package com.pg.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.utils.MyLog;
import com.pg.R;
import com.pg.events.EffectListSelectedEvent;
import com.pg.events.GoBackEvent;
import com.pg.events.PurchasedItemEvent;
import com.pg.util.EffectsListAdapter;
import com.pg.util.FiltersAdapter;

import de.greenrobot.event.EventBus;

public class FiltersFragment extends Fragment {

    /**
     * Preview image that newInstance sets; it is passed to both the group adapter and each filters
     * adapter.
     */
    public Bitmap bitmap;
    @BindView(R.id.effectList)
    public RecyclerView effectList;

    /**
     * Kept so the GoBackEvent handler can put the group list back without rebuilding it.
     */
    public EffectsListAdapter adapter;

    public static FiltersFragment newInstance(Bitmap preview) {
        FiltersFragment fragment = new FiltersFragment();
        fragment.bitmap = preview;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_filters, container, false);
        ButterKnife.bind(this, v);
        effectList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new EffectsListAdapter(getContext(), bitmap);
        effectList.setAdapter(adapter);
        return v;
    }

    @SuppressWarnings("unused")
    public void onEvent(EffectListSelectedEvent event) {
        // Every selection builds a fresh adapter, while the adapter field keeps the group list for
        // going back.
        effectList.setAdapter(new FiltersAdapter(getContext(), bitmap, event.effectList.filters));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with unregister in onStop; registering twice without
        // unregistering would make the bus reject the subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(PurchasedItemEvent event) {
        MyLog.d("PurchasedItemEvent " + event.item);
        // Refreshes whatever adapter is attached at the moment, either the group list or a filter
        // list.
        effectList.getAdapter().notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    public void onEvent(GoBackEvent event) {
        // Restores the saved group adapter, which still holds its earlier state.
        effectList.setAdapter(adapter);
    }
}
