/*
 * Posterizes the picture, with a slider value from 1 to 50, default 10, setting the number of
 * colour levels.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;

public class PosterizeFilter extends OneInputFilter {
    public PosterizeFilter() {
        nameRes = R.string.Posterize;

        setMinValue(1.0f);
        setMaxValue(50.0f);
        // Calls super so the override is skipped, since that override would cast gpuImageFilter
        // while it is still null.
        super.setValue(10.0f);

        gpuImageFilter = new GPUImagePosterizeFilter();
    }

    /**
     * The cast to int truncates, so a value of 10.9 gives 10 colour levels.
     */
    @Override
    public void setValue(float value) {
        super.setValue(value);

        ((GPUImagePosterizeFilter) gpuImageFilter).setColorLevels((int) value);
    }
}
