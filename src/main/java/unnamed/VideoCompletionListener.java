/*
 * Restarts the video view each time playback completes, so the video plays in a loop.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoView view;

    public VideoCompletionListener(VideoView view) {
        this.view = view;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        view.start();
    }
}
