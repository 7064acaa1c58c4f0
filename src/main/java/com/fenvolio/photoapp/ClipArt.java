/*
 * A clip-art view that can be moved, resized, rotated and deleted. The constructor inflates the
 * clipart layout into this RelativeLayout, sizes it from EditingActivity.screenWidth and shows the
 * given bitmap. It then attaches the drag, resize, rotate and delete listeners, each handed this
 * instance. The four control views are static, so every new instance replaces them, and disableAll
 * and showControls then act on the controls of the most recently built clip art.
 */
package com.fenvolio.photoapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ClipArt extends RelativeLayout {
	static ImageButton deleteButton;
	static ImageButton rotateButton;
	static ImageButton scaleButton;
	static ImageView frameImage;
	static ImageView clipArtImage;
	RelativeLayout innerLayout;
	RelativeLayout container;
	boolean isSelected = false;
	public LayoutInflater inflater;
	RelativeLayout.LayoutParams containerParams;
	int touchStartX;
	int touchStartY;
	int viewWidth;
	int viewHeight;
	int centerX;
	int centerY;
	int startLeftMargin;
	int startTopMargin;
	float scale = 1;
	float rotation;
	private int borderRed, borderGreen, borderBlue;
	Context context;
	public ClipArt(Context context, Bitmap image) {
		super(context);
		this.context = context;
		container = this;
		this.touchStartX = 0;
		this.touchStartY = 0;
		this.viewWidth = 0;
		this.viewHeight = 0;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.clipart, this, true);
		deleteButton = (ImageButton) findViewById(R.id.del);
		rotateButton = (ImageButton) findViewById(R.id.rotate);
		scaleButton = (ImageButton) findViewById(R.id.sacle);
		frameImage = (ImageView) findViewById(R.id.image);
		// The container is screenWidth/1.5 wide and screenWidth/2.5 tall; for a 1080 px wide
		// screen that is 720 by 432.
		containerParams = new RelativeLayout.LayoutParams(
				(int) (EditingActivity.screenWidth/1.5),
				(int) (EditingActivity.screenWidth/2.5));
		container.setLayoutParams(containerParams);
		clipArtImage = (ImageView) findViewById(R.id.clipart);
		clipArtImage.setImageBitmap(image);

		ViewGroup.LayoutParams layoutParams = deleteButton.getLayoutParams();
		layoutParams.width = EditingActivity.screenWidth/2;
		layoutParams.height = EditingActivity.screenWidth/5;
		layoutParams = deleteButton.getLayoutParams();
		// Each of the three control buttons becomes a square of screenWidth/12, which is 90 px on
		// a 1080 px wide screen.
		layoutParams.width = EditingActivity.screenWidth/12;
		layoutParams.height = EditingActivity.screenWidth/12;
		 layoutParams = rotateButton.getLayoutParams();
		layoutParams.width = EditingActivity.screenWidth/12;
		layoutParams.height = EditingActivity.screenWidth/12;
		 layoutParams = scaleButton.getLayoutParams();
		layoutParams.width = EditingActivity.screenWidth/12;
		layoutParams.height = EditingActivity.screenWidth/12;
		clipArtImage.setTag(0);

		// The drag listener covers the whole view, while resize and rotate react only to touches
		// on their own buttons, and delete only to a click.
		ClipArtDragListener onTouchListener = new ClipArtDragListener(this);
		setOnTouchListener(onTouchListener);

		ClipArtResizeListener resizeListener = new ClipArtResizeListener(this);
		scaleButton.setOnTouchListener(resizeListener);

		ClipArtRotateListener rotateListener = new ClipArtRotateListener(this);
		rotateButton.setOnTouchListener(rotateListener);

		ClipArtDeleteListener delListener = new ClipArtDeleteListener(this);
		deleteButton.setOnClickListener(delListener);
		
		resetDefaults();
	}

	/**
	 * Static and given no instance, so it hides the controls held in the static fields, those of
	 * the last constructed clip art; the clip-art image itself stays visible.
	 */
	public static void disableAll()
	{
		
		deleteButton.setVisibility(View.INVISIBLE);
		rotateButton.setVisibility(View.INVISIBLE);
		scaleButton.setVisibility(View.INVISIBLE);
		frameImage.setVisibility(View.INVISIBLE);
	}

	public void showControls() {
		deleteButton.setVisibility(View.VISIBLE);
		rotateButton.setVisibility(View.VISIBLE);
		scaleButton.setVisibility(View.VISIBLE);
		frameImage.setVisibility(View.VISIBLE);
		resetDefaults();
	}
	/**
	 * Sets the border color components to 78, 70 and 85; showControls calls it, so each reshow
	 * restores them.
	 */
	public String resetDefaults(){
		this.borderRed = 78;
		this.borderGreen = 70;
		this.borderBlue = 85;
		return "";
	}
}
