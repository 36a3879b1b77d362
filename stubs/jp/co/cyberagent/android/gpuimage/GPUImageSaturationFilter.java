// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {
    private float mSaturation;

    public GPUImageSaturationFilter(float saturation) {
        mSaturation = saturation;
    }

    /**
     * This stub only stores the value; GPUImage also passes it to the shader.
     */
    public void setSaturation(float saturation) {
        mSaturation = saturation;
    }
}
