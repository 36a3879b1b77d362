/*
 * Builds a glasses effect. A shape drawn by a subclass is filled with the image run through an
 * inner filter, the glasses bitmap is drawn on top, and a blurred copy of the image fills
 * everything behind it. apply loads the glass bitmap, takes the blurred background from a sticky
 * Bitmap event or blurs the image itself, then scales and centers the glass before compositing.
 * Subclasses set filter and glassResource in their constructors and draw their shape in
 * glass-bitmap pixels.
 */
package com.pg.filters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.pg.PictogramApplication;
import com.pg.R;

import de.greenrobot.event.EventBus;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public abstract class GlassFilter extends Filter {

	/**
	 * getGlass reloads glass on each call; imageSlice and glassEffect stay null until apply has
	 * run.
	 */
	public Bitmap glass, imageSlice, glassEffect;
	public Filter filter;
	public int glassResource = R.drawable.gafas1;
	public int icon;
	/**
	 * Scale and placement state is recomputed on every apply call, which overwrites any values set
	 * through setSTART_X or setSTART_Y.
	 */
	public float factorX = 1, factorY = 1, WIDTH = 0, HEIGHT = 0, START_X = 0, START_Y = 0;

	public GlassFilter() {
		super();
		type = Type.GLASS;
	}

	public static Bitmap defocusedbackground(GPUImage image) {
		// blur arkaplan
		BoxBlurFilter blurFilter = new BoxBlurFilter();
		// Uses blur size 3 out of the 0 to 8 range; this also installs the blur on the shared
		// GPUImage.
		blurFilter.setValue(3f);
		return blurFilter.apply(image);
	}

	@Override
	public Bitmap apply(GPUImage image) {
		Bitmap glass = getGlass();
		// A previously posted sticky Bitmap event is reused as the background, which avoids
		// blurring the image again.
		Bitmap blurredbitmap = EventBus.getDefault().getStickyEvent(Bitmap.class);
		if (blurredbitmap == null) {
			blurredbitmap = defocusedbackground(image);
		}
		WIDTH = blurredbitmap.getWidth();
		HEIGHT = blurredbitmap.getHeight();
		// computeScale needs glass, WIDTH and HEIGHT set first, which is why it runs in this
		// order.
		this.factorX = this.factorY = computeScale();
		START_Y = (HEIGHT - glass.getHeight() * factorY) / 2;
		START_X = (WIDTH - glass.getWidth() * factorX) / 2;
		image.setFilter(filter.gpuImageFilter);
		Bitmap bitmapNewEffects = image.getBitmapWithFilterApplied();
		System.gc();

		// Create a new image bitmap and attach a brand new canvas to it
		Bitmap mutableBitmap = Bitmap.createBitmap(bitmapNewEffects.getWidth(), bitmapNewEffects.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mutableBitmap);

		Paint rectPaint = new Paint();
		rectPaint.setAntiAlias(true);

		// Clear the canvas, draw the glass shape and keep only the filtered image inside it
		canvas.drawARGB(0, 0, 0, 0);
		// Any opaque color works here, because the shape serves only as an alpha mask for SRC_IN.
		rectPaint.setColor(Color.BLACK);
		canvas = drawGlass(canvas, rectPaint);
		rectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// SRC_IN keeps the filtered pixels only where the shape was drawn, and that state is
		// copied into imageSlice next.
		canvas.drawBitmap(bitmapNewEffects, 0, 0, rectPaint);
		// save image face
		imageSlice = Bitmap.createBitmap(mutableBitmap);
		System.gc();
		// draw Glass
		canvas.drawBitmap(glass, null, getRectF(), null);
		glassEffect = Bitmap.createBitmap(mutableBitmap);
		Paint paint = new Paint();
		// DST_OVER paints the unscaled blurred background only beneath existing pixels, so it
		// shows outside the shape and the glass.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
		canvas.drawBitmap(blurredbitmap, 0, 0, paint);

		return mutableBitmap;
	}

	public final float computeScale() {
		// Dimensions of where the picture will be drawn
		float widthDevice = WIDTH;
		float heightDevice = HEIGHT;

		// Both branches return widthRatio. For example, a 1000x800 image with a 500x200 glass
		// gives ratios 2 and 4, so the factor is 2 and the glass is placed at x 0, y 200.
		float widthRatio = widthDevice / glass.getWidth();
		float heightRatio = heightDevice / glass.getHeight();
		if (heightRatio > widthRatio) {
			return Math.min(widthRatio, heightRatio);
		} else {
			return Math.max(widthRatio, heightRatio);
		}
	}

	public abstract Canvas drawGlass(Canvas canvas, Paint p);

	public Bitmap getGlass() {
		BitmapFactory.Options opt = new BitmapFactory.Options();

		// Keeps the native pixel size instead of scaling for screen density, so the offsets used
		// in drawGlass stay in glass-bitmap pixels.
		opt.inScaled = false;

		glass = BitmapFactory.decodeResource(PictogramApplication.Companion.getApp().getResources(), glassResource, opt);

		return glass;
	}

	public Bitmap getImageSlice() {
		return imageSlice;
	}

	public RectF getRectF() {
		float top = START_Y;
		float left = START_X;
		float right = (glass.getWidth() * factorX + left);
		float bottom = START_Y + (glass.getHeight() * factorY);
		return new RectF(left, top, right, bottom);
	}

	public float getSTART_X() {
		return START_X;
	}

	public float getSTART_Y() {
		return START_Y;
	}

	public Bitmap getGlassEffect() {
		return glassEffect;
	}

	public void setSTART_X(float start_x) {
		START_X = start_x;
	}

	public void setSTART_Y(float start_y) {
		START_Y = start_y;
	}

}
