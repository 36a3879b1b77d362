/*
 * Smooth-toon effect that extends Filter directly, so it has no adjustable value.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;

public class ComicFilter extends Filter {

	public ComicFilter() {
		super();
        nameRes = R.string.Comic;
		gpuImageFilter = new GPUImageSmoothToonFilter();
	}
}
