package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

/**
 * Glasses overlay with a ThivatFilter and the gafas8 drawable; drawGlass paints two circles of
 * radius 115 and two of 130. G26 and G39 inherit this layout, while G34 overrides it.
 */
public class GlassFilterG8 extends GlassFilter {


    public GlassFilterG8(){
        super();
        filter = new ThivatFilter();
        glassResource = R.drawable.gafas8;
    }

    @Override
    public Canvas drawGlass(Canvas canvas, Paint paint) {

        // The two radii differ by only 15 before scaling; at factorX 2 they become 230 and 260.
        float small = 115 * factorX;
        float large = 130 * factorX;

        // izquierda arriba
        canvas.drawCircle(START_X + 140 * factorX, START_Y + 160 * factorY, small, paint);

        // derecha arriba
        canvas.drawCircle(START_X + 250 * factorX, START_Y + 155 * factorY, small, paint);

        // centro inferior
        canvas.drawCircle(START_X + 200 * factorX, START_Y + 223 * factorY, large, paint);

        // derecha lejana
        canvas.drawCircle(START_X + 260 * factorX, START_Y + 160 * factorY, large, paint);

        return canvas;
    }
}
