/*
 * Combines five adjustable effects into one GPUImageFilterGroup, run in the order saturation,
 * brightness, contrast, sharpen, box blur, behind a single value slider. setSelectedFilter picks
 * which member the value, minimum and maximum calls are routed to. Those calls reach the member's
 * own GPU filter object, and the group was built from those same objects, so adjusting one member
 * changes the grouped output. A type must be selected before any of these calls.
 */
package com.pg.filters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class BasicFilters extends OneInputFilter {

    public final SaturationFilter saturationFilter = new SaturationFilter();
    public final BrightFilter brightFilter = new BrightFilter();
    public final ContrastFilter contrastFilter = new ContrastFilter();
    public final SharpenFilter sharpenFilter = new SharpenFilter();
    public final BoxBlurFilter boxBlurFilter = new BoxBlurFilter();

    public enum Type {
        SATURATION, BRIGHT, CONTRAST, SHARPEN, BLUR
    }

    /**
     * Null until setSelectedFilter runs; a switch on null throws NullPointerException, so every
     * delegating method below needs a selection first.
     */
    public Type selectedType;

    public BasicFilters() {
        super();
        final List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        for (final OneInputFilter filter: Arrays.asList(saturationFilter, brightFilter, contrastFilter, sharpenFilter, boxBlurFilter)) {
            filters.add(filter.gpuImageFilter);
        }
        gpuImageFilter = new GPUImageFilterGroup(filters);
    }

    public OneInputFilter getSelectedFilter() {
        switch (selectedType) {
            case SATURATION:
                return saturationFilter;
            case BRIGHT:
                return brightFilter;
            case CONTRAST:
                return contrastFilter;
            case SHARPEN:
                return sharpenFilter;
            case BLUR:
                return boxBlurFilter;
        }
        // Reached only for a Type constant that has no case above.
        return null;
    }

    public void setSelectedFilter(Type type) {
        selectedType = type;
    }

    @Override
    public void setValue(float value) {
        // Stores the value in this object too, but getValue reads it back from the selected member
        // instead.
        super.setValue(value);
        getSelectedFilter().setValue(value);
    }

    @Override
    public float getValue() {
        return getSelectedFilter().getValue();
    }

    @Override
    public float getMaxValue() {
        return getSelectedFilter().getMaxValue();
    }

    @Override
    public float getMinValue() {
        return getSelectedFilter().getMinValue();
    }

    @Override
    public void setMaxValue(float value) {
        getSelectedFilter().setMaxValue(value);
    }

    @Override
    public void setMinValue(float value) {
        getSelectedFilter().setMinValue(value);
    }

}
