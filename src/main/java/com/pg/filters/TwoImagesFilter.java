/*
 * Serves as the base for blend filters that take a second image, either decoded from a drawable
 * resource through the application's resources or given directly as a bitmap.
 */
package com.pg.filters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pg.PictogramApplication;

import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

public abstract class TwoImagesFilter extends Filter {
    public void setImage(int resourceId) {
        setImage(BitmapFactory.decodeResource(PictogramApplication.Companion.getApp().getResources(), resourceId));
    }

    /**
     * gpuImageFilter must already hold a GPUImageTwoInputFilter, so subclasses assign it before
     * they call setImage.
     */
    public void setImage(Bitmap image) {
        ((GPUImageTwoInputFilter) gpuImageFilter).setBitmap(image);
    }
}
