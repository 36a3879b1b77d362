/*
 * Shared error listener that only logs; returning true marks the error as handled, so MediaPlayer
 * does not go on to call the completion listener.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public static final VideoErrorListener INSTANCE = new VideoErrorListener();

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d("ERROR", "onError() was called");
        return true;
    }
}
