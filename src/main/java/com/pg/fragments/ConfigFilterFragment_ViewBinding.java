/*
 * Connects ConfigFilterFragment's six view fields to the inflated layout and attaches click
 * listeners to the cancel, flip, delete and confirm buttons. Each clickable view is looked up
 * once, cast into the fragment's field, and also kept here so unbind can remove its listener. The
 * sticker options container and the seek bar are only assigned. unbind nulls the fragment's fields
 * and the listeners, and it throws when run a second time.
 */
package com.pg.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pg.R;

import unnamed.CancelConfigClickListener;
import unnamed.ConfirmConfigClickListener;
import unnamed.DeleteItemClickListener;
import unnamed.FlipItemClickListener;

public class ConfigFilterFragment_ViewBinding implements Unbinder {
  public ConfigFilterFragment target;

  public View confirmView;

  public View cancelView;

  public View flipView;

  public View deleteView;

  @UiThread
  public ConfigFilterFragment_ViewBinding(final ConfigFilterFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.cancelConfig, "field 'cancelConfig' and method 'onCancelConfigClick'");
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    target.cancelConfig = Utils.castView(view, R.id.cancelConfig, "field 'cancelConfig'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new CancelConfigClickListener(this, target));
    // Assigned without a listener, since the fragment only toggles this container's visibility.
    target.stickerOptions = Utils.findRequiredViewAsType(source, R.id.stickerOptions, "field 'stickerOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flipItem, "field 'flipItem' and method 'onFlipItemClick'");
    target.flipItem = Utils.castView(view, R.id.flipItem, "field 'flipItem'", ImageView.class);
    flipView = view;
    view.setOnClickListener(new FlipItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.deleteItemConfig, "field 'deleteItemConfig' and method 'onDeleteItemConfigClick'");
    target.deleteItemConfig = Utils.castView(view, R.id.deleteItemConfig, "field 'deleteItemConfig'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DeleteItemClickListener(this, target));
    // The seek bar gets its change listener from the fragment itself in onCreateView, not from
    // this binding.
    target.seekbarConfig = Utils.findRequiredViewAsType(source, R.id.seekbarConfig, "field 'seekbarConfig'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.confirmConfig, "field 'confirmConfig' and method 'onConfirmConfigClick'");
    target.confirmConfig = Utils.castView(view, R.id.confirmConfig, "field 'confirmConfig'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmConfigClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelConfig = null;
    target.stickerOptions = null;
    target.flipItem = null;
    target.deleteItemConfig = null;
    target.seekbarConfig = null;
    // Once these are null, the fragment's checks on seekbarConfig and deleteItemConfig make
    // setFilter and showStickerOptions store state only.
    target.confirmConfig = null;

    // Listeners are cleared before the stored views are dropped, so these buttons no longer call
    // into the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    flipView.setOnClickListener(null);
    flipView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
