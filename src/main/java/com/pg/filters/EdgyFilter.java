/*
 * Emboss effect with an intensity from 0 to 4 and a stored starting value of 1, which setValue
 * pushes to the GPU filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;

public class EdgyFilter extends OneInputFilter {
    public EdgyFilter() {
        super();
        nameRes = R.string.Edgy;
        setMinValue(0);
        setMaxValue(4);
        // This value is not yet applied to the emboss filter built next.
        super.setValue(1f);
        gpuImageFilter = new GPUImageEmbossFilter();
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        ((GPUImageEmbossFilter) gpuImageFilter).setIntensity(value);
    }

}
