/*
 * Shows the grid of frame drawables and drives the choice of a photo source for the chosen frame.
 * onCreateView builds a two-column staggered grid from frameResIds, wires taps to
 * FrameItemClickListener and fixes cameraOutputFile. A tap calls openCameraGallery, whose dialog
 * hands off to CameraCaptureClickListener or GalleryPickClickListener, and both of these start
 * activities for a result. onActivityResult decodes the returned image into selectedBitmap, places
 * its URI in CropSharedState and starts CropImageActivity. openCameraGallery uses the context and
 * screenWidth set in onCreateView, so it needs the view to exist first.
 */
package com.fenvolio.photoapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenvolio.photoapp.crop.CropImageActivity;
import com.fenvolio.photoapp.crop.CropSharedState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FrameChooserFragment extends Fragment {

    private double cropRatio;
    private double epsilon;
    private String footerLabel;
    private String headerText;
    private String prefixLabel;
    private double opacityValue;
    private int gridSpan;
    private double marginValue;
    private String suffixLabel;
    private int retryLimit;
    private double fadeValue;
    private String titleLabel;

    /**
     * Rebuilt by every openCameraGallery call; the click and show listeners read it to dismiss or
     * style the current dialog.
     */
    AlertDialog dialog;
    AlertDialog.Builder dialogBuilder;
    Context context;
    RecyclerView recyclerView;
    /**
     * The 22 drawables are handed to ImageCardAdapter in this order; selectedPosition is the
     * tapped position in the grid built from this array.
     */
    int[] frameResIds =
         {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4, R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8, R.drawable.frame9, R.drawable.frame10, R.drawable.frame11, R.drawable.frame12, R.drawable.frame13, R.drawable.frame14, R.drawable.frame15, R.drawable.frame16, R.drawable.frame17, R.drawable.frame18, R.drawable.frame19, R.drawable.frame20, R.drawable.frame21, R.drawable.frame22};
    LinearLayout cameraLayout;
    /**
     * onActivityResult tells a camera result from a gallery result only by comparing against this
     * code and galleryRequestCode, so the two values must differ.
     */
    int cameraRequestCode = 121;
    View rootView;
    int galleryRequestCode = 212;
    LinearLayout galleryLayout;
    /**
     * Set by CameraCaptureClickListener and passed as EXTRA_OUTPUT; onActivityResult rebuilds its
     * own URI from cameraOutputFile rather than reading this field.
     */
    Uri cameraImageUri;
    /**
     * Filled from the display metrics in onCreateView; openCameraGallery sizes its dialog rows and
     * icons from screenWidth only.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Static index of the last tapped frame card, written by FrameItemClickListener just before
     * openCameraGallery runs.
     */
    public static int selectedPosition;
    List frameList = new ArrayList();

    /**
     * Set in onCreateView and read by CameraCaptureClickListener and onActivityResult, so the
     * camera writes to the same file that is later read back. A view recreated from saved state
     * keeps it, since the camera may still be writing to it.
     */
    public static File cameraOutputFile;
    /**
     * Holds the image decoded in onActivityResult; when decoding throws, it keeps whatever value
     * it had before.
     */
    public static Bitmap selectedBitmap;

    public FrameChooserFragment() {
        resetState();
    }

    // Fills the filler fields with fixed values; callers ignore the result.
    public String resetState() {
        prefixLabel = "lDCCgHuvjfwQ"; opacityValue = 1.475067912966604E-289; gridSpan = 8; cropRatio = 1.1423311122611925E112; marginValue = -3.017795907696153E-140; headerText = "fb4sXeM4cJxq"; suffixLabel = "Yp4ZjG2c6pXs"; retryLimit = 82; titleLabel = "cJJJJDDbFhVU"; footerLabel = "LJI6Dat2HG3l"; fadeValue = 1.3101704372164498E272; epsilon = -1.373291015625E-4d; titleLabel.concat(footerLabel); footerLabel.concat(headerText); headerText.concat(prefixLabel); prefixLabel.concat(suffixLabel);
        double d = cropRatio - epsilon; double d2 = epsilon - fadeValue; return "J9pmnscceOg1wfXYmidd";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so that Fragment's own result handling runs before this
        // branch logic.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick matches neither branch and changes nothing.
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            // The camera branch ignores data and reads back the file the capture intent was told
            // to write. The image has not been cropped at this point.
            Uri croppedImageUri = Uri.fromFile(cameraOutputFile);
            try {
                // In this branch a decode failure is only printed: execution continues and the
                // crop screen is still started with the file URI.
                selectedBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), croppedImageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The image reaches CropImageActivity through the static CropSharedState.imageUri,
            // which is set just before startActivity; the intent itself carries no extras.
            CropSharedState.imageUri = croppedImageUri;
            startActivity(intent);
        } else if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK) {
            try {
                // Here the decode, the shared URI and the launch all sit in one try block. A
                // failed decode, or null data throwing on getData, therefore skips the crop screen
                // entirely, unlike the camera branch.
                selectedBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data.getData());
                Intent cropIntent = new Intent(context, CropImageActivity.class);
                cropIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                CropSharedState.imageUri = data.getData();
                startActivity(cropIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Image  Error", "****" + e.getMessage());
            }
        }
        resetState();
    }

    /**
     * Builds the grid and prepares the capture file. The image folder is external storage plus the
     * hello_world string resource. If the folder exists it is deleted and recreated, but
     * File.delete removes a directory only when it is empty, so a folder that holds files stays in
     * place. cameraOutputFile is replaced only on a fresh create or when it is still null; a
     * millisecond time of 12345 would give "12345Frames.jpg".
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { super.onCreateView(inflater, container, savedInstanceState); rootView = inflater.inflate(R.layout.framelayout, container, false); context = getActivity(); DisplayMetrics dm = getResources().getDisplayMetrics(); screenWidth = dm.widthPixels; screenHeight = dm.heightPixels; recyclerView = (RecyclerView) rootView.findViewById(R.id.card_recycler); recyclerView.setHasFixedSize(true); StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL); recyclerView.setLayoutManager(lm); ImageCardAdapter adapter = new ImageCardAdapter(rootView.getContext(), frameResIds); recyclerView.setAdapter(adapter); recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new FrameItemClickListener(this))); File imageFolder = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.hello_world) + File.separator); if (!imageFolder.exists()) { imageFolder.mkdirs(); } else { imageFolder.delete(); imageFolder.mkdirs(); } if (savedInstanceState == null || cameraOutputFile == null) { cameraOutputFile = new File(imageFolder, String.valueOf(System.currentTimeMillis()) + "Frames.jpg"); } View viewReturn = rootView; resetState(); return viewReturn; }

    /**
     * Must run after onCreateView, since it uses context and screenWidth. On a screen 1080 px
     * wide, the option rows get 1080/3 = 360, the icons 1080/6 = 180 and the cancel icon 1080/16 =
     * 67 by integer division. Taps outside the dialog do not cancel it, and the window background
     * is made transparent. The camera and gallery click listeners are attached after show(), to
     * layouts that are already part of the shown dialog.
     */
    public final void openCameraGallery() { dialogBuilder = new AlertDialog.Builder(context); LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); View viewDialog = mLayoutInflater.inflate(R.layout.opencaremagarllerylayout, null); dialogBuilder.setView(viewDialog); cameraLayout = (LinearLayout) viewDialog.findViewById(R.id.OpenCamera); ViewGroup.LayoutParams paramsCamera = cameraLayout.getLayoutParams(); paramsCamera.height = screenWidth / 3; galleryLayout = (LinearLayout) viewDialog.findViewById(R.id.OpenGallery); ViewGroup.LayoutParams paramsGallery = galleryLayout.getLayoutParams(); paramsGallery.height = screenWidth / 3; ImageView iconCamera = (ImageView) viewDialog.findViewById(R.id.cameraimg); ViewGroup.LayoutParams paramsCIcon = iconCamera.getLayoutParams(); paramsCIcon.width = screenWidth / 6; paramsCIcon.height = screenWidth / 6; ImageView iconGallery = (ImageView) viewDialog.findViewById(R.id.galleryimg); ViewGroup.LayoutParams paramsGIcon = iconGallery.getLayoutParams(); paramsGIcon.width = screenWidth / 6; paramsGIcon.height = screenWidth / 6; ImageView cancelButton = (ImageView) viewDialog.findViewById(R.id.cancelimagegall); ViewGroup.LayoutParams paramsCancel = cancelButton.getLayoutParams(); paramsCancel.width = screenWidth / 16; paramsCancel.height = screenWidth / 16; cancelButton.setOnClickListener(new ChooserCancelClickListener(this)); dialog = dialogBuilder.create(); dialog.setCanceledOnTouchOutside(false); dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); dialog.setOnShowListener(new DialogShowListener(this)); dialog.show(); cameraLayout.setOnClickListener(new CameraCaptureClickListener(this)); galleryLayout.setOnClickListener(new GalleryPickClickListener(this)); resetState(); }

}
