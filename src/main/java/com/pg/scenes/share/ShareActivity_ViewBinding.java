/*
 * Binds ShareActivity's views and click handlers, and removes those bindings on unbind. The
 * constructor looks up each required view by id in the source hierarchy and stores the button,
 * text and image views in the activity's fields. It attaches debouncing listeners that forward
 * each click to the matching activity method, and keeps its own reference to every clickable view.
 * unbind clears the activity fields and detaches those listeners. It may run only once, and a
 * second call throws IllegalStateException.
 */
package com.pg.scenes.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pg.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  public ShareActivity target;

  /**
   * Held so unbind can remove each click listener, because the five share views are not stored on
   * the activity.
   */
  public View saveImageButtonView;
  public View shareOnFacebookView;
  public View shareOnTwitterView;
  public View shareViaEmailView;
  public View shareOnInstagramView;
  public View shareGenericView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, so a layout
    // without one of these views fails at bind time instead of on a click.
    view = Utils.findRequiredView(source, R.id.saveImageButton, "field 'saveImageButton' and method 'saveImageButton'");
    target.saveImageButton = Utils.castView(view, R.id.saveImageButton, "field 'saveImageButton'", Button.class);
    saveImageButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two saves
    // or shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveImageButton();
      }
    });
    // These two views are bound as fields only and get no click handler.
    target.textImageSaved = Utils.findRequiredViewAsType(source, R.id.textImageSaved, "field 'textImageSaved'", TextView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.shareImage, "field 'shareImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shareOnFacebook, "method 'shareOnFacebook'");
    shareOnFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareOnTwitter, "method 'shareOnTwitter'");
    shareOnTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareViaEmail, "method 'shareViaEmail'");
    shareViaEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareViaEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareOnInstagram, "method 'shareOnInstagram'");
    shareOnInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareGeneric, "method 'shareGeneric'");
    shareGenericView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareGeneric();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the field can be cleared first, which makes any later call
    // fail fast.
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveImageButton = null;
    target.textImageSaved = null;
    target.shareImage = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous handlers.
    saveImageButtonView.setOnClickListener(null);
    saveImageButtonView = null;
    shareOnFacebookView.setOnClickListener(null);
    shareOnFacebookView = null;
    shareOnTwitterView.setOnClickListener(null);
    shareOnTwitterView = null;
    shareViaEmailView.setOnClickListener(null);
    shareViaEmailView = null;
    shareOnInstagramView.setOnClickListener(null);
    shareOnInstagramView = null;
    shareGenericView.setOnClickListener(null);
    shareGenericView = null;
  }
}
