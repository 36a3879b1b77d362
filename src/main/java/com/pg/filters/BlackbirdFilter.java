/*
 * Dilation effect whose radius, from 1 to 4, is rebuilt into a fresh GPU filter on every setValue
 * call.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;

public class BlackbirdFilter extends OneInputFilter {
    public BlackbirdFilter() {
        super();
        nameRes = R.string.Blackbird;
        setMinValue(1);
        setMaxValue(4);
        super.setValue(1f);
        gpuImageFilter = new GPUImageDilationFilter();
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        // The cast truncates, so 2.7 becomes radius 2; apply installs this new object.
        gpuImageFilter = new GPUImageDilationFilter((int) value);
    }

}
