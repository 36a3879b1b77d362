/*
 * Two-image color blend labelled R.string.color; unlike the sibling blends, it passes no drawable
 * to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;

public class ColorBlendFilter extends TwoImagesFilter {
	public ColorBlendFilter() {
		super();
        nameRes = R.string.color;
		gpuImageFilter = new GPUImageColorBlendFilter();
	}
}
