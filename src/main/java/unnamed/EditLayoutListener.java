/*
 * Once layout has run, loads the enhance activity's original bitmap into its GPU image and shows
 * it.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.pg.scenes.enhance.EnhanceActivity;

public final class EditLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EnhanceActivity activity;

    public EditLayoutListener(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.gpuImage.setImage(activity.originalBitmap);
        activity.showBitmap(activity.originalBitmap);
        // Removing the listener makes this run once; otherwise every later layout pass would load
        // and show the image again.
        activity.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
