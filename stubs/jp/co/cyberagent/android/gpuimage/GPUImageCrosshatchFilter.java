// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageCrosshatchFilter extends GPUImageFilter {
    private float mCrossHatchSpacing;

    public void setCrossHatchSpacing(float crossHatchSpacing) {
        mCrossHatchSpacing = crossHatchSpacing;
    }
}
