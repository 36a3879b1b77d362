// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer):
// base of the filters, no shader.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
