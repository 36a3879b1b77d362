// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): stores its radius.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageDilationFilter extends GPUImageFilter {
    private int mRadius;

    public GPUImageDilationFilter() {
        this(1);
    }

    public GPUImageDilationFilter(int radius) {
        mRadius = radius;
    }
}
