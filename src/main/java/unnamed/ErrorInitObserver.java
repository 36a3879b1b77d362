/*
 * Shows an init error from the splash view model in a dialog; OK brings the progress indicator
 * back and asks the view model to retry init.
 */
package unnamed;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;

import com.pg.R;
import com.pg.scenes.splash.SplashActivity;

public final class ErrorInitObserver implements Observer<String> {
    public final SplashActivity activity;

    public ErrorInitObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        activity.hideProgress();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.alert_ok, (dialog, which) -> {
            activity.showProgress();
            activity.getViewModel().retryInit();
        });
        // Not cancelable, so back and outside taps do nothing and OK is the only way out, which
        // always starts a retry.
        builder.setCancelable(false);
        builder.create().show();
    }
}
