package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

/**
 * Extends GlassFilterG8 but overrides drawGlass, so G8's four-circle layout is not used; pairs a
 * LightsUpFilter with the gafas34 drawable.
 */
public class GlassFilterG34 extends GlassFilterG8{

    public GlassFilterG34(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas34;
    }

    @Override
    public Canvas drawGlass(Canvas canvas, Paint paint) {
        float radius = 100 * factorX;
        canvas.drawCircle(START_X + 155 * factorX, START_Y + 110 * factorY, radius, paint);
        canvas.drawCircle(START_X + 250 * factorX, START_Y + 110 * factorY, radius, paint);
        // The middle circle is larger and sits lower than the two side circles; at factorX 1.5 the
        // radii are 180 and 150.
        float centerRadius = 120 * factorX;
        canvas.drawCircle(START_X + 205 * factorX, START_Y + 150 * factorY, centerRadius, paint);
        return canvas;
    }
}
