/*
 * Starts the CartaPagoActivity video looping once it is prepared, then resets the activity's
 * failure counter to zero. This gives the error listener a full retry budget again after every
 * successful load.
 */
package unnamed;

import android.media.MediaPlayer;

import com.pg.scenes.cartapago.CartaPagoActivity;

public final class LoopingVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CartaPagoActivity activity;

    public LoopingVideoPreparedListener(CartaPagoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
        activity.getVideoAttemps().set(0);
    }
}
