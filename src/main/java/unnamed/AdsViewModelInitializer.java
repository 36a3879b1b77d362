/*
 * Supplies an AdsViewModel on demand, building a new one from the activity's Application on every
 * invoke, so a caller wanting one instance must keep the first.
 */
package unnamed;

import com.pg.scenes.ads.AdsActivity;
import com.pg.scenes.ads.AdsViewModel;

import kotlin.jvm.functions.Function0;

public final class AdsViewModelInitializer implements Function0<AdsViewModel> {
    public final AdsActivity activity;

    public AdsViewModelInitializer(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public AdsViewModel invoke() {
        return new AdsViewModel(activity.getApplication());
    }
}
