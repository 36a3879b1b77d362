/*
 * Darken-blends the picture with the drawable celeste, keeping the darker of the two values in
 * each channel.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;

public class SardiniaFilter extends TwoImagesFilter {
    public SardiniaFilter() {
        nameRes = R.string.Sardinia;

        gpuImageFilter = new GPUImageDarkenBlendFilter();

        setImage(R.drawable.celeste);
    }
}
