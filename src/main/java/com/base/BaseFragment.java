/*
 * Base fragment whose subclasses supply a layout id through onCreateViewId, which onCreateView
 * inflates, and then receive the inflated view in viewCreated. Its helpers reach the host's
 * navigator and action bar by casting the host to BaseActivity, so the fragment must be attached
 * to one.
 */
package com.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.utils.Navigator;

public abstract class BaseFragment extends Fragment {

    public String LOG_TAG = BaseFragment.class.getSimpleName();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(onCreateViewId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewCreated(view);
    }

    public Navigator getNavigator(){
        return ((BaseActivity) getActivity()).navigator;
    }

    public ActionBar getSupportActionBar(){
        return ((BaseActivity) getActivity()).getSupportActionBar();
    }

    public abstract int onCreateViewId();

    public abstract void viewCreated(View view);

}
