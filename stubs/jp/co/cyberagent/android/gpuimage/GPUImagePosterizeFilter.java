// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {
    private int mColorLevels;

    /**
     * This stub only stores the level count; GPUImage also passes it to the shader.
     */
    public void setColorLevels(int colorLevels) {
        mColorLevels = colorLevels;
    }
}
