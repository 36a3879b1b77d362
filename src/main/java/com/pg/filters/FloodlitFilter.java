/*
 * Exposure effect ranging from -5 to 5, with a stored starting value of 0.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;

public class FloodlitFilter extends OneInputFilter {
    public FloodlitFilter() {
        super();
        nameRes = R.string.Floodlit;
        setMinValue(-5);
        setMaxValue(5);
        // This value is only stored; the exposure filter created below receives a value on the
        // first setValue call.
        super.setValue(0f);
        gpuImageFilter = new GPUImageExposureFilter();
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        ((GPUImageExposureFilter) gpuImageFilter).setExposure(value);
    }

}
