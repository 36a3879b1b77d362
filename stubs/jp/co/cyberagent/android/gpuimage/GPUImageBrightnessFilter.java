// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its setting.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float mBrightness;

    public GPUImageBrightnessFilter(float brightness) {
        mBrightness = brightness;
    }

    public void setBrightness(float brightness) {
        mBrightness = brightness;
    }
}
