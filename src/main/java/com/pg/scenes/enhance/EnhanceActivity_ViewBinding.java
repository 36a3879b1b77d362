/*
 * Binds EnhanceActivity's three @BindView fields to views found by id under a root view, and nulls
 * them again in unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails when a view is missing or of another type, naming the field. Since
 * the activity reference is cleared, a second unbind throws IllegalStateException.
 */
package com.pg.scenes.enhance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pg.R;
import com.pg.multitouch.PhotoSortrView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class EnhanceActivity_ViewBinding implements Unbinder {
  public EnhanceActivity activity;

  @UiThread
  public EnhanceActivity_ViewBinding(EnhanceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public EnhanceActivity_ViewBinding(EnhanceActivity activity, View source) {
    this.activity = activity;

    activity.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", PhotoSortrView.class);
    activity.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    activity.secondaryMenu = Utils.findRequiredViewAsType(source, R.id.secondaryMenu, "field 'secondaryMenu'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnhanceActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.imageView = null;
    activity.cropImageView = null;
    activity.secondaryMenu = null;
  }
}
