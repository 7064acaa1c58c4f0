/*
 * A share screen for a saved image. onCreate loads a reduced copy of the file named by the
 * "final_image_path" extra, and when online it adds a banner ad and a two-column app grid. It also
 * builds the share targets from installed apps that accept an image send. The options menu sets
 * the image as wallpaper or asks before deleting it, and onResume removes
 * EditingActivity.imageFile each time the screen comes back.
 */
package com.fenvolio.photoapp;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.fenvolio.photoapp.app.AppRegistry;
import com.fenvolio.photoapp.app.ConnectionDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FinalScreenActivity extends AppCompatActivity {

	ImageView savedImageView;
	Bitmap savedBitmap;
	  /**
	   * These are parallel lists: the icon at each index belongs to the app name at the same
	   * index, and the matching loop in onCreate relies on that.
	   */
	  List<String> appNames=new ArrayList<String>();
	  List<Integer> appIcons=new ArrayList<Integer>();
	TextView shareToAppsText, moreAppsText;
	GridView shareGrid;
	RecyclerView appGrid;
	int displayWidth, displayHeight;
	Context myContext;
	Toolbar myToolBar;
	RelativeLayout imageLayout;
	/**
	 * Share targets for the grid adapter; the "More" entry is added first and kept last by
	 * inserting every match just before it.
	 */
	ArrayList<ShareAppInfo> shareItems = new ArrayList<ShareAppInfo>();
	Handler handler=new Handler();
	public   int pollCount=0;
	int screenWidth, screenHeight;
	String imagePath;
	ImageLoaderManager loaderManager ;
	AppGridAdapter appAdapter;
	
	public FinalScreenActivity() {
		resetFields();
	}
	/**
	 * Reassigns each private label, size and ratio field to a fixed value; it runs in the
	 * constructor and again at the end of most overridden callbacks, so those fields keep
	 * returning to the same values.
	 */
	public String resetFields(){
		labelOne = "";
		ratioOne = -1.3704893057759155E-205D;
		ratioTwo = 6.985441083371519E292D;
		ratioThree = -9.926167350636332E-23D;
		ratioFour = 2.2260610147727693E-228D;
		ratioFive = 9.643956113944195E-101D;
		ratioSix = -3.7422005803775996E291D;
		ratioSeven = 8.255542804297122E167D;
		labelTwo = "";
		sizeOne = 70;
		sizeTwo = 4;
		sizeThree = 21;
		sizeFour = 64;
		labelThree = "";
		sizeFive = 52;
		sizeSix = 25;
		sizeSeven = 83;
		labelFour = "";
		labelFive = "";
		labelSix = "";
		ratioEight = -1.0806454419566534E-223D;
		labelSeven = "";
		labelEight = "";
		int dummy = sizeFour + sizeOne;
		return "";
	}
	final Runnable appListPoll = new AppListPollRunnable(this);
	ConnectionDetector connectionDetector;
	boolean isConnected;
	
	private int sizeSeven;
	private String labelFour;
	private int sizeFive;
	private int sizeSix;
	private String labelOne;
	private int sizeOne;
	private int sizeTwo;
	private double ratioThree;
	private String labelTwo;
	private double ratioFour;
	private double ratioFive;
	private double ratioTwo;
	private int sizeThree;
	private double ratioOne;
	private String labelThree;
	private double ratioSix;
	private String labelFive;
	private String labelSix;
	private String labelEight;
	private double ratioEight;
	private String labelSeven;
	private double ratioSeven;
	private int sizeFour;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_layout);
        connectionDetector = new ConnectionDetector(this);
        // The connection state is read once here and decides both the banner ad and whether the
        // app grid and its heading are shown.
        isConnected = connectionDetector.isConnectingToInternet();
        
        if (isConnected) {
			try {
				View viewById = findViewById(R.id.bannerspace);
				AdView adView = new AdView(this);
				adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
				adView.setAdUnitId(getResources().getString(R.string.Banner_Ad_id));
				FrameLayout adContainer = (FrameLayout) findViewById(R.id.banner);
				adContainer.addView(adView);
				adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
			} catch (Exception e) {
				// the banner is optional, so any failure is ignored
			}
		}
		imageLayout = (RelativeLayout) findViewById(R.id.image_layout);
        savedImageView = (ImageView) findViewById(R.id.saved_image);
		shareToAppsText = (TextView) findViewById(R.id.share_to_apps_text);
		shareToAppsText.setTypeface(EditingActivity.textTypeface);
		myContext = this;
		shareGrid = (GridView) findViewById(R.id.share_grid);
		myToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(myToolBar);
		SpannableStringBuilder title = new SpannableStringBuilder(getResources()
				.getString(R.string.share));
		title.setSpan(EditingActivity.textTypeface, 0, title.length(), 0);
		getSupportActionBar().setTitle(title);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		myToolBar.setNavigationOnClickListener(new FinishOnClickListener(this));
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at about a third of each dimension, so a 3000 by 2400 image becomes roughly 1000
		// by 800, keeping memory use down; a failed decode leaves savedBitmap null, which the
		// wallpaper option checks.
		options.inSampleSize = 3;
		Intent imageIntent = getIntent();
   		Bundle extras = imageIntent.getExtras();
   		imagePath = (extras.getString("final_image_path"));
        savedBitmap = BitmapFactory.decodeFile(imagePath, options);
        if (savedBitmap != null) {
            savedImageView.setImageBitmap(savedBitmap);
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        displayWidth = displaymetrics.widthPixels;
		displayHeight = displaymetrics.heightPixels;
		screenWidth = displayWidth;
		screenHeight = displayHeight;
        
        appGrid=(RecyclerView)findViewById(R.id.appgrid);
        appGrid.setHasFixedSize(true);
        appGrid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
      moreAppsText=(TextView)findViewById(R.id.moreappstext);
      if(isConnected){
    	  moreAppsText.setText("More Apps");
    	  appGrid.setVisibility(View.VISIBLE);
      }
        // Runs appListPoll through handler after 1000 ms; the log line below records how many apps
        // AppRegistry held at this moment.
        handler.postDelayed(appListPoll, 1000);
        Log.e("apps",AppRegistry.parsedApps.size()+"********");
        
        // The image area takes half the display height and the image two thirds of the width; on a
        // 1080 by 1920 display that is 960 px and 720 px.
        imageLayout.getLayoutParams().height = displayHeight / 2;
        savedImageView.getLayoutParams().width = (int) (displayWidth / 1.5);
        if (savedBitmap != null) {
			savedImageView.setImageBitmap(savedBitmap);
		}
		ShareAppInfo moreItem = new ShareAppInfo(this);
		moreItem.setAppName("More");
		moreItem.setIcon(R.drawable.share_all);
		shareItems.add(moreItem);
		appNames.add("Pinterest");
		appNames.add("Facebook");
		appNames.add("LinkedIn");
		appNames.add("WhatsApp");
		appNames.add("Instagram");
		appNames.add("Google+");
		appIcons.add(R.drawable.share_pinterest);
		appIcons.add(R.drawable.share_fb);
		appIcons.add(R.drawable.share_linkedin);
		appIcons.add(R.drawable.share_whatsup);
		appIcons.add(R.drawable.share_instagram);
		appIcons.add(R.drawable.share_google);
		
		 Intent shareIntent = new Intent();
		  shareIntent.setAction(Intent.ACTION_SEND);
		  // The intent is only used to ask the PackageManager which activities handle an image
		  // send; it is not started here, so the resource URI just fills in the stream extra.
		  Uri uri=Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/drawable/nscrollimage1");
		  shareIntent.setType("image/*");
		  shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
		  final PackageManager pm =getPackageManager();
		  List<ResolveInfo> infos = pm.queryIntentActivities(shareIntent, 0);
		  for (int j = 0; j < appNames.size(); j++) {
			  for(ResolveInfo info:infos ) {
				  // Despite the variable name, this holds the activity's lowercase label, and a
				  // target matches when that label starts with the wanted name, so "whatsapp"
				  // matches any label beginning with that word.
				  String packageName = info.activityInfo.loadLabel(getPackageManager()).toString().toLowerCase();
				  if(packageName.startsWith(appNames.get(j).toLowerCase())){
					  ShareAppInfo shareItem = new ShareAppInfo(this);
					  shareItem.setAppName( ""+ info.activityInfo.loadLabel(getPackageManager()).toString());
					  shareItem.setPackName(""+ info.activityInfo.packageName.toString());
					  shareItem.setIcon(appIcons.get(j));
					  // Inserting at size()-1 puts each match before the trailing "More" item, in
					  // the order of appNames.
					  shareItems.add(shareItems.size()-1, shareItem);
				  }
				  
			  }
			  // Stops once six targets besides "More" are in the list; the check runs only after a
			  // name has been compared with every activity, so a name matching several activities
			  // can push the count past six.
			  if(shareItems.size()-1>=6){
				  break;
			  }
		}
		ShareAppAdapter sharedApps = new ShareAppAdapter(this, getApplicationContext(), shareItems);
		shareGrid.setAdapter(sharedApps);
		resetFields();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share_menu, menu);
		resetFields();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case R.id.setWallpaper:
			// There is nothing to set when the file could not be decoded.
			if (savedBitmap == null) {
				break;
			}
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
			try { 
				// Scales the bitmap to 10 px less than the display each way (1070 by 1910 on a
				// 1080 by 1920 display), ignoring the image's own aspect ratio; failures are only
				// logged.
				wallpaperManager.setBitmap(Bitmap.createScaledBitmap(savedBitmap, displayWidth-10, displayHeight-10, true));
				Toast.makeText(myContext, "Updated wallpaper successfully",
						Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
				e.printStackTrace();
				Log.i("Erorr", "--->" + e.getMessage());
			}
			break;

		case R.id.delete:
			// Deletion happens only through DeleteConfirmListener when the user answers Yes; No
			// goes to DismissDialogListener.
			AlertDialog alert = (new AlertDialog.Builder(myContext)
					.setMessage("Do you want Delete?")
					.setPositiveButton("Yes", new DeleteConfirmListener(this))
					.setNegativeButton("No", new DismissDialogListener(this))).create();
			alert.show();
			break;
		}
		// Every item, handled above or not, is still passed to the superclass, whose result is
		// returned.
		boolean handled = super.onOptionsItemSelected(item);
		resetFields();
		return handled;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Deletes EditingActivity.imageFile on every resume, not just the first, if the file still
		// exists; the null check skips this when EditingActivity holds no file.
		if(EditingActivity.imageFile != null && EditingActivity.imageFile.exists()){
		EditingActivity.imageFile.delete();
		}
		resetFields();
	}
	@Override
	public android.view.View onCreateView(java.lang.String name, android.content.Context context, android.util.AttributeSet attrs) {
		// Both onCreateView overloads return the superclass's view unchanged and only add a call
		// to resetFields.
		android.view.View view = super.onCreateView(name, context, attrs);
		resetFields();
		return view;
	}@Override
	public android.view.View onCreateView(android.view.View parent, java.lang.String name, android.content.Context context, android.util.AttributeSet attrs) {
		android.view.View view = super.onCreateView(parent, name, context, attrs);
		resetFields();
		return view;
	}
}
