// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer):
// a filter with a second image.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    public Bitmap mBitmap;

    /**
     * This stub stores even a recycled bitmap; GPUImage ignores one and uploads others as a
     * texture.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
