/*
 * Lets the user crop, and optionally rotate, an image handed over through
 * CropSharedState.imageUri, then passes the result to the editing screen. onCreate does the setup:
 * it shows a banner ad when online, reads the aspect and size extras, and decodes a downsampled
 * copy into rotatedImage using computeSampleSize and the EXIF angle. It then starts
 * PostAndCropRunnable as a background job. The Done menu item scales the crop rectangle back by
 * sampleSize and bounds the output by maxX/maxY. It crops with cropAndRotate on old platforms or
 * decodeCropRegion otherwise, turns the result by EXIF plus user rotation, and stores it in
 * FrameChooserFragment.selectedBitmap. Failures become a 404 result carrying an "error" extra.
 */
package com.fenvolio.photoapp.crop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.fenvolio.photoapp.EditingActivity;
import com.fenvolio.photoapp.FrameChooserFragment;
import com.fenvolio.photoapp.R;
import com.fenvolio.photoapp.app.ConnectionDetector;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends LifeCycleActivity {
	/**
	 * True below GINGERBREAD_MR1, as set in the static block; there Done draws from the in-memory
	 * image instead of using BitmapRegionDecoder.
	 */
	private static final boolean legacyApi;
    /**
     * Set when Done begins cropping so repeated Done taps skip the crop work; nothing here sets it
     * back to false.
     */
    private boolean saving;
    /**
     * Power-of-two divisor used when decoding the displayed bitmap; Done passes it to
     * getScaledCropRect so the rectangle refers to file-sized pixels.
     */
    private int sampleSize;

    /**
     * Downsampled image plus its EXIF angle. If loading fails it stays null and onCreate finishes.
     * clearCropState and onDestroy recycle it.
     */
    RotatedBitmap rotatedImage;

    /**
     * While null, Done skips cropping entirely and only starts EditingActivity.
     */
    CropHighlight cropRectProvider;
    CropImageView cropView;

    /**
     * From the aspect_x/aspect_y extras; Bundle.getInt yields 0 when a key is absent.
     */
    int aspectX;
    int aspectY;

    // Output image
    private int maxX;
    /**
     * maxX and maxY bound the output size on Done; a 0 in either (missing extra) turns the bound
     * off.
     */
    private int maxY;
    /**
     * Taken from the shared CropSharedState.imageUri, not from the intent; decodeCropRegion
     * reopens it on Done.
     */
    private Uri sourceUri;
    private Uri outputUri;
    /**
     * EXIF rotation in degrees. decodeCropRegion undoes it to map the on-screen rectangle into
     * file coordinates, and Done reapplies it to the result.
     */
    private int exifRotation;

    /**
     * Created with the activity on the main thread, so work posted through it from the background
     * crop job runs on the UI thread.
     */
    final Handler uiHandler = new Handler();
    /**
     * Connectivity snapshot taken once in onCreate; it decides whether the banner ad is built and
     * its container shown.
     */
    private Boolean connected = false;
    private ConnectionDetector networkChecker;
    View adContainer;
    ImageView placeholderImage;
    ImageView rotateLeft;
    ImageView rotateRight;
    LinearLayout rotateLayout;
    /**
     * Display size captured in onCreate and used only to size the rotate bar and buttons.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Degrees added by the rotate buttons; Done turns the cropped region by them as the view shows.
     */
    int extraRotation = 0;

    /**
     * The fields from here to ninthScale are written and read only inside resetState.
     */
    private double firstScale;
    private String firstTag;
    private String secondTag;
    private String thirdTag;
    private double secondScale;
    private double thirdScale;
    private String fourthTag;
    private double fourthScale;
    private String fifthTag;
    private double fifthScale;
    private double sixthScale;
    private String sixthTag;
    private double seventhScale;
    private String seventhTag;
    private int firstIndex;
    private double eighthScale;
    private int secondIndex;
    private String eighthTag;
    private String ninthTag;
    private double ninthScale;

    /**
     * Runs resetState during construction, before onCreate, so these fields hold their constants
     * from the start.
     */
    public CropImageActivity() {
        resetState();
    }

    /**
     * Reads only the image bounds (inJustDecodeBounds, no pixels). It then doubles a factor from 1
     * until both sides divided by it fit the limit. The limit is the GL maximum texture size
     * capped at 4096, or 2048 when the query reports 0. Example: 6000x4000 with limit 4096 gives
     * 6000/1 > 4096, so 2; 3000 and 2000 fit, result 2.
     */
    private int computeSampleSize(Uri uri) throws FileNotFoundException {
    	// Get an estimate of the maximum dimension that the platform supports
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream imageStream = null;
        try {
            imageStream = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(imageStream, null, options);
        } finally {
            // Runs even if opening or decoding throws, so the stream is released on every path.
            CropSharedState.closeSilently(imageStream);
        }

        int[] maxDimensions = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxDimensions, 0);
        int appMax = maxDimensions[0] == 0 ? 2048 : Math.min(maxDimensions[0], 4096);

        int result = 1;
        // Uses integer division: with limit 2048, a 4100-pixel side needs 4, because 4100/2 = 2050
        // still exceeds 2048.
        while ((options.outHeight / result > appMax) || (options.outWidth / result > appMax)) {
            result <<= 1;
        }
        resetState();
        return result;
    }

    /**
     * Decodes only the crop rectangle straight from the source file, not from the downsampled
     * display copy. clearCropState runs first to free the display image before the new allocation.
     * Returns the imageBitmap argument (null from Done) if opening fails, which finishes the
     * activity, or if memory runs out, which sets the error result.
     */
    private Bitmap decodeCropRegion(Bitmap imageBitmap, Rect boundRect) {
	     this.clearCropState();
        InputStream imageStream = null;

        try {
           imageStream = this.getContentResolver().openInputStream(this.sourceUri);
           BitmapRegionDecoder imageDecoder = BitmapRegionDecoder.newInstance(imageStream, false);
           int imageWidth = imageDecoder.getWidth();
           int imageHeight = imageDecoder.getHeight();
           // The rectangle is in displayed orientation. Rotating by -exifRotation about the origin
           // gives file orientation but negative coordinates, which the offset moves back.
           // Example: exif 90 maps (10,20,110,70) to (20,-110,70,-10); top < 0, so with
           // imageHeight 1000 it becomes (20,890,70,990).
           if(this.exifRotation != 0) {
              Matrix exifMatrix = new Matrix();
              exifMatrix.setRotate(-this.exifRotation);
              RectF transformedRectF = new RectF();
              RectF originalRect = new RectF(boundRect);
              exifMatrix.mapRect(transformedRectF, originalRect);
              transformedRectF.offset(transformedRectF.left < 0.0F?(float)imageWidth:0.0F, transformedRectF.top < 0.0F?(float)imageHeight:0.0F);
              boundRect = new Rect((int)transformedRectF.left, (int)transformedRectF.top, (int)transformedRectF.right, (int)transformedRectF.bottom);
           }

           try {
              BitmapFactory.Options regionOptions = new BitmapFactory.Options();
              // The region is decoded subsampled, so the bitmap has fewer pixels than the
              // rectangle; outputWidth/outputHeight from Done are not applied on this path.
              regionOptions.inSampleSize = 3;
              imageBitmap = imageDecoder.decodeRegion(boundRect, regionOptions);
           } catch (IllegalArgumentException outsideErr) {
              // Wrapped with the rectangle, image size and rotation so the error result sent back
              // by Done identifies the failing crop.
              throw new IllegalArgumentException("Rectangle " + boundRect + " is outside of the image (" + imageWidth + "," + imageHeight + "," + this.exifRotation + ")", outsideErr);
           } finally {
              // Frees the decoder in finally whether or not decodeRegion succeeded.
              imageDecoder.recycle();
           }
        } catch (IOException ioErr) {
           finish();
        } catch (OutOfMemoryError memoryErr) {
           this.setErrorResult(memoryErr);
        } finally {
           CropSharedState.closeSilently(imageStream);
        }

        this.resetState();
        return imageBitmap;
  }

    
    /**
     * Legacy path. Draws rotatedImage into a new RGB_565 bitmap of the output size. The matrix
     * first applies the image's own rotation, then stretches the crop rectangle onto
     * (0,0,rectWidth,rectHeight). If creating the bitmap runs out of memory, the bitmap argument
     * (null from Done) is returned.
     */
    private Bitmap cropAndRotate(RotatedBitmap rotatedInput, Bitmap bitmap, Rect rectangle, int rectWidth, int rectHeight, int outputWidth, int outputHeight) {
        System.gc();

        Bitmap outputBitmap = bitmap;

        try {  // method is only used in legacyApi
            outputBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.RGB_565);
            Canvas outputCanvas = new Canvas(outputBitmap);
            RectF dstRect = new RectF(0.0F, 0.0F, rectWidth, rectHeight);
            Matrix displayMatrix = new Matrix();
            // FILL scales each axis on its own; preConcat makes the rotate matrix act on source
            // pixels before the rectangle mapping.
            displayMatrix.setRectToRect(new RectF(rectangle), dstRect, Matrix.ScaleToFit.FILL);
            displayMatrix.preConcat(rotatedInput.getRotateMatrix());
            outputCanvas.drawBitmap(rotatedInput.getBitmap(), displayMatrix, null);
        } catch (OutOfMemoryError outOfMemError) {
            this.setErrorResult(outOfMemError);
            System.gc();
        }

        // Must come after drawBitmap, because it recycles rotatedImage, which is the drawing
        // source.
        this.clearCropState();
        this.resetState();
        return outputBitmap;
    }

    /**
     * Frees the display image so a crop can be allocated. rotatedImage stays referenced but
     * recycled, so it must not be drawn afterwards.
     */
    private void clearCropState() {
        this.cropView.clear();
        if(this.rotatedImage != null) {
            this.rotatedImage.recycle();
        }
        System.gc();
        this.resetState();
    }

    private void setErrorResult(Throwable errResult) {
        // Result code 404 with the throwable under "error". It does not finish the activity; each
        // caller decides what happens next.
        Intent errIntent = new Intent().putExtra("error", errResult);
        this.setResult(404, errIntent);
        this.resetState();
    }

    
    static {
        legacyApi = Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1;
    }

    /**
     * Reassigns the same fixed values every time and returns a fixed string. Locals and concat
     * results are not stored, and no image, crop or UI state is touched. Many methods here call it
     * just before returning.
     */
    public String resetState() {
        firstScale = -2.240217062936486e-81;
        firstTag = "OYn8dw7AOv5t";
        secondTag = "dbu2dW1CTPOv";
        thirdTag = "WDwuMf9ZrZ8y";
        secondScale = -3.681820098973295e-91;
        thirdScale = -3.627653098086228e-137;
        fourthTag = "fBLZndmv9x87";
        fourthScale = -6.466367003276193E94;
        fifthTag = "PzCzxnIhnVX4";
        fifthScale = -4.6413368317752925e-213;
        sixthScale = 2.8101844098639467e-216;
        sixthTag = "W9KJH7bE8GQx";
        seventhScale = -2.566532924647052e-224;
        seventhTag = "AbCRDk3IHekY";
        firstIndex = 81;
        eighthScale = -3.291009114642412E64;
        secondIndex = 79;
        eighthTag = "BWhAUsY6qF8W";
        ninthTag = "lOuKm8pumETP";
        ninthScale = 1.5677042119563124e-198;
        sixthTag.concat(fifthTag);
        double firstDelta = fifthScale - thirdScale;
        fifthTag.concat(secondTag);
        int indexSum = secondIndex + firstIndex;
        double secondDelta = thirdScale - secondScale;
        double thirdDelta = secondScale - seventhScale;
        double fourthDelta = seventhScale - ninthScale;
        return "RyyqvKAdguOaLaaVaNje";
    }

    @Override
	public void addLifeCycleListener(LifeCycleListener listener) {
	  super.addLifeCycleListener(listener);
	  this.resetState();
	}

    public boolean isSaving() {
        // Read before resetState, which never changes saving.
        boolean isSaving = this.saving;
        this.resetState();
        return isSaving;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
	     this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	     this.setContentView(R.layout.crop__activity_crop);
	     this.networkChecker = new ConnectionDetector(this.getApplicationContext());
	     this.connected = this.networkChecker.isConnectingToInternet();
	     
	    //ad status  	 
	    this.adContainer = this.findViewById(R.id.view_place);

	    // The ad is built only when online. Any exception while building it is swallowed so the
	    // crop screen still opens, and the container is shown even if the ad failed.
	    if(this.connected) {
	    	try {
	      	  final AdView adView = new AdView(this);
	    		 adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
	      	  adView.setAdUnitId(this.getResources().getString(R.string.Banner_Ad_id));
	      	  ((FrameLayout) this.findViewById(R.id.bannercrop)).addView(adView);
	      	  final com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
	      	  adView.loadAd(adRequestBuilder.build());
	    	  
	      	} catch (Exception adErr) {}
	    	
	    	this.adContainer.setVisibility(View.VISIBLE);
        } else {
            this.adContainer.setVisibility(View.GONE);
        }

 

	     DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
	     this.screenWidth = displayMetrics.widthPixels;
	     this.screenHeight = displayMetrics.heightPixels;
	     
	     //set up tool bar
	     Toolbar appToolbar = (Toolbar)this.findViewById(R.id.toolbar);
	     this.setSupportActionBar(appToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        
	     //set up two rotation buttons
        this.placeholderImage = (ImageView) this.findViewById(R.id.mycrop);
        this.placeholderImage.setVisibility(View.GONE);
	     this.rotateLayout = (LinearLayout)this.findViewById(R.id.rotateLayout);
        // The bar is a ninth of the screen height; each button is square at an eighth of the
        // width. On 1080x1920 that gives a 213 px bar and 135 px buttons.
        this.rotateLayout.getLayoutParams().height = this.screenHeight / 9;
	     this.rotateLeft = (ImageView)this.findViewById(R.id.left);
        this.rotateLeft.getLayoutParams().width = this.screenWidth / 8;
        this.rotateLeft.getLayoutParams().height = this.screenWidth / 8;
	     this.rotateRight = (ImageView)this.findViewById(R.id.right);
        this.rotateRight.getLayoutParams().width = this.screenWidth / 8;
        this.rotateRight.getLayoutParams().height = this.screenWidth / 8;
        
        // setup crop view for rotation
        this.cropView = (CropImageView)this.findViewById(R.id.crop_image);
        // Gives the crop view its back-reference before any bitmap is set on it.
        this.cropView.hostActivity = this;
        this.cropView.setRecycler(new CropRecycler(this));
        this.rotateLeft.setOnClickListener(new RotateLeftListener(this));
        this.rotateRight.setOnClickListener(new RotateRightListener(this));

		 //pull data from input
        Bundle inputBundle = this.getIntent().getExtras();
	     // Without extras, aspect and max values stay 0 and outputUri stays null.
	     if(inputBundle != null) {
	        this.aspectX = inputBundle.getInt("aspect_x");
	        this.aspectY = inputBundle.getInt("aspect_y");
	        this.maxX = inputBundle.getInt("max_x");
	        this.maxY = inputBundle.getInt("max_y");
	        this.outputUri = inputBundle.getParcelable("output");
	     }

        //set up crop image data
	     this.sourceUri = CropSharedState.imageUri;
	     if(this.sourceUri != null) {
	        this.exifRotation = CropSharedState.getExifRotation(CropSharedState.getFromMediaUri(this.getContentResolver(), this.sourceUri));
	        InputStream imageStream = null;

	        try {
	           // Computed before the real decode so the decoded bitmap's sides stay within the
	           // sample-size limit.
	           this.sampleSize = this.computeSampleSize(this.sourceUri);
	           imageStream = this.getContentResolver().openInputStream(this.sourceUri);
	           BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	           decodeOptions.inSampleSize = this.sampleSize;
	           Bitmap originalBitmap = BitmapFactory.decodeStream(imageStream, null, decodeOptions);
	           this.rotatedImage = new RotatedBitmap(originalBitmap, this.exifRotation);
	        } catch (IOException ioErr) {
	           // The error result is recorded, but control falls through: rotatedImage stays null
	           // and the check below finishes the activity.
	           this.setErrorResult(ioErr);
	        } catch (OutOfMemoryError memoryErr) {
	           this.setErrorResult(memoryErr);
	        } finally {
	           CropSharedState.closeSilently(imageStream);
	        }
	     }
        
        //check crop image data is not null
	     if(this.rotatedImage == null) {
	        this.finish();
	     }
        else if(!this.isFinishing()) {
            this.cropView.setImageRotateBitmapResetBase(this.rotatedImage, true);
	        this.cropView.setMaxHeight(500);
	        this.cropView.setMaxWidth(500);
	        Resources cropResources = this.getResources();
	        PostAndCropRunnable cropJob = new PostAndCropRunnable(this);
	        // PostAndCropRunnable runs on a worker thread while the wait message is shown; uiHandler
	        // closes the message when it ends.
	        CropSharedState.startBackgroundJob(this, null, cropResources.getString(R.string.crop__wait), cropJob, this.uiHandler);
	     }
	     this.resetState();
    }

    @Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
	     super.onCreateContextMenu(menu, view, menuInfo);
	     this.resetState();
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    this.getMenuInflater().inflate(R.menu.crop_menu, menu);
	    this.resetState();
	    return true;
    }

    @Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
	     View createdView = super.onCreateView(parent, name, context, attrs);
	     this.resetState();
	     return createdView;
    }

    @Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
	    View createdView = super.onCreateView(name, context, attrs);
	    this.resetState();
	    return createdView;
    }

    @Override
	protected void onDestroy() {
       // Recycles the display image on teardown; Done's crop paths may already have recycled it
       // through clearCropState.
       super.onDestroy();
       if(this.rotatedImage != null) {
          this.rotatedImage.recycle();
       }
       this.resetState();
	}

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
       switch(item.getItemId()) {
       case R.id.btn_done:
          // Needs a crop rectangle, and saving blocks re-entry. Even when this block is skipped,
          // the code below still starts EditingActivity.
          if(this.cropRectProvider != null && !this.saving) {
             this.saving = true;
             Rect cropRect = this.cropRectProvider.getScaledCropRect(this.sampleSize);
             int cropWidth = cropRect.width();
             int cropHeight = cropRect.height();
             int outputWidth;
             int outputHeight;
             // Scales down only when both limits are set and the crop exceeds one. Example: crop
             // 1200x800 (ratio 1.5), max 600x600: 600/600 = 1 is not > 1.5, so width 600 and
             // height (int)(600/1.5 + 0.5) = 400.
             if(this.maxX > 0 && this.maxY > 0 && (cropWidth > this.maxX || cropHeight > this.maxY)) {
                float cropAspectRatio = (float)cropWidth / (float)cropHeight;
                // When the limit box is relatively wider than the crop, height is the binding
                // side, so width is derived from the ratio and rounded.
                if((float)this.maxX / (float)this.maxY > cropAspectRatio) {
                   outputHeight = this.maxY;
                   outputWidth = (int)((float)this.maxY * cropAspectRatio + 0.5F);
                } else {
                   outputWidth = this.maxX;
                   outputHeight = (int)((float)this.maxX / cropAspectRatio + 0.5F);
                }
             } else {
                outputHeight = cropHeight;
                outputWidth = cropWidth;
             }

             Bitmap croppedBitmap = null;
             if(legacyApi && this.rotatedImage != null) {
                croppedBitmap = this.cropAndRotate(this.rotatedImage, null, cropRect, cropWidth, cropHeight, outputWidth, outputHeight);
                if(croppedBitmap != null) {
                   this.cropView.setImageBitmapResetBase(croppedBitmap, true);
                   this.cropView.center(true, true);
                   this.cropView.highlights.clear();
                }
             } else {
                try {
                   // Rereads the file. A rectangle outside the image becomes an error result and
                   // leaves croppedBitmap null.
                   croppedBitmap = this.decodeCropRegion(null, cropRect);
                } catch (IllegalArgumentException rectErr) {
                   this.setErrorResult(rectErr);
                }

                if(croppedBitmap != null) {
                   // Shown again in the crop view with the EXIF angle so the user sees it upright
                   // while the activity closes.
                   this.cropView.setImageRotateBitmapResetBase(new RotatedBitmap(croppedBitmap, this.exifRotation), true);
                   this.cropView.center(true, true);
                   this.cropView.highlights.clear();
                }
             }

             if(croppedBitmap != null) {
                Matrix exifMatrix;
                // The region comes in the file's own orientation: it is turned by the EXIF angle
                // plus the user's turns. Multiples of 360 leave the bitmap untouched; any other
                // angle creates a rotated copy.
                if((this.exifRotation + this.extraRotation) % 360 != 0) {
                   // Java's % keeps the sign. exif 0 plus extraRotation -90 gives -90, so a
                   // rotated copy is made; -360 gives 0, so the bitmap is kept as is.
                   exifMatrix = new Matrix();
                   exifMatrix.postRotate(this.exifRotation + this.extraRotation,
                           croppedBitmap.getWidth(),
                           croppedBitmap.getHeight());

                   croppedBitmap = Bitmap.createBitmap(croppedBitmap,
                           0,
                           0,
                           croppedBitmap.getWidth(),
                           croppedBitmap.getHeight(),
                           exifMatrix,
                           true);
                }
                // Handed to the frame chooser through a static field, not through setResult or
                // outputUri.
                FrameChooserFragment.selectedBitmap = croppedBitmap;
             }

             // finish() only schedules closing; execution continues, and EditingActivity is
             // started below. CLEAR_TOP brings back an existing instance in the task if there is
             // one.
             this.finish();
          }

          Intent toEditingActivity = new Intent(this, EditingActivity.class);
          toEditingActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          this.startActivity(toEditingActivity);
          break;
       }

       // Done also reaches the superclass handler after starting EditingActivity.
       boolean handled = super.onOptionsItemSelected(item);
       this.resetState();
       return handled;
    }

    @Override
	protected void onResume() {
      super.onResume();
      this.resetState();
    }

    @Override
	public boolean onSearchRequested() {
      this.resetState();
      // Returning false means no search UI is launched from this screen.
      return false;
    }

    @Override
	public void removeLifeCycleListener(LifeCycleListener listener) {
      super.removeLifeCycleListener(listener);
      this.resetState();
    }
}
