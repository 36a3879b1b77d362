// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageContrastFilter extends GPUImageFilter {
    private float mContrast;

    public GPUImageContrastFilter(float contrast) {
        mContrast = contrast;
    }

    public void setContrast(float contrast) {
        mContrast = contrast;
    }
}
