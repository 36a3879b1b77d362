/*
 * Applies sepia toning whose intensity the slider sets between 0 and 1, starting at 1.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

public class SepiaFilter extends OneInputFilter {
    public SepiaFilter() {
        nameRes = R.string.Sepia;

        setMinValue(0.0f);
        setMaxValue(1.0f);
        // Calls super because the overridden setValue would dereference gpuImageFilter before it
        // is created below.
        super.setValue(1.0f);

        gpuImageFilter = new GPUImageSepiaFilter();
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);

        ((GPUImageSepiaFilter) gpuImageFilter).setIntensity(value);
    }
}
