/*
 * Colour-burn blends the picture with the drawable amarillo; Rossi and Sanders use the same blend
 * with other drawables.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;

public class RomeFilter extends TwoImagesFilter {
    public RomeFilter() {
        nameRes = R.string.Rome;

        gpuImageFilter = new GPUImageColorBurnBlendFilter();
        setImage(R.drawable.amarillo);
    }
}
