/*
 * Connects MainEditOptionsFragment to its layout. The radio group goes into the fragment's field,
 * and each of the six top-bar buttons gets its own click listener object, with every lookup naming
 * onOptionSelected as the target method. Each button view is stored here so unbind can later
 * detach its listener. unbind clears the fragment field and all six listeners, and it throws if
 * called again.
 */
package com.pg.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pg.R;

import unnamed.ClipClickListener;
import unnamed.EditClickListener;
import unnamed.EffectClickListener;
import unnamed.HomeClickListener;
import unnamed.RotateClickListener;
import unnamed.SaveClickListener;

public class MainEditOptionsFragment_ViewBinding implements Unbinder {
  public MainEditOptionsFragment target;

  public View homeView;

  public View rotateView;

  public View effectView;

  public View editView;

  public View clipView;

  public View saveView;

  @UiThread
  public MainEditOptionsFragment_ViewBinding(final MainEditOptionsFragment target, View source) {
    this.target = target;

    View view;
    // Only the radio group becomes a fragment field; the buttons are kept in this binding alone.
    target.editOptions = Utils.findRequiredViewAsType(source, R.id.editOptions, "field 'editOptions'", RadioGroup.class);
    // All six buttons use the same description string, so a missing id's error names
    // onOptionSelected, not the button.
    view = Utils.findRequiredView(source, R.id.btnTopHome, "method 'onOptionSelected'");
    homeView = view;
    view.setOnClickListener(new HomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnTopRotate, "method 'onOptionSelected'");
    rotateView = view;
    view.setOnClickListener(new RotateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnTopEffect, "method 'onOptionSelected'");
    effectView = view;
    view.setOnClickListener(new EffectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnTopEdit, "method 'onOptionSelected'");
    editView = view;
    view.setOnClickListener(new EditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnTopClip, "method 'onOptionSelected'");
    clipView = view;
    view.setOnClickListener(new ClipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnTopSave, "method 'onOptionSelected'");
    saveView = view;
    view.setOnClickListener(new SaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEditOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding cannot be reused; a second unbind throws at the check above.
    this.target = null;

    target.editOptions = null;

    // Listeners are removed before the references are dropped, so the buttons stop reaching the
    // fragment.
    homeView.setOnClickListener(null);
    homeView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
    effectView.setOnClickListener(null);
    effectView = null;
    editView.setOnClickListener(null);
    editView = null;
    clipView.setOnClickListener(null);
    clipView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
