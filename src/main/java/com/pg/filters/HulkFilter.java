package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

public class HulkFilter extends OneInputFilter {

    public HulkFilter(){
        super();
        nameRes = R.string.Hulk;
        // Range 0 to 360, starting at 90.
        setMinValue(0.0F);
        setMaxValue(360.0F);
        // the GPU filter does not exist yet, so only the stored value is set
        super.setValue(90.0F);
        gpuImageFilter = new GPUImageHueFilter();
    }

    @Override
    public void setValue(float value) {
        // Stores first, then pushes to the GPU filter; the cast needs gpuImageFilter to stay a
        // GPUImageHueFilter.
        super.setValue(value);
        ((GPUImageHueFilter)gpuImageFilter).setHue(value);
    }
}
