package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

/**
 * Glasses overlay with a RodroFilter and the gafas9 drawable; drawGlass paints three circles of
 * the same radius.
 */
public class GlassFilterG9 extends GlassFilter {


    public GlassFilterG9(){
        super();
        filter = new RodroFilter();
        glassResource = R.drawable.gafas9;
    }

    @Override
    public Canvas drawGlass(Canvas canvas, Paint paint) {
        // The centers fall within 50 scaled units horizontally and 10 vertically, so at radius 135
        // the three circles overlap heavily.
        float radius = 135 * factorX;
        canvas.drawCircle(START_X + 190 * factorX, START_Y + 150 * factorY, radius, paint);
        canvas.drawCircle(START_X + 210 * factorX, START_Y + 160 * factorY, radius, paint);
        canvas.drawCircle(START_X + 240 * factorX, START_Y + 150 * factorY, radius, paint);
        return canvas;
    }
}
