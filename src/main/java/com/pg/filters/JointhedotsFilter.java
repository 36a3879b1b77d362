package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageHalftoneFilter;

public class JointhedotsFilter extends OneInputFilter {

    public JointhedotsFilter(){
        super();
        nameRes = R.string.Jointhedots;
        // Dot size as a fraction of image width: 0.01 on a 1000-pixel-wide image gives 10-pixel
        // dots.
        setMinValue(0.001F);
        setMaxValue(0.1F);
        // the GPU filter does not exist yet, so only the stored value is set
        super.setValue(0.01F);
        gpuImageFilter = new GPUImageHalftoneFilter();
    }

    @Override
    public void setValue(float value) {
        // The cast requires gpuImageFilter to remain a GPUImageHalftoneFilter.
        super.setValue(value);
        ((GPUImageHalftoneFilter)gpuImageFilter).setFractionalWidthOfAPixel(value);
    }
}
