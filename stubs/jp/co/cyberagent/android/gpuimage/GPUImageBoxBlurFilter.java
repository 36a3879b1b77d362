// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBoxBlurFilter extends GPUImageFilter {
    private float mBlurSize;

    public GPUImageBoxBlurFilter(float blurSize) {
        mBlurSize = blurSize;
    }

    public void setBlurSize(float blurSize) {
        mBlurSize = blurSize;
    }
}
