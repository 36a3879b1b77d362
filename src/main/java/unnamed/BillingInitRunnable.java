/*
 * Starts billing from init data. It takes the app, picks the first locale of its current
 * configuration, and passes the product ids, the first purchase entry, that locale and the
 * repository to BillingManagerV2's getInstance, whose return value is not kept.
 */
package unnamed;

import android.support.v4.os.ConfigurationCompat;

import com.pg.PictogramApplication;
import com.pg.billing.BillingManagerV2;
import com.pg.repository.Initial;
import com.pg.repository.Injection;
import com.pg.repository.PictogramRepository;

import java.util.Arrays;
import java.util.Locale;

public final class BillingInitRunnable implements Runnable {
    public final PictogramRepository.CheckInit callback;
    public final Initial initial;

    public BillingInitRunnable(PictogramRepository.CheckInit callback, Initial initial) {
        this.callback = callback;
        this.initial = initial;
    }

    @Override
    public void run() {
        PictogramApplication app = PictogramApplication.Companion.getApp();
        Locale locale = ConfigurationCompat.getLocales(app.getResources().getConfiguration()).get(0);
        // getToPurchase()[0] requires at least one entry, or it throws
        // ArrayIndexOutOfBoundsException.
        BillingManagerV2.Companion.getInstance(app, Arrays.asList(initial.getProductIds()),
                initial.getToPurchase()[0], locale, Injection.INSTANCE.getPictogramRepository());
    }
}
