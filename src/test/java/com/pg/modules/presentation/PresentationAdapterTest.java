/*
 * A Robolectric test that builds the presentation pager adapter with a price string, one slide
 * model, one payment model and three click callbacks that record their names in a list. Each page
 * is instantiated into a plain FrameLayout and its buttons are clicked. The test checks that the
 * slide shows its title string, that the payment text contains the price, and that the three
 * callbacks run once each in click order.
 */
package com.pg.modules.presentation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PresentationAdapterTest {

    @Test
    public void slideAndPaymentPageHandTheirClicksToTheAdapter() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> clicks = new ArrayList<>();
        PresentationAdapter adapter = new PresentationAdapter(context, "4,99 €",
                Arrays.asList(new PresentationModel(R.raw.background_no_audio, R.string.app_name, true),
                        new PresentationModel(0, 0, false)),
                () -> { clicks.add("continue"); return Unit.INSTANCE; },
                () -> { clicks.add("pay"); return Unit.INSTANCE; },
                () -> { clicks.add("link"); return Unit.INSTANCE; });
        // instantiateItem adds each page to this container, which the child count of 2 checks.
        FrameLayout pager = new FrameLayout(context);

        View slide = (View) adapter.instantiateItem(pager, 0);
        assertEquals("Pictogram", ((TextView) slide.findViewById(R.id.tvTitle)).getText().toString());
        slide.findViewById(R.id.btContinue).performClick();

        View payment = (View) adapter.instantiateItem(pager, 1);
        assertTrue(((TextView) payment.findViewById(R.id.tvPayment)).getText().toString().contains("4,99 €"));
        payment.findViewById(R.id.btPay).performClick();
        payment.findViewById(R.id.tvLink).performClick();

        assertEquals(2, pager.getChildCount());
        // The list order matches the click order, so each button reached its own callback and no
        // other.
        assertEquals(Arrays.asList("continue", "pay", "link"), clicks);
    }
}
