/*
 * Binds FiltersFragment's effectList recycler view from the inflated layout into the fragment, and
 * clears it again on unbind.
 */
package com.pg.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pg.R;

public class FiltersFragment_ViewBinding implements Unbinder {
  public FiltersFragment target;

  @UiThread
  public FiltersFragment_ViewBinding(FiltersFragment target, View source) {
    this.target = target;

    target.effectList = Utils.findRequiredViewAsType(source, R.id.effectList, "field 'effectList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws at the check above.
    this.target = null;

    target.effectList = null;
  }
}
