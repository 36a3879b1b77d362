/*
 * Builds the splash view model when invoked, from the activity's Application and the repository
 * that Injection supplies; each invoke makes a new model.
 */
package unnamed;

import com.pg.repository.Injection;
import com.pg.scenes.splash.SplashActivity;
import com.pg.scenes.splash.SplashViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory implements Function0<SplashViewModel> {
    public final SplashActivity activity;

    public ViewModelFactory(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public SplashViewModel invoke() {
        return new SplashViewModel(activity.getApplication(), Injection.INSTANCE.getPictogramRepository());
    }
}
