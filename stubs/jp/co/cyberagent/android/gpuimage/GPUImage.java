// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer):
// holds the image and the filter; the "rendered" result is a copy of the image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    private GPUImageFilter mFilter;
    private Bitmap mCurrentBitmap;

    public GPUImage(Context context) {
        mFilter = new GPUImageFilter();
    }

    public void setFilter(GPUImageFilter filter) {
        mFilter = filter;
    }

    public void setImage(Bitmap bitmap) {
        mCurrentBitmap = bitmap;
    }

    public Bitmap getBitmapWithFilterApplied() {
        return mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
