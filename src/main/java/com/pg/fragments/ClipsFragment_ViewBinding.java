/*
 * Binds and releases one field of ClipsFragment. The constructor finds the clipFolderList recycler
 * view in the layout and stores it in the fragment, and unbind sets it back to null.
 */
package com.pg.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pg.R;

public class ClipsFragment_ViewBinding implements Unbinder {
  public ClipsFragment target;

  @UiThread
  public ClipsFragment_ViewBinding(ClipsFragment target, View source) {
    this.target = target;

    target.clipFolderList = Utils.findRequiredViewAsType(source, R.id.clipFolderList, "field 'clipFolderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipsFragment target = this.target;
    // A null target means unbind already ran once, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipFolderList = null;
  }
}
