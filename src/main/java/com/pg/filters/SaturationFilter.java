/*
 * Adjusts saturation over 0 to 4, starting at 1, and passes that start value into the filter
 * constructor so the stored value and the shader agree.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

public class SaturationFilter extends OneInputFilter {
    public SaturationFilter() {
        nameRes = R.string.color;

        setMinValue(0.0f);
        setMaxValue(4.0f);
        // Calls super to skip the override's cast, because gpuImageFilter is still null at this
        // point.
        super.setValue(1.0f);

        gpuImageFilter = new GPUImageSaturationFilter(getValue());
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);

        ((GPUImageSaturationFilter) gpuImageFilter).setSaturation(value);
    }
}
