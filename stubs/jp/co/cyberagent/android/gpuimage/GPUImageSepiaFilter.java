// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSepiaFilter extends GPUImageFilter {
    private float mIntensity;

    /**
     * This stub only stores the intensity; GPUImage also passes it to the shader.
     */
    public void setIntensity(float intensity) {
        mIntensity = intensity;
    }
}
