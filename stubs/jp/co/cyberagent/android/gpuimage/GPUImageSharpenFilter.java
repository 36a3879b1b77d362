// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private float mSharpness;

    public GPUImageSharpenFilter(float sharpness) {
        mSharpness = sharpness;
    }

    /**
     * This stub only stores the value; GPUImage also passes it to the shader.
     */
    public void setSharpness(float sharpness) {
        mSharpness = sharpness;
    }
}
