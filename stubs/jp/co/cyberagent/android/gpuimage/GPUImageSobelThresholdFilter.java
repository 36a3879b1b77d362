// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSobelThresholdFilter extends GPUImageFilter {
    private float mThreshold;

    /**
     * This stub only stores the threshold; GPUImage also passes it to the shader.
     */
    public void setThreshold(float threshold) {
        mThreshold = threshold;
    }
}
