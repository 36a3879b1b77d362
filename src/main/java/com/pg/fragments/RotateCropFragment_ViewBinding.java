/*
 * Looks up five required views in the fragment's layout by id and routes each one's clicks to the
 * matching RotateCropFragment handler: rotate right, rotate left, flip horizontally, flip
 * vertically and crop. The views are kept in fields so that unbind can detach their listeners
 * later. DebouncingOnClickListener drops a click that comes right after another, before the main
 * thread has re-enabled clicks, so a quick double tap runs the handler once.
 */
package com.pg.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RotateCropFragment_ViewBinding implements Unbinder {
  public RotateCropFragment target;

  public View rotateRightView;

  public View rotateLeftView;

  public View flipHorizontalView;

  public View flipVerticalView;

  public View cropView;

  @UiThread
  public RotateCropFragment_ViewBinding(final RotateCropFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted description, when the id is
    // not in the layout, so a layout missing any of these buttons fails at bind time.
    view = Utils.findRequiredView(source, 2131362015, "method 'onRotateRightClick'");
    rotateRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateRightClick();
      }
    });
    view = Utils.findRequiredView(source, 2131362014, "method 'onRotateLeftClick'");
    rotateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateLeftClick();
      }
    });
    view = Utils.findRequiredView(source, 2131361925, "method 'onFlipHorizontalClick'");
    flipHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlipHorizontalClick();
      }
    });
    view = Utils.findRequiredView(source, 2131361927, "method 'onFlipVerticalClick'");
    flipVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlipVerticalClick();
      }
    });
    view = Utils.findRequiredView(source, 2131361881, "method 'onCropClick'");
    cropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind clears target, so a second call throws; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures the fragment, so clearing the listeners stops the views
    // from keeping it alive.
    rotateRightView.setOnClickListener(null);
    rotateRightView = null;
    rotateLeftView.setOnClickListener(null);
    rotateLeftView = null;
    flipHorizontalView.setOnClickListener(null);
    flipHorizontalView = null;
    flipVerticalView.setOnClickListener(null);
    flipVerticalView = null;
    cropView.setOnClickListener(null);
    cropView = null;
  }
}
