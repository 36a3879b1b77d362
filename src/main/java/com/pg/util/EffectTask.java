/*
 * Runs a Filter on a GPUImage off the main thread and then shows the resulting bitmap in an
 * ImageView, unless the task was cancelled first.
 */
package com.pg.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.pg.filters.Filter;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class EffectTask extends AsyncTask<Void, Void, Bitmap> {

  public final GPUImage gpuImage;
  public final Filter filter;
  public final ImageView imageView;

  public EffectTask(GPUImage gpuImage, Filter filter, ImageView imageView) {
    this.gpuImage = gpuImage;
    this.filter = filter;
    this.imageView = imageView;
  }

  @Override
  public Bitmap doInBackground(Void... voids) {
    Bitmap result = filter.apply(gpuImage);
    // Requests a garbage collection after filtering and before the result is handed back.
    System.gc();
    return result;
  }

  @Override
  public void onPostExecute(Bitmap bitmap) {
    // A cancelled task leaves the ImageView unchanged.
    if (!isCancelled()) {
      imageView.setImageBitmap(bitmap);
    }
  }
}
