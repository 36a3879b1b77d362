/*
 * Base for the effects: it holds a label resource id, the GPUImage filter to run, and a type that
 * defaults to FILTER.
 */
package com.pg.filters;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public abstract class Filter {

	public static enum Type{
		FILTER, GLASS
	};

	public Type type;

	public int nameRes;
	public GPUImageFilter gpuImageFilter;

	public Filter(){
		type = Type.FILTER;
	}

	/**
	 * @return bitmap result
	 */
	public Bitmap apply(GPUImage image) {
		// Replaces whatever filter the shared GPUImage had before rendering.
		image.setFilter(gpuImageFilter);
		return image.getBitmapWithFilterApplied();
	}
}
