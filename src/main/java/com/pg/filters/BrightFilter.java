/*
 * Brightness offset ranging from -1 to 1, starting at 0, and written into its GPU filter on each
 * change.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;

public class BrightFilter extends OneInputFilter {

    public BrightFilter() {
        super();
        nameRes = R.string.light;
        setMinValue(-1);
        setMaxValue(1);
        // Uses the base setter only, because the override would cast a filter that is still null.
        super.setValue(0f);
        gpuImageFilter = new GPUImageBrightnessFilter(getValue());
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        ((GPUImageBrightnessFilter) gpuImageFilter).setBrightness(value);
    }

}
