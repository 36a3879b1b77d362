/*
 * Wraps any given GPU filter; nameRes stays at its default of 0.
 */
package com.pg.filters;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class CustomFilter extends Filter {
	public CustomFilter(GPUImageFilter filter) {
		super();
		gpuImageFilter = filter;
	}
}
