/*
 * Connects BasicFiltersFragment to its inflated layout. The constructor looks up the radio group
 * into the fragment's field and attaches a click listener to each of the five adjustment buttons.
 * Each button is kept in a field of this binding so unbind can later detach it. unbind reverses
 * all of this, clearing the fragment field, every listener and every stored view, and a second
 * call throws because target has already been nulled.
 */
package com.pg.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pg.R;

import unnamed.BlurClickListener;
import unnamed.BrightnessClickListener;
import unnamed.ContrastClickListener;
import unnamed.SaturationClickListener;
import unnamed.SharpnessClickListener;

public class BasicFiltersFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses a null value to detect that it already ran.
   */
  public BasicFiltersFragment target;

  public View saturationView;

  public View brightnessView;

  public View contrastView;

  public View sharpnessView;

  public View blurView;

  @UiThread
  public BasicFiltersFragment_ViewBinding(final BasicFiltersFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail when the id is absent from source, and the description string
    // names the field or method in that error.
    target.basicFilters = Utils.findRequiredViewAsType(source, R.id.basicFilters, "field 'basicFilters'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_saturation, "method 'onSaturationClick'");
    // Stored so unbind can remove this button's listener later.
    saturationView = view;
    view.setOnClickListener(new SaturationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_brightness, "method 'onBrightnessClick'");
    brightnessView = view;
    view.setOnClickListener(new BrightnessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_contrast, "method 'onContrastClick'");
    contrastView = view;
    view.setOnClickListener(new ContrastClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sharpness, "method 'onSharpnessClick'");
    sharpnessView = view;
    view.setOnClickListener(new SharpnessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_blur, "method 'onBlurClick'");
    blurView = view;
    view.setOnClickListener(new BlurClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicFiltersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes any later unbind call hit the check above and
    // throw instead of touching released views.
    this.target = null;

    target.basicFilters = null;

    // Each listener is removed before its view reference is dropped, so the buttons stop
    // dispatching clicks to the fragment once unbound.
    saturationView.setOnClickListener(null);
    saturationView = null;
    brightnessView.setOnClickListener(null);
    brightnessView = null;
    contrastView.setOnClickListener(null);
    contrastView = null;
    sharpnessView.setOnClickListener(null);
    sharpnessView = null;
    blurView.setOnClickListener(null);
    blurView = null;
  }
}
