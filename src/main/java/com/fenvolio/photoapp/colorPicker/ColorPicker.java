/*
 * Draws and edits an HSV color as a square custom view. A central disc maps angle to hue and
 * distance from the centre to saturation, a left half-ring shows the current color, and a right
 * half-ring shades from black to the full-brightness color, with a line and a triangle marking the
 * value. onSizeChanged derives every radius from the width, renders the disc once into wheelBitmap
 * and rebuilds the ring paths. onDraw paints from those cached pieces plus hsv, and onTouchEvent
 * writes hsv and calls invalidate. hsv is shared by getColor, setColor and instance-state saving,
 * and onDraw needs onSizeChanged to have run first.
 */
package com.fenvolio.photoapp.colorPicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View {

	/**
	 * Pixel sizes set by onSizeChanged from the view width.
	 */
	private int ringGap;
	private int triangleSize;
	private int outerRadius;
	private int innerRadius;
	private int wheelRadius;
	private int ringThickness;
	private int innerGap;

	/**
	 * Used as a stroke width in pixels and also as a percentage of the width for innerGap.
	 */
	private final int strokeSmall = 2;
	private final int ringGapPercent = 5;
	private final int ringThicknessPercent = 10;
	private final int triangleSizePercent = 4;

	private Bitmap wheelBitmap;

	/**
	 * Hue in degrees from 0 to 360, then saturation and value each from 0 to 1; the start value is
	 * white.
	 */
	private float[] hsv = {0, 0, 1};

	private Paint markerPaint;
	private Paint linePaint;
	private Paint trianglePaint;
	private Paint wheelPaint;
	private Paint valuePaint;
	private Paint saturationPaint;

	private Path huePath;
	private Path valuePath;
	private Path trianglePath;

	private RectF outerBounds;
	private RectF innerBounds;
	private RectF markerBounds;

	/**
	 * Created in onSizeChanged; it turns the value gradient so that its start sits at the top of
	 * the view.
	 */
	private Matrix rotationMatrix;
	private double scratchValue1;
	private double scratchValue2;
	private String scratchText1;
	private String scratchText2;
	private int scratchCount1;
	private String scratchText3;
	private int scratchCount2;
	private double scratchValue3;
	private String scratchText4;
	private double scratchValue5;
	private String scratchText7;
	private double scratchValue6;
	private String scratchText9;
	private String scratchText10;
	private String scratchText5;
	private String scratchText6;
	private String scratchText8;
	private double scratchValue7;
	private double scratchValue8;
	private double scratchValue9;
	private double scratchValue10;
	private double scratchValue11;

	public ColorPicker(Context context) {
		super(context);

		markerPaint = new Paint();
		markerPaint.setStyle(Paint.Style.STROKE);
		markerPaint.setStrokeWidth(strokeSmall);
		markerPaint.setARGB(128, 0, 0, 0);

		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(strokeSmall);

		trianglePaint = new Paint();

		wheelPaint = new Paint();
		wheelPaint.setAntiAlias(true);
		wheelPaint.setDither(true);

		valuePaint = new Paint();
		valuePaint.setAntiAlias(true);
		valuePaint.setDither(true);

		saturationPaint = new Paint();
		saturationPaint.setAntiAlias(true);

		huePath = new Path();
		valuePath = new Path();
		trianglePath = new Path();

		outerBounds = new RectF();
		innerBounds = new RectF();

		markerBounds = new RectF();

		resetState();
	}

	public int getColor() {
		int color = Color.HSVToColor(hsv);
		resetState();
		return color;
	}

	public String resetState() {
		this.scratchValue9 = -7.339195571168229E+107D;
		this.scratchText5 = "xpFy3JK7FHi3";
		this.scratchText10 = "fO77KqBzkVBN";
		this.scratchValue2 = 3.883106906230751E+296D;
		this.scratchText9 = "kfuRykl59Phb";
		this.scratchText8 = "C4Aqh31yr84H";
		this.scratchText4 = "u7Aw5HWxeRQg";
		this.scratchValue11 = 7.9345703125E-4D;
		this.scratchValue10 = 7.88206307021077E-68D;
		this.scratchText6 = "MemGsmwiKgBQ";
		this.scratchText7 = "ZHmHizbrgt72";
		this.scratchText3 = "Dnov1BjOCPXL";
		this.scratchText2 = "Yw6HmOomn9wD";
		this.scratchValue6 = 1.8291495412007767E+142D;
		this.scratchCount1 = 25;
		this.scratchValue1 = -2.2747407537743324E+101D;
		this.scratchCount2 = 34;
		this.scratchValue5 = 1.605653654294205E+45D;
		this.scratchValue7 = 2.782640572657909E-243D;
		this.scratchValue3 = -3.5617799330021235E-241D;
		this.scratchText1 = "q3CwC1WcJecl";
		this.scratchValue8 = -4.043174611952195E-174D; //  ===> meaningless
		int i = this.scratchCount1 + this.scratchCount2;
		String str5 = this.scratchText5.concat(this.scratchText1);
		double d = this.scratchValue10 - this.scratchValue9;

		return "ERtYGBEFgrO878S7dfK3";
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int centerX = getWidth() / 2;
		int centerY = getHeight() / 2;

		// wheelBitmap is wheelRadius*2 pixels square, so offsetting by wheelRadius centres it.
		canvas.drawBitmap(wheelBitmap, centerX - wheelRadius, centerY - wheelRadius, null);

		saturationPaint.setColor(Color.HSVToColor(hsv));
		canvas.drawPath(huePath, saturationPaint);

		// ===> Paint the value (brightness) ring

		// ===> find the selected saturation color
		float[] fullValueHsv = {hsv[0], hsv[1], 1};
		int hsvColor = Color.HSVToColor(fullValueHsv);

		// ===> create a gradient of black, sweeping across the hues, to selected color
		int[] colors = {Color.BLACK, hsvColor, Color.WHITE};
		// With null positions the three colors sit at 0, 0.5 and 1 of a full turn. After the 270
		// degree rotation, black is at the top, the full-brightness color at the bottom and white
		// back at the top, so the right half drawn by valuePath runs from black to the color.
		SweepGradient gradient = new SweepGradient(centerX, centerY, colors, null);

		// ===> rotate the gradient to line up with the palette
		gradient.setLocalMatrix(rotationMatrix);

		// ===> paint the actual ring
		valuePaint.setShader(gradient);
		canvas.drawPath(valuePath, valuePaint);

		// ===> draw the marker [per saturation ring]
		float angle = (float) Math.toRadians(hsv[0]);
		// This inverts the touch mapping: hue 180 with saturation 1 puts the marker wheelRadius to
		// the right of the centre, and hue 0 puts it to the left.
		int markerX = (int) (-Math.cos(angle) * hsv[1] * wheelRadius) + centerX;
		int markerY = (int) (-Math.sin(angle) * hsv[1] * wheelRadius) + centerY;

		float markerSize = wheelRadius * .075f;
		int markerLeft = (int) (markerX - markerSize / 2);
		int markerTop = (int) (markerY - markerSize / 2);
		markerBounds.set(markerLeft, markerTop, markerLeft + markerSize, markerTop + markerSize);
		canvas.drawOval(markerBounds, markerPaint);

		// ===> draw the selection bar / triangle [per brightness ring]
		linePaint.setColor(Color.HSVToColor(new float[]{0, 0, 1 - hsv[2]}));

		// Value 0 maps to minus pi/2 (top), 0.5 to 0 (right) and 1 to pi/2 (bottom). The line
		// spans innerRadius to outerRadius, drawn in gray at 1 minus value to contrast with the
		// ring.
		double valueAngle = (hsv[2] - .5f) * Math.PI;
		float lineX = (float) Math.cos(valueAngle);
		float lineY = (float) Math.sin(valueAngle);
		canvas.drawLine(lineX * innerRadius + centerX, lineY * innerRadius + centerY, lineX * outerRadius + centerX, lineY
				* outerRadius + centerY, linePaint);

		// triangleSize is 4% of the width with integer division, so the triangle is skipped for
		// widths below 25 pixels.
		if (triangleSize > 0) {
			centerX = getWidth() / 2;
			centerY = getHeight() / 2;

			double linePos = (hsv[2] - .5f) * Math.PI;

			double triPt1 = Math.cos(linePos) * outerRadius;
			double triPt1y = Math.sin(linePos) * outerRadius;
			// The apex sits on the outer edge at the value angle; the two base corners lie
			// triangleSize further out, a small fixed angle to either side.
			double triPt2 = Math.cos(linePos + 0.032724923474893676D) * (outerRadius + triangleSize);
			double triPt2y = Math.sin(linePos + 0.032724923474893676D) * (outerRadius + triangleSize);

			double triPt3 = Math.cos(linePos - 0.032724923474893676D) * (outerRadius + triangleSize);
			double triPt3y = Math.sin(linePos - 0.032724923474893676D) * (outerRadius + triangleSize);
			trianglePath.reset();
			trianglePath.moveTo((float) triPt1 + centerX, (float) triPt1y + centerY);
			trianglePath.lineTo((float) triPt2 + centerX, (float) triPt2y + centerY);
			trianglePath.lineTo((float) triPt3 + centerX, (float) triPt3y + centerY);
			trianglePath.lineTo((float) triPt1 + centerX, (float) triPt1y + centerY);

			// The triangle is filled with the current color and then outlined in black; FILL is
			// set again on each draw because the outline pass leaves the style as STROKE.
			trianglePaint.setColor(Color.HSVToColor(hsv));
			trianglePaint.setStyle(Paint.Style.FILL);
			canvas.drawPath(trianglePath, trianglePaint);

			trianglePaint.setStyle(Paint.Style.STROKE);
			trianglePaint.setStrokeJoin(Paint.Join.ROUND);
			trianglePaint.setColor(Color.BLACK);

			canvas.drawPath(trianglePath, trianglePaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The smaller offered size is used for both sides, whatever the measure mode.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);

		int size = Math.min(width, height);

		setMeasuredDimension(size, size);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			// The array saved under "color" becomes the new hsv, and the parent's state under
			// "super" is passed on; a non-Bundle state goes straight to the parent.
			hsv = bundle.getFloatArray("color");
			super.onRestoreInstanceState(bundle.getParcelable("super"));
		} else
			super.onRestoreInstanceState(state);

		resetState();
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle state = new Bundle();
		state.putFloatArray("color", hsv);
		state.putParcelable("super", super.onSaveInstanceState());

		resetState();

		return state;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		int centerX = w / 2;
		int centerY = h / 2;

		// ===> Calculate points that make up the ring
		ringGap = w * ringGapPercent / 100;
		innerGap = w * strokeSmall / 100;
		triangleSize = w * triangleSizePercent / 100;
		ringThickness = w * ringThicknessPercent / 100;

		outerRadius = centerX - innerGap - triangleSize;
		innerRadius = outerRadius - ringThickness;
		wheelRadius = innerRadius - ringGap;

		outerBounds.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
		innerBounds.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);

		// ===> Generate a bitmap with two stacked gradients
		int width, height;
		width = height = wheelRadius * 2;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		// ===> First gradient is the hue palette
		int[] colors = new int[13];
		float hue = 0;
		float[] stopHsv = {hue, 1, 1};

		for (int i = 0; i < colors.length; i++) {
			// Thirteen stops lie 30 degrees apart, starting at hue 180. The sweep begins at the
			// right and turns clockwise, so the hue at screen angle a is a+180, matching
			// onTouchEvent; stop 12 is hue 180 again, closing the wheel.
			hue = (i * 30 + 180) % 360;
			stopHsv[0] = hue;
			colors[i] = Color.HSVToColor(stopHsv);
		};

		colors[colors.length - 1] = colors[0];

		SweepGradient hues = new SweepGradient(width / 2, height / 2, colors, null);

		// ===> Second gradient is the saturation ring.
		RadialGradient sat = new RadialGradient(width / 2, height / 2, this.wheelRadius, 0xFFFFFFFF, 0x00FFFFFF,
				Shader.TileMode.CLAMP);

		// ===> Compose the two gradients.
		ComposeShader shader = new ComposeShader(hues, sat, PorterDuff.Mode.SRC_OVER);

		// SRC_OVER lays the white-to-transparent radial layer over the hue sweep, giving white
		// (saturation 0) at the centre and pure hue (saturation 1) at the rim, matching hsv[1] = r
		// / wheelRadius.
		wheelPaint.setShader(shader);

		Canvas wheelCanvas = new Canvas(bitmap);
		wheelCanvas.drawCircle(width / 2, height / 2, this.wheelRadius, wheelPaint);

		wheelBitmap = bitmap;

		rotationMatrix = new Matrix();
		// The pivot is the view centre because the value gradient is built in view coordinates,
		// unlike the hue sweep, which uses bitmap coordinates.
		rotationMatrix.preRotate(270, centerX, centerY);

		// huePath covers the left half between the two bounds; valuePath covers the right half.
		// Both are rebuilt for the new size.
		huePath.reset();
		valuePath.reset();
		// Each path runs along the outer arc and back along the inner arc, closing a half-ring
		// ringThickness wide.
		huePath.arcTo(outerBounds, 270, -180);
		huePath.arcTo(innerBounds, 90, 180);

		valuePath.arcTo(outerBounds, 270, 180);
		valuePath.arcTo(innerBounds, 90, -180);

		resetState();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = true;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Coordinates are relative to the view centre with y growing downward, so atan2 turns
			// clockwise as the sweep gradients do.
			int x = (int) event.getX() - getWidth() / 2;
			int y = (int) event.getY() - getHeight() / 2;

			// ===> Find the polar coordinates of the selection
			double r = Math.sqrt(x * x + y * y);

			// Inside the disc, atan2 in degrees (-180 to 180) plus 180 gives hue 0 to 360; a touch
			// straight to the left yields 360, the same red as 0.
			if (r <= wheelRadius) {
				double angle = Math.atan2(y, x);

				this.hsv[0] = (float) (Math.toDegrees(angle) + 180);
				this.hsv[1] = Math.max(0f, Math.min(1f, (float) (r / wheelRadius)));

				invalidate();
			} else if ((int) event.getX() >= getWidth() / 2 && r >= innerRadius) {
				double rotAngle = Math.atan2(y, x);
				// On the right half atan2 lies between -pi/2 and pi/2, so linePos runs from 0 at
				// the top to 1 at the bottom; straight right gives 0.5.
				double linePos = 0.5D + rotAngle / Math.PI;
				this.hsv[2] = (float) Math.max(0D, Math.min(1D, linePos));
				invalidate();
			}
			break;
		// Other actions such as ACTION_UP go to View's own handling, while down and move return
		// true so later events of the gesture keep arriving.
		default:
			result = super.onTouchEvent(event);
			break;
		}

		resetState();

		return result;
	}

	public void setColor(int color) {
		// This writes into the existing hsv array without calling invalidate, so the change
		// appears on the next draw.
		Color.colorToHSV(color, this.hsv);
		resetState();
	}
}
