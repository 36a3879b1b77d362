/*
 * Contrast factor from 0 to 4, starting at 1, and set on the GPU filter in place.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;

public class ContrastFilter extends OneInputFilter {

    public ContrastFilter() {
        super();
        nameRes = R.string.contrast;
        setMinValue(0);
        setMaxValue(4);
        // The base setter avoids the override's cast on a still-null gpuImageFilter, and the
        // stored 1 seeds the constructor below.
        super.setValue(1f);
        gpuImageFilter = new GPUImageContrastFilter(getValue());
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        ((GPUImageContrastFilter) gpuImageFilter).setContrast(value);
    }

}
