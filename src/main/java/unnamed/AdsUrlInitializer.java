/*
 * Supplies AdsActivity's URL on demand: each invoke reads the string extra under the URL key from
 * the activity's current intent.
 */
package unnamed;

import com.pg.scenes.ads.AdsActivity;

import kotlin.jvm.functions.Function0;

public final class AdsUrlInitializer implements Function0<String> {
    public final AdsActivity activity;

    public AdsUrlInitializer(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public String invoke() {
        return activity.getIntent().getStringExtra(AdsActivity.Companion.getUrlExtraKey());
    }
}
