// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueFilter extends GPUImageFilter {
    private float mHue;

    /**
     * This stub only stores the hue; GPUImage also passes it to the shader.
     */
    public void setHue(float hue) {
        mHue = hue;
    }
}
