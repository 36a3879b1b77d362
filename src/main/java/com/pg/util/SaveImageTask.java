/*
 * Saves a bitmap into the device's shared image collection on a background thread, titled with the
 * app's name, then reports on the main thread whether the save worked.
 */
package com.pg.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.pg.R;

public class SaveImageTask extends AsyncTask<Void, Void, Boolean> {

  public interface Callback {
    void onImageSaved(boolean saved);
  }

  public final Context context;
  public final Bitmap bitmap;
  public final Callback callback;

  public SaveImageTask(Context context, Bitmap bitmap, Callback callback) {
    this.context = context;
    this.bitmap = bitmap;
    this.callback = callback;
  }

  @Override
  public Boolean doInBackground(Void... voids) {
    String uriString = MediaStore.Images.Media.insertImage(
        context.getContentResolver(),
        bitmap,
        context.getString(R.string.app_name),
        null
    );
    // insertImage returns the new image's content URI as a string, or null when storing fails;
    // that null is the only failure signal passed to the callback.
    return uriString != null;
  }

  @Override
  public void onPostExecute(Boolean saved) {
    callback.onImageSaved(saved);
  }
}
