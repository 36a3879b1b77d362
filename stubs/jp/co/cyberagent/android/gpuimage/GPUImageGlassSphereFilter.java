// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): no settings.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGlassSphereFilter extends GPUImageFilter {
}
