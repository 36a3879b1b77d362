/*
 * Lets the user drag, scale and rotate bitmaps layered over the view's own image, and flattens the
 * whole picture into one bitmap. Each added bitmap becomes a PhotoItem that keeps its centre,
 * scale, angle and an unrotated bounding box. List order is paint order, so the last item is drawn
 * on top, gets the selection outline and is the one flip and remove act on. Touches go to
 * MultiTouchController, which calls back through getDraggableObjectAtPoint, selectObject,
 * getPositionAndScale and setPositionAndScale. An item must have loadDrawable run before it can be
 * drawn.
 */
package com.pg.multitouch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.base.utils.ViewUtils;

import java.util.ArrayList;

public class PhotoSortrView extends ImageView implements MultiTouchController.MultiTouchObjectCanvas<PhotoSortrView.PhotoItem> {

	/**
	 * Index 0 is painted first and the last entry on top; the last entry is also the "current"
	 * item for flip, remove and the selection outline.
	 */
	public ArrayList<PhotoItem> clipArts = new ArrayList<PhotoItem>();
	public MultiTouchController<PhotoItem> multiTouchController = new MultiTouchController<PhotoItem>(
			this);
	/**
	 * Latest touch state copied in the controller callbacks; drawSelection reads it so the outline
	 * appears only while a pointer is down.
	 */
	public final MultiTouchController.PointInfo pointInfo = new MultiTouchController.PointInfo();
	// bit 1: rotation enabled, bit 2: separate x/y scaling
	public int transformFlags = 1;

	public PhotoSortrView(Context context) {
		this(context, null);
	}

	public PhotoSortrView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PhotoSortrView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The drawing cache must be on for getBitmap to read back the composed view.
		setDrawingCacheEnabled(true);
	}

	/**
	 * The new item records the view's width and height when constructed, and loadDrawable uses
	 * them to centre and size it, so this should run after layout; with a zero-sized view the
	 * computed scale is 0, the box collapses and setPositionAndScale rejects it.
	 */
	public void addClipArt(Bitmap bitmap) {
		PhotoItem clipArt = new PhotoItem(bitmap, this);
		clipArts.add(clipArt);
		clipArt.loadDrawable(getResources());
		// Running draw once on a throwaway Canvas sets the drawable's bounds from the freshly
		// computed box.
		clipArt.draw(new Canvas());
		invalidate();
		System.gc();
	}

	public void flipCurrentImage() {
		if (clipArts.size() == 0) {
			return;
		}
		PhotoItem lastArt = clipArts.get(clipArts.size()-1);
		lastArt.flipHorizontally(getResources());
		lastArt.draw(new Canvas());
		invalidate();
		System.gc();
	}

	/**
	 * The cache is copied into a new mutable bitmap before destroyDrawingCache, so the result
	 * outlives the cache; it holds the background image plus every clip art as drawn, outline
	 * included if one is showing.
	 */
	public Bitmap getBitmap() {
		setDrawingCacheEnabled(true);
		Bitmap drawingCache = getDrawingCache(true);
		Bitmap bitmap = drawingCache.copy(drawingCache.getConfig(), true);
		destroyDrawingCache();
		return bitmap;
	}

	public int getImagesLength() {
		return clipArts.size();
	}

	public int getNumImages() {
		return clipArts.size();
	}

	public void loadImages() {
		for (PhotoItem clipArt : clipArts) {
			clipArt.loadDrawable(getResources());
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (clipArts.size() > 0) {
			for (PhotoItem clipArt : clipArts) {
				clipArt.draw(canvas);
			}
			// Only the topmost item can carry the outline.
			drawSelection(canvas, clipArts.get(clipArts.size() - 1));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return multiTouchController.onTouchEvent(event);
	}

	public void removeAll() {
		if (clipArts != null) {
			// Drawables are dropped before the items leave the list; removeAll on the list itself
			// empties it.
			unloadImages();
			clipArts.removeAll(clipArts);
			invalidate();
			System.gc();
		}
	}

	public void removeCurrentImage() {
		if (clipArts.size() == 0) {
			return;
		}
		clipArts.remove(clipArts.size() - 1);
		invalidate();
		System.gc();
	}

	public void unloadImages() {
		for (PhotoItem clipArt : clipArts) {
			clipArt.unloadDrawable();
		}
	}

	/**
	 * The outline is the item's unrotated box, so on a rotated item it does not follow the rotated
	 * edges.
	 */
	public final void drawSelection(Canvas canvas, PhotoItem clipArt) {
		if (pointInfo.isDown()) {
			Paint selectPaint = new Paint();
			selectPaint.setColor(Color.WHITE);
			selectPaint.setStyle(Paint.Style.STROKE);
			selectPaint.setStrokeWidth(2);
			selectPaint.setAntiAlias(true);

			Path path = new Path();
			RectF rect = new RectF(clipArt.left, clipArt.top, clipArt.right,
					clipArt.bottom);
			path.addRect(rect, Path.Direction.CCW);
			canvas.drawPath(path, selectPaint);
		}
	}

	@Override
	public PhotoItem getDraggableObjectAtPoint(
			MultiTouchController.PointInfo touchPoint) {
		float x = touchPoint.getX(), y = touchPoint.getY();
		// Searching from the end means the topmost item wins where items overlap; the hit test
		// uses the unrotated box.
		for (int i = clipArts.size() - 1; i >= 0; i--) {
			PhotoItem clipArt = clipArts.get(i);
			if (clipArt.containsPoint(x, y)) {
				return clipArt;
			}
		}
		return null;
	}

	@Override
	public void getPositionAndScale(PhotoItem clipArt,
			MultiTouchController.PositionAndScale objPosAndScaleOut) {
		// With bit 2 clear the controller gets one uniform scale, the mean of both axes (1.2 and
		// 1.6 give 1.4); with it set it gets the per-axis scales. Rotation is offered only when
		// bit 1 is set.
		objPosAndScaleOut.set(clipArt.getPosX(), clipArt.getPosY(), (transformFlags & 2) == 0, (clipArt
				.getScaleX() + clipArt.getScaleY()) / 2, (transformFlags & 2) != 0, clipArt.getScaleX(), clipArt.getScaleY(),
				(transformFlags & 1) != 0, clipArt.getAngle());
	}

	@Override
	public void selectObject(PhotoItem clipArt,
			MultiTouchController.PointInfo touchPoint) {
		// Removing then re-adding moves the touched item to the list end, bringing it to the
		// front; a null item leaves order alone but still records the touch and repaints, which
		// updates the outline.
		pointInfo.set(touchPoint);
		if (clipArt != null) {
			clipArts.remove(clipArt);
			clipArts.add(clipArt);
		}
		invalidate();
	}

	@Override
	public boolean setPositionAndScale(PhotoItem clipArt,
			MultiTouchController.PositionAndScale newObjPosAndScale,
			MultiTouchController.PointInfo touchPoint) {
		pointInfo.set(touchPoint);
		// False means the item refused the move and kept its previous transform, so nothing is
		// repainted.
		boolean ok = clipArt.applyPositionAndScale(newObjPosAndScale);
		if (ok) {
			invalidate();
		}
		return ok;
	}

	/**
	 * One placed bitmap: posX/posY is its centre, scaleX/scaleY and angle (radians) the last
	 * accepted transform, and left/top/right/bottom the unrotated box derived from them.
	 */
	class PhotoItem {

		public final Bitmap bitmap;
		public Drawable drawable;
		public int intrinsicWidth;
		public int intrinsicHeight;
		public int viewWidth;
		public int viewHeight;
		public boolean needsLayout;
		public float posX;
		public float posY;
		public float scaleX;
		public float scaleY;
		public float angle;
		public float left;
		public float right;
		public float top;
		public float bottom;

		public PhotoItem(Bitmap bitmap, ImageView view) {
			this.bitmap = bitmap;
			this.needsLayout = true;
			updateViewSize(view);
		}

		public boolean applyPositionAndScale(
				MultiTouchController.PositionAndScale newObjPosAndScale) {
			// Bit 2 of transformFlags chooses per-axis scales; otherwise both axes get the uniform
			// scale.
			return setPositionAndScale(newObjPosAndScale.getXOff(),
					newObjPosAndScale.getYOff(), (transformFlags & 2) != 0 ? newObjPosAndScale.getScaleX()
							: newObjPosAndScale.getScale(),
					(transformFlags & 2) != 0 ? newObjPosAndScale.getScaleY()
							: newObjPosAndScale.getScale(),
					newObjPosAndScale.getAngle());
		}
		
		public final boolean setPositionAndScale(float x, float y, float scaleX,
				float scaleY, float angle) {
			// Half sizes use integer division before scaling, so a 301-pixel-wide bitmap at scale
			// 2 gets a half width of 300, not 301.
			float deltaWidth = (intrinsicWidth / 2) * scaleX;
			float deltaHeight = (intrinsicHeight / 2) * scaleY;

			float left = x - deltaWidth;
			float top = y - deltaHeight;
			float right = x + deltaWidth;
			float bottom = y + deltaHeight;
			// reject positions that would move the item (almost) entirely out of the view
			if (left > (viewWidth - 5) || 
				right < 5 || 
				top > (viewHeight - 5) || 
				bottom < 5) {
				// Nothing is stored on rejection; e.g. with half width 320, centre x = -400 gives
				// right = -80 < 5, so the item keeps its old place.
				return false;
			}
			this.posX = x;
			this.posY = y;
			this.scaleX = scaleX;
			this.scaleY = scaleY;
			this.angle = angle;
			
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
			return true;
		}

		public final void updateViewSize(ImageView view) {
			viewWidth = view.getWidth();
			viewHeight = view.getHeight();
		}

		/**
		 * Rotation is about the box centre, and the stored radians are converted to degrees (pi/2
		 * becomes 90); save/restore keeps the rotation from leaking into later items.
		 */
		public void draw(Canvas canvas) {
			canvas.save();
			float cx = (right + left) / 2;
			float cy = (bottom + top) / 2;
			// Bounds are truncated to whole pixels.
			drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
			canvas.translate(cx, cy);
			canvas.rotate(angle * 180 / (float) Math.PI);
			canvas.translate(-cx, -cy);
			drawable.draw(canvas);
			canvas.restore();
		}

		public float getAngle() {
			return angle;
		}

		public boolean containsPoint(float x, float y) {
			// Edges count as inside.
			if (x >= left && x <= right) {
				if (y >= top && y <= bottom) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Only the drawable is replaced with a flipped copy; the bitmap field and the transform
		 * are untouched, so a later loadDrawable shows the unflipped bitmap again.
		 */
		public void flipHorizontally(Resources resources) {
			Bitmap flippedBitmap = ViewUtils.flip(
					((BitmapDrawable)drawable).getBitmap(),
					ViewUtils.Direction.FLIP_HORIZONTAL);
			drawable = new BitmapDrawable(resources, flippedBitmap);
		}

		/**
		 * The first call lays the item out; later calls rebuild the drawable and reapply the
		 * stored centre and scales, with the angle reset to 0.
		 */
		public void loadDrawable(Resources resources) {
			drawable = new BitmapDrawable(resources, bitmap);
			intrinsicWidth = drawable.getIntrinsicWidth();
			intrinsicHeight = drawable.getIntrinsicHeight();
			float x, y, xScaleFactor, yScaleFactor;
			if (needsLayout) {
				x = viewWidth / 2;
				y = viewHeight / 2;
				int maxViewDimen = Math.max(viewWidth, viewHeight);
				int maxBitmapDimen = Math.max(intrinsicWidth, intrinsicHeight);
				// Fits the bitmap's longer side to a third of the view's longer side: view
				// 1080x1920 and bitmap 400x300 give 1920/400 = 4.8, scale 1.6, centre (540, 960)
				// and box 220..860 wide.
				float dimenRatio = (float) maxViewDimen / maxBitmapDimen;
				xScaleFactor = dimenRatio / 3;
				yScaleFactor = dimenRatio / 3;
				needsLayout = false;
			} else {
				x = posX;
				y = posY;
				xScaleFactor = scaleX;
				yScaleFactor = scaleY;
			}
			setPositionAndScale(x, y, xScaleFactor, yScaleFactor, 0);
		}

		public void unloadDrawable() {
			// draw needs a drawable, so the item must be reloaded before the next paint.
			this.drawable = null;
		}

		public float getPosX() {
			return posX;
		}

		public float getPosY() {
			return posY;
		}

		public float getScaleX() {
			return scaleX;
		}

		public float getScaleY() {
			return scaleY;
		}
	}

}
