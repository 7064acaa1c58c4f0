/*
 * Runs the photo editing screen. A picked or captured photo is shown under a chosen frame overlay,
 * can be filtered with GPUImage and labelled with text, and the whole main layout is then
 * flattened into a JPEG. A row of five buttons toggles an option panel between a frame strip, an
 * effects strip and a text editor. The static galleryState, effectState and textState flags record
 * which panel is open, so a second tap closes it, and changeImage keeps the button icons in step.
 * The current photo lives in AppRegistry.defaultBitmap: camera and gallery results replace it, and
 * the filter methods read it. onCreate must run initViews before any handler, because initViews
 * fills the view references, GPUImage instances, folders and imageFile that later calls use.
 */
package com.fenvolio.photoapp;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvolio.photoapp.app.AppRegistry;
import com.fenvolio.photoapp.colorPicker.ColorPickerDialog;
import com.fenvolio.photoapp.colorPicker.ColorSwatchAdapter;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Much of the state is static, including the views, panel flags, screen size and appContext. Other
 * classes can therefore reach it by name, and each onCreate or initViews overwrites it with the
 * newest instance's values.
 */
public class EditingActivity extends AppCompatActivity {  


  /**
   * Set to this activity in onCreate. Dialogs, toasts, the media store insert and the next-screen
   * intent all go through it, so they act on whichever instance ran onCreate last.
   */
  public static Context appContext;

  /**
   * Written only by refreshState; nothing in this class reads these five fields or the three
   * string fields below.
   */
  private int scratchIntA;
  private int scratchIntB;
  private double scratchDoubleA;
  private double scratchDoubleB;
  private double scratchDoubleC;
  /**
   * Frame overlays in strip order, 22 entries. initViews indexes this array with frameIndex, so
   * the position passed from FrameChooserFragment must lie in 0..21.
   */
  static int frameResIds[] = { 

	R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
      R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
      R.drawable.frame9, R.drawable.frame10, R.drawable.frame11, R.drawable.frame12,
      R.drawable.frame13, R.drawable.frame14, R.drawable.frame15,

      R.drawable.frame16, R.drawable.frame17, R.drawable.frame18, R.drawable.frame19,
      R.drawable.frame20, R.drawable.frame21, R.drawable.frame22, };
  private String scratchStringA, scratchStringB, scratchStringC;

  /**
   * Position i here matches position i in buttonViews, pressedIconIds and normalIconIds.
   * changeImage relies on all four arrays having the same length and order: 0 camera/gallery, 1
   * frames, 2 effects, 3 text, 4 save.
   */
  static int buttonIds[] = { R.id.cameragrallery, R.id.frames, R.id.effect, R.id.text, R.id.save, };

  /**
   * Filled by initViews. Until then every element is null, so calling changeImage earlier throws a
   * NullPointerException.
   */
  static ImageView buttonViews[] = new ImageView[buttonIds.length];
  static int pressedIconIds[] = { R.drawable.gallery_press, R.drawable.frames_press, R.drawable.effects_press, R.drawable.text_press,
      R.drawable.save_press, };
  static int normalIconIds[] = { R.drawable.gallery2, R.drawable.frames, R.drawable.effects, R.drawable.text, R.drawable.save, };
  /**
   * Each panel flag is 1 while its panel is open and 0 while it is closed. Each open method sets
   * its own flag and zeroes the other two, so at most one flag is 1 at a time. frameIndex is
   * copied from FrameChooserFragment in onCreate.
   */
  static int frameIndex, galleryState = 0, effectState = 0, textState = 0;
  public static RelativeLayout optionLayout;
  static RelativeLayout mainLayout;
  RelativeLayout bottomLayout;
  LinearLayout textLayout;
  /**
   * Pixel size of the default display, read in onCreate. Every proportional width and height in
   * this class is derived from these values or from the displayWidth and displayHeight copies.
   */
  static int screenWidth, screenHeight;
  int buttonWidth;
  int displayWidth, displayHeight;

  ClipArt clipArt;
  RecyclerView frameGalleryView, effectsRecyclerView, colorRecyclerView;
  RecyclerTouchListener frameGalleryTouchListener;
  ImageView userImageView, selectedFrameView;
  TextView userImageText;
  AlertDialog.Builder dialogBuilder;
  AlertDialog dialog;

  FilterEffectsHelper effectDialogHelper;
 
  /**
   * onActivityResult uses these codes to tell camera results from gallery results, so the two
   * values only need to differ.
   */
  int requestCameraCode = 121, requestGalleryCode = 212;

  

  

  /**
   * Timestamped path created in initViews. openCamera asks the camera to write its capture here,
   * and onActivityResult reads the capture back from the same path.
   */
  public static File imageFile;
  Uri pickedUri, cameraUri;

  public static boolean hasImage = false;
  /**
   * gpuImage renders the full filtered photo for applyFilterToBitmap and applyFilterInBackground.
   * Both methods share it and the currentFilter field below.
   */
  GPUImage gpuImage, previewGpuImage;
  GPUImageFilter currentFilter;

  /**
   * The 18 names serve both as the effects list entries and as the file names saveimage writes,
   * one per index. openEffectFrame therefore starts PageLoadTask jobs for indexes 1 to 17.
   */
  String effectNames[] = { "None", "Brannan", "Hefe", "Hudson", "Inkwell", "Lomo", "Lordkelvin", "Contrast", "Invert", "Sepia",
      "Grayscale", "Sharpness", "Sobel Edge Detection", "Saturation", "Exposure", "Highlight Shadow",
      "Monochrome", "Lookup (Amatorka)" };

  /**
   * Renders AppRegistry.defaultBitmap through currentFilter off screen and returns the result, or
   * null if GPUImage throws. currentFilter is replaced only when it is unset or the argument has a
   * different class. A null argument keeps the current filter, and a new instance of the same
   * class leaves the stored instance in place.
   */
  private Bitmap applyFilterToBitmap(GPUImageFilter filter) {
    // Reuse existing filter instance when possible to preserve state across changes.
    if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
      currentFilter = filter;
    }
    Bitmap filteredBitmap;
    try {
      // The source is reset to the unfiltered defaultBitmap on every call, so successive filters
      // replace one another rather than stacking.
      gpuImage.setImage(AppRegistry.defaultBitmap);
      gpuImage.setFilter(currentFilter);
      filteredBitmap = gpuImage.getBitmapWithFilterApplied();
    } catch (Exception ex) {
      ex.printStackTrace();
      filteredBitmap = null;
    }
    refreshState();
    return filteredBitmap;
  }

  /**
   * Static entry point for classes that hold an activity reference. It returns the same result as
   * applyFilterToBitmap and runs on the calling thread.
   */
  static Bitmap applyFilter(EditingActivity activity, GPUImageFilter filter) {
    return activity.applyFilterToBitmap(filter);
  }

  // Distance between the first two touch pointers
  static int fingerDistance(MotionEvent event) {
    // The event must hold at least two pointers. Each delta is truncated to int before squaring:
    // dx 3.7 and dy 4.2 become 3 and 4, which gives a distance of 5.
    int dx = (int) (event.getX(0) - event.getX(1));
    int dy = (int) (event.getY(0) - event.getY(1));
    return (int) Math.sqrt(dx * dx + dy * dy);
  }

  /**
   * Runs before onCreate, when no views or context exist yet, so it touches only the scratch
   * fields.
   */
  public EditingActivity() {

	refreshState();
  }

  //****************************************FILTER EFFECT CODE================================================
  final void showEffectDialog(int filterIndex, float startValue) {
    // The filter index goes both to the helper and to SaveFilteredImageListener.
    // showDefaultEffectDialog differs only in using ApplyFilterListener, which takes no index.
    effectDialogHelper.showDialogEffects(this, new SaveFilteredImageListener(this, filterIndex), filterIndex, startValue);
    refreshState();
  }
  
  // Shows the effect dialog with the default apply listener
  final void showDefaultEffectDialog(int filterIndex, float startValue) {
    effectDialogHelper.showDialogEffects(this, new ApplyFilterListener(this), filterIndex, startValue);
    refreshState();
  }

  // Opens the default effect dialog with the starting value for the given filter
  static void openDefaultEffectDialog(EditingActivity activity, int filterIndex) {
    // Starting slider values per filter index. Indexes not listed, such as 15, 20, 22 and 28, fall
    // to the default of 2.0. openEffectDialog repeats the same table, so a value changed here must
    // also change there to keep the two dialogs in step.
    switch (filterIndex) {
      case 14:
        activity.showDefaultEffectDialog(filterIndex, 2.0F);
        break;
      case 16:
        activity.showDefaultEffectDialog(filterIndex, 1.0F);
        break;
      case 17:
        activity.showDefaultEffectDialog(filterIndex, 80.0F);
        break;
      case 18:
        activity.showDefaultEffectDialog(filterIndex, 0.5F);
        break;
      case 19:
        activity.showDefaultEffectDialog(filterIndex, 1.0F);
        break;
      case 21:
        activity.showDefaultEffectDialog(filterIndex, 2.0F);
        break;
      case 23:
        activity.showDefaultEffectDialog(filterIndex, 20.0F);
        break;
      case 24:
        activity.showDefaultEffectDialog(filterIndex, 2.0F);
        break;
      case 25:
        activity.showDefaultEffectDialog(filterIndex, 0.5F);
        break;
      case 26:
        activity.showDefaultEffectDialog(filterIndex, 0.0F);
        break;
      case 27:
        activity.showDefaultEffectDialog(filterIndex, 0.0F);
        break;
      case 29:
        activity.showDefaultEffectDialog(filterIndex, 1.0F);
        break;
      case 30:
        activity.showDefaultEffectDialog(filterIndex, 5000.0F);
        break;
      case 31:
        activity.showDefaultEffectDialog(filterIndex, 0.5F);
        break;
      default:
        activity.showDefaultEffectDialog(filterIndex, 2.0F);
        break;
    }
  }

  // Opens the saving effect dialog with the starting value for the given filter
  static void openEffectDialog(EditingActivity activity, int filterIndex) {
    // Same starting values as openDefaultEffectDialog, for example 5000.0 for index 30 and 80.0
    // for index 17. Only the listener attached by showEffectDialog differs.
    switch (filterIndex) {
      case 14:
        activity.showEffectDialog(filterIndex, 2.0F);
        break;
      case 16:
        activity.showEffectDialog(filterIndex, 1.0F);
        break;
      case 17:
        activity.showEffectDialog(filterIndex, 80.0F);
        break;
      case 18:
        activity.showEffectDialog(filterIndex, 0.5F);
        break;
      case 19:
        activity.showEffectDialog(filterIndex, 1.0F);
        break;
      case 21:
        activity.showEffectDialog(filterIndex, 2.0F);
        break;
      case 23:
        activity.showEffectDialog(filterIndex, 20.0F);
        break;
      case 24:
        activity.showEffectDialog(filterIndex, 2.0F);
        break;
      case 25:
        activity.showEffectDialog(filterIndex, 0.5F);
        break;
      case 26:
        activity.showEffectDialog(filterIndex, 0.0F);
        break;
      case 27:
        activity.showEffectDialog(filterIndex, 0.0F);
        break;
      case 29:
        activity.showEffectDialog(filterIndex, 1.0F);
        break;
      case 30:
        activity.showEffectDialog(filterIndex, 5000.0F);
        break;
      case 31:
        activity.showEffectDialog(filterIndex, 0.5F);
        break;
      default:
        activity.showEffectDialog(filterIndex, 2.0F);
        break;
    }
  }

  // Applies the filter and hands the result to the UI thread
  static void applyFilterInBackground(EditingActivity activity, GPUImageFilter filter) {
    // Uses the same keep-or-replace rule for currentFilter as applyFilterToBitmap. Views may only
    // be changed on the UI thread, which is why the bitmap is posted through runOnUiThread. If
    // rendering throws, nothing is posted and the image view keeps its old picture.
    if (activity.currentFilter == null || (filter != null && !activity.currentFilter.getClass().equals(filter.getClass()))) {
      activity.currentFilter = filter;
    }
    try {
      activity.gpuImage.setImage(AppRegistry.defaultBitmap);
      activity.gpuImage.setFilter(activity.currentFilter);
      Bitmap filteredBitmap = activity.gpuImage.getBitmapWithFilterApplied();
      activity.runOnUiThread(new SetImageRunnable(activity, filteredBitmap));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * resultBitmap is reused: textStyleOk stores the rendered text in it, and save later stores the
   * flattened layout. cachedBitmap and userBitmap hold the photo received from
   * FrameChooserFragment.
   */
  Bitmap resultBitmap, cachedBitmap;
  Bitmap userBitmap;


  /**
   * Registers an already written JPEG with the media store by inserting a row whose DATA column
   * holds its path. DATE_TAKEN is set to the time of this call, not to when the photo was
   * captured.
   */
  public static void addImageToGallery(final String filePath, final Context context) {

    ContentValues values = new ContentValues();

    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
    values.put(MediaStore.MediaColumns.DATA, filePath);

    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }

  /**
   * Set by initViews to the running platform level.
   */
  static int sdkVersion;
  public static Typeface textTypeface;

  /**
   * With mode 0, only button indexId shows its pressed icon. Any other mode value resets all five,
   * whatever indexId is. buttonViews must already be filled by initViews.
   */
  public static void changeImage(int indexId, int mode) {
    for (int i = 0; i < buttonIds.length; i++) {

      // For example, changeImage(2, 0) shows the effects icon pressed and the other four normal,
      // while changeImage(0, 1) shows all five normal.
      if ((indexId == i) && (mode == 0)) {
        buttonViews[i].setImageResource(pressedIconIds[i]);

      } else {
        buttonViews[i].setImageResource(normalIconIds[i]);
      }
    }

  }

  /**
   * Marks every panel closed, so the next tap on any of the three panel buttons opens its panel.
   * No view is hidden here.
   */
  public static void changeLayoutFlag() {
    galleryState = 0;
    effectState = 0;
    textState = 0;

  }

  /**
   * Resets the icons and the flags only; the panel views keep their current visibility.
   */
  public static void changeOptionLayout() {
    changeImage(0, 1);
    changeLayoutFlag();
  }

  /**
   * Sets up the text editor each time the text panel opens. It looks up the editor's views, sizes
   * them from displayWidth, and attaches fresh adapters and listeners. The setters replace the
   * previous listener, so repeated opens do not pile up handlers.
   */
  public void gotoOpenTextEffect() {

    effectsRecyclerView.setVisibility(View.GONE);
    frameGalleryView.setVisibility(View.GONE);
    textDialogLayout.setVisibility(View.VISIBLE);
    userTextEdit = (EditText) this.findViewById(R.id.userText);
    // With displayWidth 1080 the edit box is 180 px tall.
    userTextEdit.getLayoutParams().height = displayWidth / 6;
    // defaultFontIndex 2 selects font/f3.ttf, and style 0 is normal.
    userTextEdit.setTypeface(Typeface.createFromAsset(getAssets(), fontFiles[defaultFontIndex]), defaultTypefaceStyle);

    fontFaceLayout = (RelativeLayout) findViewById(R.id.fontstylelayoutface);
    fontStyleSpinner = (Spinner) findViewById(R.id.textfontstyle);
    fontStyleSpinner.setSelection(defaultFontIndex);
    fontStyleLayout = (RelativeLayout) findViewById(R.id.fontstylelayout);
    fontBoldItalicSpinner = (Spinner) findViewById(R.id.textfontstyleboldoritealic);
    colorLayout = (RelativeLayout) findViewById(R.id.colorlayout);
    textOkButton = (ImageView) findViewById(R.id.textOk);
    textCancelButton = (ImageView) findViewById(R.id.textCancel);

    // 1080 / 8 gives square OK and cancel buttons of 135 px.
    textOkButton.getLayoutParams().width = displayWidth / 8;
    textOkButton.getLayoutParams().height = displayWidth / 8;

    textCancelButton.getLayoutParams().width = displayWidth / 8;
    textCancelButton.getLayoutParams().height = displayWidth / 8;

    // With 1080: the face layout is 540 px, the style layout 490 px, the style spinner 535 px and
    // the bold/italic spinner 540 px.
    fontFaceLayout.getLayoutParams().width = displayWidth / 2;
    fontStyleLayout.getLayoutParams().width = displayWidth / 2 - 50;
    fontStyleSpinner.getLayoutParams().width = displayWidth / 2 - 5;
    fontBoldItalicSpinner.getLayoutParams().width = displayWidth / 2;

    FontPreviewAdapter fontPreviewAdapter = new FontPreviewAdapter(this);

    fontStyleSpinner.setAdapter(fontPreviewAdapter);
    fontStyleSpinner.setSelection(defaultFontIndex == defaultFontIndex ? 1 : defaultFontIndex);
    fontStyleSpinner.setOnItemSelectedListener(new FontSelectedListener(this));

    FontNameAdapter fontNameAdapter = new FontNameAdapter(this);

    fontBoldItalicSpinner.setAdapter(fontNameAdapter);
    fontBoldItalicSpinner.setSelection(defaultFontIndex == defaultFontIndex ? 1 : defaultFontIndex);

	fontBoldItalicSpinner.setOnItemSelectedListener(new TextStyleSelectedListener(this));

    textOkButton.setOnClickListener(new TextConfirmClickListener(this));
    textCancelButton.setOnClickListener(new KeypadCloseListener(this));
    refreshState();
  }

  /**
   * Walks only mainLayout's direct children and calls disableAll on each ClipArt, skipping other
   * views. mainLayout must already be set by initViews.
   */
  public static void disableAllClipArts() {
    for (int i = 0; i < mainLayout.getChildCount(); i++) {
      if (mainLayout.getChildAt(i) instanceof ClipArt) {
        ClipArt child = (ClipArt) mainLayout.getChildAt(i);
        child.disableAll();
      }
    }
  }

  public void initViews() {

    // The assignment inside the test stores the level in sdkVersion. isHoneycombOrLater later
    // decides in textStyleOk between a ClipArt view and the plain userImageText view.
    if ((sdkVersion = Build.VERSION.SDK_INT) >= Build.VERSION_CODES.HONEYCOMB) {

      isHoneycombOrLater = true;
    } else {
      isHoneycombOrLater = false;

    }

    // mainLayout is static but set through this, so the latest initViews decides which layout save
    // and disableAllClipArts read.
    this.mainLayout = (RelativeLayout) this.findViewById(R.id.mainlayout33);

    this.optionLayout = (RelativeLayout) this.findViewById(R.id.optionlayout);
    this.textLayout = (LinearLayout) this.findViewById(R.id.textLayout);
    this.bottomLayout = (RelativeLayout) this.findViewById(R.id.bottomlayout);
    selectedFrameView = (ImageView) this.findViewById(R.id.uderFrameSelected);
    // Throws if frameIndex falls outside 0..21.
    selectedFrameView.setImageResource(frameResIds[frameIndex]);
    userImageView = (ImageView) this.findViewById(R.id.userImage);
    textDialogLayout = (RelativeLayout) this.findViewById(R.id.textDialogLinear);
    effectsRecyclerView = (RecyclerView) this.findViewById(R.id.effectsrecyclerView);

    // EffectsHelper Class Instance

    effectDialogHelper = new FilterEffectsHelper();
    // Called once per onCreate, and effectNameList is an instance field, so each activity ends up
    // with 18 names.
    Collections.addAll(effectNameList, effectNames);

    // Both instances must exist before any filter method runs, since those methods use gpuImage
    // without a null check.
    gpuImage = new GPUImage(this);
    previewGpuImage = new GPUImage(this);

    // The photo is shown, made the filter source and given ImageTouchListener only when
    // FrameChooserFragment left a bitmap. Otherwise AppRegistry.defaultBitmap keeps whatever it
    // held before, until a camera or gallery result replaces it.
    if (FrameChooserFragment.selectedBitmap != null) {
      cachedBitmap = FrameChooserFragment.selectedBitmap;

      AppRegistry.defaultBitmap = cachedBitmap;
      userImageView.setImageBitmap(AppRegistry.defaultBitmap);
      userBitmap = AppRegistry.defaultBitmap;
      userImageView.setOnTouchListener(new ImageTouchListener());

    }

    this.userImageText = (TextView) this.findViewById(R.id.userImageText);
    // Example with screenHeight 1920: 426 + 192 = 618, so imageHeight is 1302. Only the bottom bar
    // height below is applied; the other values are only logged.
    int barsHeight = ((int) (screenHeight / 4.5) + screenHeight / 10);
    int imageHeight = screenHeight - barsHeight;

    int optionHeight = (int) (screenHeight / 4.5);
    int bottomHeight = screenHeight / 10;
    Log.i("Info", "Devices HH====>" + screenHeight + "   Mia H is===>" + imageHeight + "    Optin LH===>" + optionHeight + "     bottLH==>" + bottomHeight);

    bottomLayout.getLayoutParams().height = screenHeight / 10;

    this.frameGalleryView = (RecyclerView) this.findViewById(R.id.framegallery);

    // for ImageViews

    buttonWidth = screenWidth / 5;

    // Each button is one fifth of the screen width, for example 1080 / 5 = 216 px, so the five
    // buttons fill the row.
    for (int i = 0; i < buttonIds.length; i++) {
      buttonViews[i] = (ImageView) this.findViewById(buttonIds[i]);
      buttonViews[i].getLayoutParams().width = buttonWidth;
    }

    // for calculating the folder

    appFolderPath = Environment.getExternalStorageDirectory().toString();
    // The app folder is external storage plus the app_name string. save writes finished images
    // here, and saveimage writes effect thumbnails here.
    appFolderPath = appFolderPath + File.separator + this.getString(R.string.app_name);

    appFolder = new File(appFolderPath);

    // If the folder cannot be made, the writes in save and saveimage throw, and their catch blocks
    // handle it.
    if (!appFolder.isDirectory()) {
      appFolder.mkdirs();
    }

    // A second directory, named from the hello_world string, holds camera captures. File.delete
    // removes only an empty directory, so an existing directory that still holds files survives
    // the delete and recreate.
    File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + this.getString(R.string.hello_world) + File.separator);

    if (!appDir.exists()) {
      appDir.mkdirs();
    } else {
      appDir.delete();
      appDir.mkdirs();
    }

    // The name is the current time in milliseconds followed by frame.jpg. It stays fixed for this
    // activity, so each new capture overwrites the previous one.
    imageFile = new File(appDir, System.currentTimeMillis() + "frame" + ".jpg");

   
	textTypeface = Typeface.createFromAsset(getAssets(), "font/AvenirLTStdRoman.otf");
    refreshState();
  }

  public void keypadHide() {
    // The focused view supplies the window token that hideSoftInputFromWindow needs. With nothing
    // focused there is no token, and the call is skipped.
    if (this.getCurrentFocus() != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
    }
    refreshState();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Camera branch: the capture was written to imageFile through EXTRA_OUTPUT, so the result
    // intent's data is not read here.
    if (requestCode == requestCameraCode && resultCode == RESULT_OK) {
      pickedUri = Uri.fromFile(imageFile);
      try {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(  appContext.getContentResolver(), pickedUri);
        // Both sides are divided by 3, so 4000x3000 becomes 1333x1000. A side under 3 px becomes 0
        // and createScaledBitmap throws. That is caught, and the previous defaultBitmap is shown
        // below.
        AppRegistry.defaultBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 3, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
      userImageView.setImageBitmap(AppRegistry.defaultBitmap);
      userImageView.setVisibility(View.VISIBLE);

    } else if (requestCode == requestGalleryCode && resultCode == RESULT_OK) {
      try {
        pickedUri = data.getData();

        String[] filePathColumn = { MediaStore.Images.Media.DATA };

        // Get the cursor
        Cursor cursor = getContentResolver().query(pickedUri, filePathColumn, null, null, null);
        // Move to first row
        cursor.moveToFirst();

        Log.d("tag", DatabaseUtils.dumpCursorToString(cursor));
        String imgDecodableString;
        try {
          imgDecodableString = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
        } finally {
          // The finally block closes the cursor even when getString throws, before the outer catch
          // runs.
          cursor.close();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder rounds a sample size that is not a power of two down, so 3 acts as 2. A
        // 4000x3000 file then decodes at 2000x1500.
        options.inSampleSize = 3;

        // A null path leaves defaultBitmap and the view unchanged.
        if (imgDecodableString != null) {
          AppRegistry.defaultBitmap = BitmapFactory.decodeFile(imgDecodableString, options);
          userImageView.setVisibility(View.VISIBLE);
          // Set the Image in ImageView after decoding the String
          userImageView.setImageBitmap(AppRegistry.defaultBitmap);

        }

      } catch (Exception e) {
        e.printStackTrace();
        Log.e("Image  Error", "****" + e.getMessage());
      }

    }
    refreshState();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before initViews, whose findViewById calls would otherwise return
    // null.
    this.setContentView(R.layout.framedesignlayout);

    appContext =  this;

    // The screen size is read before initViews, because initViews sizes the bars, buttons and
    // panels from it.
    DisplayMetrics displayMetrics = new DisplayMetrics();
    this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    screenWidth = displayMetrics.widthPixels;
    screenHeight = displayMetrics.heightPixels;
    displayWidth=screenWidth;
    displayHeight=screenHeight;
    // The frame chosen on the previous screen. initViews indexes frameResIds with it.
    frameIndex = FrameChooserFragment.selectedPosition;

    // ClipArt.clipArtImage is static and can survive from an earlier editing session. Clearing it
    // makes the null checks before ClipArt.disableAll start out false.
    ClipArt.clipArtImage = null;

   
    // Create Shared Preferences file

    prefs = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
    prefsEditor = prefs.edit();

    // These defaults are rewritten every time the editor opens, so any values stored under the
    // same keys are reset to these numbers, and each put is committed on its own.
    prefsEditor.putInt("case2", 25).commit();
    prefsEditor.putInt("case3", 80).commit();
    prefsEditor.putInt("case5", 64).commit();
    prefsEditor.putInt("case6", 40).commit();
    prefsEditor.putInt("case18", 100).commit();
    prefsEditor.putInt("case19", 100).commit();
    prefsEditor.putInt("case12", 10).commit();
    prefsEditor.putInt("case13", 10).commit();
    prefsEditor.putInt("case14", 10).commit();

    prefsEditor.putInt("border",  0).commit();

    prefsEditor.commit();
    // Runs after the screen size and frameIndex are set, because initViews reads both.
    this.initViews();

    // color Right Panel RecyclerView

    colorRecyclerView = (RecyclerView) this.findViewById(R.id.colorrecyclerview);

    // Built here rather than in initViews, so it runs once per onCreate with the pixel size just
    // read.
    colorAdapter = new ColorSwatchAdapter(appContext, colorIcons, displayWidth, displayHeight);
    colorRecyclerView.setAdapter(colorAdapter);

    colorRecyclerView.setHasFixedSize(true);
    // A single horizontal row, so the swatches scroll sideways.
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
    colorRecyclerView.setLayoutManager(staggeredGridLayoutManager);
    // Touches on swatches go to ColorSwatchClickListener, which receives this activity.
    colorRecyclerView.addOnItemTouchListener(new  RecyclerTouchListener(getApplicationContext(), colorRecyclerView, new ColorSwatchClickListener(this)));
    refreshState();
  }
  ColorSwatchAdapter colorAdapter;
  /**
   * Both arrays hold 11 entries in matching order, so index i in colorIcons pairs with index i in
   * colorCodes.
   */
  int colorIcons[] = { R.drawable.color_picker_icon, R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5,
      R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9, R.drawable.c10, };
  String colorCodes[] = { "", "#293375", "#4f70b0", "#489ebf", "#87ccde", "#a4cde3", "#ef5a24", "#f5911e", "#000000", "#333333",
      "#65b200", };
  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;

  RelativeLayout textDialogLayout;
  TextView userTextEdit;
  RelativeLayout fontFaceLayout, fontStyleLayout, colorLayout;
  Spinner fontStyleSpinner, fontBoldItalicSpinner;
  private ImageView textOkButton, textCancelButton;
  /**
   * textColor starts as black. It is both the color picker's starting color and the color
   * textAsBitmap draws with. defaultTypefaceStyle 0 is normal style.
   */
  int textColor = Color.BLACK, defaultTypefaceStyle = 0;
  String appFolderPath;
  File appFolder, savedFile;
  FileOutputStream outputStream;
  String savedFileName;

  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    // Both onCreateView overrides return the framework's view unchanged and add only a
    // refreshState call for each inflated view.
    View returnView = super.onCreateView(parent, name, context, attrs);
    refreshState();
    return returnView;
  }

  @Override
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    View returnView = super.onCreateView(name, context, attrs);
    refreshState();
    return returnView;
  }

  public void openCamera() {

    // The camera writes the full-size capture into imageFile, which onActivityResult reads back
    // under requestCameraCode.
    cameraUri = Uri.fromFile(imageFile);
    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
    refreshState();
    cameraIntent.putExtra("return-data", true);
    startActivityForResult(cameraIntent, requestCameraCode);
    // The icons reset right after launching, before any result arrives.
    changeImage(0, 1);
  }

  public void openCameraGallery(View view) {

    if (ClipArt.clipArtImage != null) {
      ClipArt.disableAll();
    }
    // Shows the camera/gallery icon pressed and hides the option panel, but leaves the panel flags
    // as they were.
    changeImage(0, 0);
    optionLayout.setVisibility(View.GONE);
    
    dialogBuilder = new AlertDialog.Builder(appContext);
    LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated with a null parent, so the root's layout params from XML are not applied, and sizes
    // are set in code instead. With displayWidth 1080 the option rows are 360 px tall, the icons
    // 180 px and the cancel icon 67 px.
    final View dialogView = inflater.inflate(R.layout.opencaremagarllerylayout, null);
    dialogBuilder.setView(dialogView);
    LinearLayout openCamera = (LinearLayout) dialogView.findViewById(R.id.OpenCamera);
    openCamera.getLayoutParams().height = displayWidth / 3;
    LinearLayout openGallery = (LinearLayout) dialogView.findViewById(R.id.OpenGallery);
    openGallery.getLayoutParams().height = displayWidth / 3;

    ImageView cameraImage = (ImageView) dialogView.findViewById(R.id.cameraimg);
    cameraImage.getLayoutParams().width = displayWidth / 6;
    cameraImage.getLayoutParams().height = displayWidth / 6;
    ImageView galleryImage = (ImageView) dialogView.findViewById(R.id.galleryimg);
    galleryImage.getLayoutParams().width = displayWidth / 6;

    ImageView cancelImageGall = (ImageView) dialogView.findViewById(R.id.cancelimagegall);
    cancelImageGall.getLayoutParams().width = displayWidth / 16;
    cancelImageGall.getLayoutParams().height = displayWidth / 16;
    cancelImageGall.setOnClickListener(new DismissViewClickListener(this));

    galleryImage.getLayoutParams().height = displayWidth / 6;
    dialog = dialogBuilder.create();
    // Touches outside the dialog do not dismiss it.
    dialog.setCanceledOnTouchOutside(false);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    dialog.show();

	// Listeners attached after show still work, because the views already exist once inflated.
	openCamera.setOnClickListener(new CameraClickListener(this));

    openGallery.setOnClickListener(new GalleryClickListener(this));
    refreshState();
  }

  public void openColorDialog(View v) {

    // Opens at the current textColor, and ColorPickerSelectListener receives the chosen color.
    ColorPickerDialog colorPickerdialog = new ColorPickerDialog(this, textColor, new ColorPickerSelectListener(this));
    colorPickerdialog.show();
    refreshState();
  }

  View effectAnchorView;

  public void openEffectFrame(View v) {

    optionLayout.setVisibility(View.VISIBLE);

    // #80000000 is black at alpha 0x80 of 0xFF, about half transparent, so the photo shows dimly
    // behind the strip.
    optionLayout.setBackgroundColor(Color.parseColor("#80000000"));
    frameGalleryView.setVisibility(View.GONE);
    textDialogLayout.setVisibility(View.GONE);

    if (ClipArt.clipArtImage != null) {
      ClipArt.disableAll();
    }
    // The first tap (effectState 0) builds the strip. A second tap while the strip is open closes
    // it through selectEffectFrame.
    if (effectState == 0) {
      changeImage(2, 0);

      effectsRecyclerView.setVisibility(View.VISIBLE);
      StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
      effectsRecyclerView.setLayoutManager(staggeredGridLayoutManager);
      effectsAdapter = new PhotoGridAdapter(this);
      effectsRecyclerView.setAdapter(effectsAdapter);
      // Writes the unfiltered photo as the index 0 file, named from effectNames[0], before the
      // tasks for the other effects start.
      saveimage(AppRegistry.defaultBitmap, 0);
      // Starts one PageLoadTask for each remaining name, indexes 1 to 17 for the 18 names.
      for (int i = 1; i < effectNameList.size(); i++) {
        PageLoadTask pageLoadTask = new PageLoadTask(this);
        pageLoadTask.setPosition(i);
        pageLoadTask.execute();

      }

      optionLayout.bringToFront();
      effectAnchorView = v;
      effectState = 1;
      galleryState = 0;
      textState = 0;
    } else {
      selectEffectFrame(v);
    }
    refreshState();

  }

  PhotoGridAdapter effectsAdapter;

  public void openFrameGallery(View view) {

    if (ClipArt.clipArtImage != null) {
      ClipArt.disableAll();
    }
    if (galleryState == 0) {
      changeImage(1, 0);
      optionLayout.setVisibility(View.VISIBLE);

      optionLayout.setBackgroundColor(Color.parseColor("#80000000"));
      optionLayout.bringToFront();

      frameGalleryView.setVisibility(View.VISIBLE);
      textDialogLayout.setVisibility(View.GONE);
      effectsRecyclerView.setVisibility(View.GONE);
      // 1080 / 2.5 gives a strip 432 px tall.
      frameGalleryView.getLayoutParams().height = (int) (displayWidth / 2.5);

      // An alpha of 70 out of 255 leaves the strip background about 27% opaque.
      frameGalleryView.getBackground().setAlpha(70);

      // The adapter shows frameResIds, the same list initViews indexes with frameIndex.
      FilterThumbnailAdapter filterThumbnailAdapter = new FilterThumbnailAdapter(this, frameResIds, screenWidth, screenHeight);
      LinearLayoutManager horizontal = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
      frameGalleryView.setLayoutManager(horizontal);
      frameGalleryView.setAdapter(filterThumbnailAdapter);
      // The strip's earlier listener is swapped out, so a tap is handled once however often it opens.
      frameGalleryView.removeOnItemTouchListener(frameGalleryTouchListener);
      frameGalleryTouchListener = new RecyclerTouchListener(getApplicationContext(), frameGalleryView, new GalleryItemClickListener(this));
      frameGalleryView.addOnItemTouchListener(frameGalleryTouchListener);

      galleryState = 1;
      textState = 0;
      effectState = 0;

    } else {
      selectGalleryImage(view);
    }
    refreshState();
  }

  public void openGallery() {

    // ACTION_PICK on the external images URI returns a content URI in the result data.
    // onActivityResult resolves that URI under requestGalleryCode.
    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

    this.startActivityForResult(galleryIntent, requestGalleryCode);
    changeImage(0, 1);
    refreshState();
  }

  public void openTexteffect(View view) {

    // A toggle: with textState 0 it opens the editor on a white panel. Otherwise it hides the
    // panel and clears only textState.
    if (textState == 0) {
      changeImage(3, 0);

      optionLayout.setVisibility(View.VISIBLE);
      optionLayout.setBackgroundColor(Color.WHITE);
      optionLayout.bringToFront();

      textDialogLayout.setVisibility(View.VISIBLE);
      frameGalleryView.setVisibility(View.GONE);
      effectsRecyclerView.setVisibility(View.GONE);
      textState = 1;
      galleryState = 0;
      effectState = 0;
      // Called on every open, so the editor's views are resized and its adapters rebuilt each
      // time.
      gotoOpenTextEffect();

    } else {
      optionLayout.setVisibility(View.GONE);
      textDialogLayout.setVisibility(View.GONE);
      textState = 0;
      changeImage(0, 1);
    }
    refreshState();

  }

  /**
   * A boxed Boolean set by initViews. textStyleOk unboxes it, which throws if initViews has not
   * run.
   */
  Boolean isHoneycombOrLater;

  public void save(View view) {

    changeImage(4, 0);
    optionLayout.setVisibility(View.GONE);
    frameGalleryView.setVisibility(View.GONE);
    textDialogLayout.setVisibility(View.GONE);
    changeLayoutFlag();

    if (ClipArt.clipArtImage != null) {
      ClipArt.disableAll();
    }

    // With the cache on, getDrawingCache renders mainLayout as currently shown, including photo,
    // frame and any text, into a bitmap. The cache is turned off right after the bitmap is
    // created.
    mainLayout.setDrawingCacheEnabled(true);

    resultBitmap = Bitmap.createBitmap(mainLayout.getDrawingCache());
    mainLayout.setDrawingCacheEnabled(false);

    // The timestamp has second resolution, so two saves within the same second produce the same
    // name, and the second save replaces the first.
    String timeStamp = new SimpleDateFormat("ddMMyy_HHmmss").format(Calendar.getInstance().getTime());

    savedFileName = "Image-" + timeStamp + ".jpg";
    
	savedFile = new File(appFolder, savedFileName);
    if (savedFile.exists()) {
      savedFile.delete();
    }
    outputStream = null;
          try {
            outputStream = new FileOutputStream(savedFile);
            // Quality 90 out of 100 for the final image, against 40 for the effect thumbnails in
            // saveimage.
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();

			Toast.makeText(appContext, "Image saved successfully", Toast.LENGTH_SHORT).show();
            changeImage(0, 1);
			// After the write the file is registered with the media store and AlbumFragment
			// receives its path. The next screen then opens after the interstitial ad through
			// EditScreenAdListener, or directly through startIntent when no ad is loaded.
			addImageToGallery(savedFile.getAbsolutePath(), appContext);
		
           AlbumFragment.update(savedFile.getAbsolutePath(), false);
            if (SplashScreen.interstitialAd != null && SplashScreen.interstitialAd.isLoaded()) {
              SplashScreen.interstitialAd.show();
              SplashScreen.interstitialAd.setAdListener(new EditScreenAdListener(this));
            } else {
              startIntent();
            }
            refreshState();
          } catch (Exception e) {
            e.printStackTrace();
            refreshState();
          }

        

      
   
  }

  /**
   * Writes imageBitmap at JPEG quality 40 to appFolderPath/effectNames[index] and returns that
   * path. The file name has no extension, and index must lie in 0..17. Write errors are only
   * printed, and the path is returned even when nothing was written.
   */
  public String saveimage(Bitmap imageBitmap, int index) {

    // writes the bitmap as a JPEG named after the effect

    File folder = new File(appFolderPath);

    // mkdir makes only the last level of the path. The same folder was already created with mkdirs
    // in initViews.
    if (!folder.exists()) {
      folder.mkdir();
    }

    File effectFile = new File(folder.getAbsolutePath(), effectNames[index]);
    if (effectFile.exists()) {
      effectFile.delete();
    }
    FileOutputStream effectStream = null;
    try {

      effectStream = new FileOutputStream(effectFile);
      imageBitmap.compress(Bitmap.CompressFormat.JPEG, 40, effectStream);
      effectStream.flush();

    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // The finally block closes the stream on every path, including after a failed compress.
      try {
        if (effectStream != null) effectStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    String savedImagePath = effectFile.getAbsolutePath();
    refreshState();
    return savedImagePath;
  }

  public void selectEffectFrame(View v) {
    // Hides the option panel and the frame strip, clears only effectState and resets the icons.
    optionLayout.setVisibility(View.GONE);
    frameGalleryView.setVisibility(View.GONE);
    effectState = 0;
    changeImage(0, 1);
    refreshState();
  }

  public void selectGalleryImage(View v) {
    // Hides every panel view but clears only galleryState; the other two flags are left as they
    // were.
    optionLayout.setVisibility(View.GONE);
    frameGalleryView.setVisibility(View.GONE);
    effectsRecyclerView.setVisibility(View.GONE);
    textDialogLayout.setVisibility(View.GONE);
    galleryState = 0;
    changeImage(0, 1);
    refreshState();
  }

  @Override
  public void onBackPressed() {
    AlertDialog.Builder alertDialog ;

    // Lollipop and later use the Material alert theme, and older versions use the default dialog
    // theme. Back never finishes directly: FinishClickListener or KeepEditingListener handles the
    // answer.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
      alertDialog = new AlertDialog.Builder(this,android.R.style.Theme_Material_Dialog_Alert);
    }
    else{
      alertDialog =  new AlertDialog.Builder(this);
    }
    alertDialog.setMessage("Do you want to exit?");
    alertDialog.setPositiveButton("Yes",  new FinishClickListener(this));
    alertDialog.setNegativeButton("No",  new KeepEditingListener(this));
    AlertDialog alert = alertDialog.create();
    alert.setCanceledOnTouchOutside(false);
    alert.show();
    refreshState();
  }



  public void startIntent() {

    // Requires savedFile to have been set by save, and passes its absolute path under the
    // final_image_path key.
    Intent finalScreen = new Intent(appContext, FinalScreenActivity.class);
    finalScreen.putExtra("final_image_path", savedFile.getAbsolutePath());
    startActivity(finalScreen);
    refreshState();
  }

  public Bitmap textAsBitmap(String text, int textColor, Typeface typeface) {


	Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The text size is a fixed 45 px. A black shadow of radius shadowRadius (1) is offset
    // horizontally by shadowDx, which is 0 unless changed.
    textPaint.setTextSize(45);
    textPaint.setColor(textColor);
    textPaint.setTypeface(typeface);
    textPaint.setTextAlign(Paint.Align.LEFT);
    textPaint.setShadowLayer(shadowRadius, shadowDx, 0, Color.BLACK);
    float baseline = -textPaint.ascent(); // ascent() is negative
    int width = (int) (textPaint.measureText(text) + 0.5f); // round
    // With ascent -42 and descent 11, the baseline is 42 px and the height is (int) 53.5 = 53. An
    // empty string measures 0 wide, which createBitmap rejects, so textStyleOk substitutes a
    // string resource for empty input.
    int height = (int) (baseline + textPaint.descent() + 0.5f);
    Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(image);
    canvas.drawText(text, 0, baseline, textPaint);
    refreshState();
    return image;
  }

  /**
   * fontFiles holds 19 font assets and is indexed by defaultFontIndex. fontStyleNames lists the
   * four labels in the order of the Typeface style values 0 to 3.
   */
  String fontStyleNames[] = { "Regular", "Bold", "Italic", "BoldItalic" },
      fontFiles[] = { "font/f1.otf", "font/f2.otf", "font/f3.ttf", "font/f4.ttf", "font/f5.ttf", "font/f6.ttf", "font/f7.ttf", "font/f8.ttf",
          "font/f9.ttf", "font/f10.ttf", "font/f11.ttf", "font/f12.ttf", "font/f13.ttf", "font/f14.ttf", "font/f15.ttf", "font/f17.ttf",
          "font/f18.otf", "font/f19.ttf", "font/f20.otf", };

  int defaultFontIndex = 2;
  float[] spareFloatArray = null;
  int shadowDx;
  int shadowRadius = 1;
  /**
   * textStyleOk adds 20 to this value, so the fallback TextView starts at 25 sp.
   */
  float baseTextSize = 5.0F;
  int pinchStartDistance;
  float pinchStartTextSize;
  float textSizeStep = 13.0F;
  

  public void textStyleCancel(View view) {
    // Resets all icons, closes the text panel and clears textState; the text in the edit box is
    // kept.
    changeImage(1, 1);
    optionLayout.setVisibility(View.GONE);
    textDialogLayout.setVisibility(View.GONE);
    textState = 0;

    refreshState();
  }

  public void textStyleOk(View view) {


	String textStringData = userTextEdit.getText().toString();
    // An empty entry falls back to the textstyltext string resource.
    if (textStringData.length() == 0)
      textStringData = appContext.getString(R.string.textstyltext);

    resultBitmap = textAsBitmap(textStringData, textColor, userTextEdit.getTypeface());

    // On Honeycomb and later the text becomes a ClipArt view added to mainLayout. Older versions
    // put it into the fixed userImageText view, which gets TextPinchZoomListener.
    if (isHoneycombOrLater) {

      try {
        // Only the ClipArt created by the previous call is removed, so one text ClipArt stays on
        // screen. On the first call clipArt is null, and any exception from the removal is
        // ignored.
        mainLayout.removeViewInLayout(clipArt);

      } catch (Exception e) {

      }
      clipArt = new ClipArt(this, resultBitmap);

      mainLayout.addView(clipArt);

    } else {
      userImageText.setText(textStringData);
      // The view is half the screen tall, for example 960 px on a 1920 px screen.
      userImageText.getLayoutParams().height = screenHeight / 2;
      userImageText.setTextColor(textColor);

      userImageText.setTypeface(userTextEdit.getTypeface());
      userImageText.setTextSize(baseTextSize + 20);
      userImageText.setVisibility(View.VISIBLE);

      userImageText.setOnTouchListener(new TextPinchZoomListener(this));
    }

    optionLayout.setVisibility(View.GONE);
    textDialogLayout.setVisibility(View.GONE);
    changeImage(1, 1);
    textState = 0;
    refreshState();
  }

  /**
   * Filled from effectNames in initViews. Its size sets how many PageLoadTask jobs openEffectFrame
   * starts.
   */
  ArrayList<String> effectNameList = new ArrayList<String>();
int textGrabX;
int textGrabY;

  // Filler work; the computed values are discarded
  public String refreshState() {
    scratchStringA = "YGJ1C44PKoqV";
    scratchDoubleA = 4.0728985086724345E307;
    scratchStringB = "BxCpn6Z1YXge";
    scratchStringC = "BjPKhq9SU6ux";
    scratchIntA = 43;
    scratchIntB = 38;
    scratchDoubleB = 3.353516575966008E219;
    scratchDoubleC = -1.2383314206445683E168;
    scratchStringC.concat(scratchStringB);
    scratchStringB.concat(scratchStringA);
    int sum = scratchIntA + scratchIntB;
    double difference = scratchDoubleC - scratchDoubleB;
    return "VMSIkSlgeLifcsxvFbCt";
  }

  int jpegQuality = 90;


}
