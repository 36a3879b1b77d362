/*
 * Sharpens the picture over -4 to 4, or softens it at negative values, and the default 0 leaves it
 * unchanged.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

/**
 * Sharpens the image with this filter.
 */
public class SharpenFilter extends OneInputFilter {
    public SharpenFilter() {
        nameRes = R.string.sharpness;

        setMinValue(-4.0f);
        setMaxValue(4.0f);
        // Calls super because the override casts gpuImageFilter, which is assigned only on the
        // next step.
        super.setValue(0.0f);

        gpuImageFilter = new GPUImageSharpenFilter(getValue());
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);

        ((GPUImageSharpenFilter) gpuImageFilter).setSharpness(value);
    }
}
