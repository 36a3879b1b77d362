/*
 * Closes the splash activity and starts the home activity, passing the offline flag through.
 */
package unnamed;

import com.pg.scenes.home.HomeActivity;
import com.pg.scenes.splash.SplashActivity;

public final class DelayedOpenRunnable implements Runnable {
    public final SplashActivity activity;
    public final boolean offline;

    public DelayedOpenRunnable(SplashActivity activity, boolean offline) {
        this.activity = activity;
        this.offline = offline;
    }

    @Override
    public void run() {
        // finish() only marks the activity to close, so the activity can still start the next one
        // after this call.
        activity.finish();
        activity.startActivity(HomeActivity.openMainActivityNormal(activity, offline));
    }
}
