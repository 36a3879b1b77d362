/*
 * Crosshatch effect whose line spacing runs from 0.005 to 0.1, with a stored starting value of
 * 0.03.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageCrosshatchFilter;

public class CrossStitchFilter extends OneInputFilter {
    public CrossStitchFilter() {
        super();
        nameRes = R.string.CrossStitch;
        setMinValue(0.005f);
        setMaxValue(0.100f);
        // 0.03 is kept in the base only; the crosshatch filter receives it on the first setValue
        // call.
        super.setValue(0.03f);
        gpuImageFilter = new GPUImageCrosshatchFilter();
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        ((GPUImageCrosshatchFilter) gpuImageFilter).setCrossHatchSpacing(value);
    }
}
