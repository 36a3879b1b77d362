// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHalftoneFilter extends GPUImageFilter {
    private float mFractionalWidthOfAPixel;

    /**
     * This stub only stores the value; GPUImage also passes it to the shader.
     */
    public void setFractionalWidthOfAPixel(float fractionalWidthOfAPixel) {
        mFractionalWidthOfAPixel = fractionalWidthOfAPixel;
    }
}
