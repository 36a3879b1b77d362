// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served; a GL renderer): blend filter.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageAlphaBlendFilter extends GPUImageTwoInputFilter {
}
