/*
 * Box blur sized from 0 to 8, starting unblurred at 0, and adjusted in place on its GPU filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter;

public class BoxBlurFilter extends OneInputFilter {

    public BoxBlurFilter() {
        super();
        nameRes = R.string.blur;
        setMinValue(0);
        setMaxValue(8);
        // Calls the base setter because the override casts gpuImageFilter, which is still null at
        // this point.
        super.setValue(0f);
        gpuImageFilter = new GPUImageBoxBlurFilter(getValue());
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        ((GPUImageBoxBlurFilter) gpuImageFilter).setBlurSize(value);
    }

}
