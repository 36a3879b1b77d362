/*
 * Glasses overlay with a RobertFilter and the gafas3 drawable; drawGlass paints two equal circles
 * whose centers lie 30 scaled units apart horizontally and 11 apart vertically.
 */
package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

public class GlassFilterG3 extends GlassFilter {


    public GlassFilterG3(){
        super();
        filter = new RobertFilter();
        glassResource = R.drawable.gafas3;
    }

    @Override
    public Canvas drawGlass(Canvas canvas, Paint paint) {
        // At factorX 1 the radius of 135 dwarfs that offset, so the two circles nearly coincide.
        float radius = 135 * factorX;
        canvas.drawCircle(START_X + 170 * factorX, START_Y + 150 * factorY, radius, paint);
        canvas.drawCircle(START_X + 200 * factorX, START_Y + 139 * factorY, radius, paint);
        return canvas;
    }
}
