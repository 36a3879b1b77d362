/*
 * Handles playback errors of the CartaPagoActivity video by resetting the player and setting the
 * same URI again while fewer than three failures have been counted. It shares this counter with
 * LoopingVideoPreparedListener.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;

import com.pg.R;
import com.pg.scenes.cartapago.CartaPagoActivity;

public final class RetryingVideoErrorListener implements MediaPlayer.OnErrorListener {
    public final CartaPagoActivity activity;

    public RetryingVideoErrorListener(CartaPagoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // incrementAndGet counts this failure first, so failures 1 and 2 retry and the third only
        // logs.
        if (activity.getVideoAttemps().incrementAndGet() < 3) {
            mp.reset();
            VideoView video = activity.findViewById(R.id.video);
            video.setVideoURI(activity.getVideoUri());
        } else {
            Log.d("ERROR", "onError() was called");
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
