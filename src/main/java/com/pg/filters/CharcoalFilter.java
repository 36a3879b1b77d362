/*
 * Sobel threshold edge effect with a threshold range of 0 to 1 and a stored starting value of 0.9.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSobelThresholdFilter;

public class CharcoalFilter extends OneInputFilter {
    public CharcoalFilter() {
        super();
        nameRes = R.string.Charcoal;
        setMinValue(0);
        setMaxValue(1);
        // 0.9 is only stored here; the GPU filter built below keeps its own threshold until
        // setValue runs.
        super.setValue(.9f);
        gpuImageFilter = new GPUImageSobelThresholdFilter();
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        ((GPUImageSobelThresholdFilter) gpuImageFilter).setThreshold(value);
    }

}
