/*
 * Hands each observed delay, in milliseconds, to the splash activity, which opens the main screen
 * after it, always with offline set to false.
 */
package unnamed;

import android.arch.lifecycle.Observer;

import com.pg.scenes.splash.SplashActivity;

public final class OpenMainObserver implements Observer<Long> {
    public final SplashActivity activity;

    public OpenMainObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Long delayMillis) {
        activity.openMainAfterDelay(delayMillis, false);
    }
}
