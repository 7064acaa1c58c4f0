/*
 * Builds the app's home screen. onCreate runs initViews, which samples connectivity once and
 * builds a shared pulsing animation. When online it also starts a background task and adds a
 * banner ad. It then wires a two-page ViewPager to a TabLayout with custom tab views and sets up
 * the toolbar and a navigation drawer sized from screen metrics. On back press, an online activity
 * opens a non-cancelable exit dialog that can show four entries from the static appList, and an
 * offline one finishes. Menu items open store pages only when online, and analytics sessions are
 * paired with onStart and onStop.
 */
package com.fenvolio.photoapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fenvolio.photoapp.app.AppInfo;
import com.fenvolio.photoapp.app.ConnectionDetector;
import com.fenvolio.photoapp.app.IconTextAdapter;
import com.fenvolio.photoapp.app.ImageItem;
import com.fenvolio.photoapp.app.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Read in parallel with tabIcons by setupTabIcons, which loops over tabIcons.length, so both
     * arrays must keep the same length. That length must also match the number of fragments added
     * in viewPagerSetting, because getTabAt(i) has to find a tab for each index.
     */
    public String[] tabTitles = {"Frames", "Album"};
    String selectImageTag = "SelectImage";
    /**
     * Static and created in initViews, which onCreate runs before exit() can be reached. exit()
     * starts this single instance on four image views.
     */
    public static Animation zoomAnimation;
    /**
     * Written in initViews from the default display's metrics and written again in exit() from
     * resource display metrics. All sizes in this class are derived from these values.
     */
    public static int screenWidth, screenHeight;
    public static DrawerLayout drawerLayout;
    Typeface typeface;
    ViewPager viewPager;
    RelativeLayout mainTabLayout, headerView;
    private TabLayout tabLayout;
    int[] frameImages = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    View tabView;
    /**
     * Sampled once in initViews and never refreshed, so back-press and menu decisions use the
     * connectivity from when the activity was created.
     */
    boolean isConnected;
    Context activityContext;
    Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    RelativeLayout sideView;
    ImageView circleView;
    public static int counter = 0;
    /**
     * Being static, it outlives a single activity instance and is only replaced in initViews() when
     * online.
     */
    public static ArrayList<AppInfo> appList = null;
    final Handler uiHandler = new Handler();
    public static boolean flagged = false;
    ImageLoader imageLoader;
    TextView appNameNav;
    ConnectionDetector connectionDetector;
    Dialog exitDialog;
    /**
     * Derived in exit() from the current screen size and used as the base for every size in the
     * exit dialog.
     */
    private int dialogWidth, dialogHeight;
    ListView drawerList;
    int pageIndex = 0;
    private final int spareFinalInt;
    boolean stateFlag;

    public MainActivity() {
        spareFinalInt = 0;
        stateFlag = false;
        refreshScratchState();
    }

    private int spareInt;

    private double scratchRatioG;
    private int scratchCodeF;
    private int scratchCodeE;
    private String scratchLabelG;
    private String scratchLabelD;
    private String scratchLabelC;
    private double scratchRatioA;
    private String scratchLabelF;
    private double scratchRatioC;
    private double scratchRatioF;
    private double scratchRatioB;
    private String scratchLabelA;
    private int scratchCodeA;
    private double scratchRatioD;
    private String scratchLabelE;
    private String scratchLabelB;

    // Resets the filler fields; the computed values are not used.
public String refreshScratchState (){
scratchLabelD = "opigcLT85CEa";
scratchLabelC = "UijOdodA7eGL";
scratchRatioE = -4.177039139668758E189;
scratchRatioA = 1.4275922834900527e-116;
scratchLabelF = "XYn7tZlwUK7W";
scratchLabelG = "xPXHGkjaYQ88";
scratchCodeE = 97;
scratchRatioC = -6.669420593848348E57;
scratchRatioF = 2.4840289476811343E234;
spareInt = 19;
scratchCodeC = 70;
scratchRatioB = 6.73998666678766E67;
scratchLabelA = "sSAJppzqfxcE";
scratchCodeF = 87;
scratchCodeB = 64;
scratchCodeA = 31;
scratchRatioG = 1.4558707638225944E55;
scratchRatioD = 1.9496549806167287e-288;
scratchLabelE = "GjabppuXtMzZ";
scratchLabelB = "vmJ8tcTivDyf";
 double ratioGap =   (scratchRatioG - scratchRatioE);

   scratchLabelF.concat(scratchLabelD);
   int codeSum = (  scratchCodeC + scratchCodeB);

   double ratioSpan =   (scratchRatioE - scratchRatioD);

   scratchLabelD.concat(scratchLabelB);
   scratchLabelB.concat(scratchLabelC);
return  "EXt8aWGWI37Hcfz5cfJZ";

}
    private int scratchCodeC;
    private int scratchCodeB;
    private double scratchRatioE;

    /**
     * Builds the exit dialog each time it is called, sizing every child view from dialogWidth and
     * dialogHeight. Only when appList holds at least four entries does it fill in four entries and
     * make them clickable. It depends on initViews having set zoomAnimation and isConnected.
     */
    public void exit() {

        exitDialog = new Dialog(MainActivity.this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        exitDialog.setContentView(R.layout.exit_layout1);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // For example, a 1080x1920 screen gives dialogWidth 1080 - 108 = 972 and dialogHeight 1920
        // - 80 = 1840.
        dialogWidth = screenWidth - (screenWidth / 10);
        dialogHeight = screenHeight - (screenHeight / 24);

        imageLoader = new ImageLoader(getApplicationContext());
        LinearLayout exitLinear = (LinearLayout) exitDialog.findViewById(R.id.exitlinear);
        // With dialogHeight 1840, this gives 1840 / 1.3 = 1415.38, truncated to 1415.
        exitLinear.getLayoutParams().height = (int) (dialogHeight / 1.3);

        LinearLayout linear442 = (LinearLayout) exitDialog.findViewById(R.id.linear442);
        linear442.getLayoutParams().width = (dialogWidth);
        // Integer division happens before the multiply. With 1840, 1840/10 = 184 and 1840/12 =
        // 153, then 153 * 4.5 = 688.5, which truncates to 688, for a total of 872.
        linear442.getLayoutParams().height = dialogHeight / 10 + (int) (dialogHeight / 12 * 4.5);

        LinearLayout linear22 = (LinearLayout) exitDialog.findViewById(R.id.linear22);
        linear22.getLayoutParams().width = (dialogWidth);
        // Because of integer division, this is slightly under half the height. With 1840 it gives
        // 153 * 6 = 918 rather than 920.
        linear22.getLayoutParams().height = dialogHeight / 12 * 6;

        RelativeLayout real12 = (RelativeLayout) exitDialog.findViewById(R.id.real12);
        real12.getLayoutParams().width = (dialogWidth);
        // With 1840, 1840/15 = 122, and 122 * 1.8 = 219.6 truncates to 219. The next row uses 122
        // * 1.5 = 183.
        real12.getLayoutParams().height = (int) ((dialogHeight / 15) * 1.8);

        RelativeLayout real22 = (RelativeLayout) exitDialog.findViewById(R.id.real22);
        real22.getLayoutParams().width = (dialogWidth);
        real22.getLayoutParams().height = (int) ((dialogHeight / 15) * 1.5);

        View view1 = exitDialog.findViewById(R.id.view2);
        view1.getLayoutParams().width = (dialogWidth);
        view1.getLayoutParams().height = (dialogHeight / 11);

        ImageView firstImage = (ImageView) exitDialog.findViewById(R.id.firstImage);
        // Each image is a square a third of the dialog wide, minus 20 px. With 972 that is 324 -
        // 20 = 304.
        firstImage.getLayoutParams().width = (dialogWidth / 3) - 20;
        firstImage.getLayoutParams().height = (dialogWidth / 3) - 20;
        ImageView secondImage = (ImageView) exitDialog.findViewById(R.id.secondImage);
        secondImage.getLayoutParams().width = (dialogWidth / 3) - 20;
        secondImage.getLayoutParams().height = (dialogWidth / 3) - 20;

        ImageView thirdImage = (ImageView) exitDialog.findViewById(R.id.thirdImage);
        thirdImage.getLayoutParams().width = (dialogWidth / 3) - 20;
        thirdImage.getLayoutParams().height = (dialogWidth / 3) - 20;

        ImageView fourthImage = (ImageView) exitDialog.findViewById(R.id.fourthImage);
        fourthImage.getLayoutParams().width = (dialogWidth / 3) - 20;
        fourthImage.getLayoutParams().height = (dialogWidth / 3) - 20;

        Button exitImage = (Button) exitDialog.findViewById(R.id.exitImage);
        // Both buttons are a quarter of the dialog wide and a sixth tall. With 972 that gives
        // 243x162.
        exitImage.getLayoutParams().width = (dialogWidth / 4);
        exitImage.getLayoutParams().height = (dialogWidth / 6);

        Button cancelImage = (Button) exitDialog.findViewById(R.id.cancelImage);
        cancelImage.getLayoutParams().width = (dialogWidth / 4);
        cancelImage.getLayoutParams().height = (dialogWidth / 6);

        // Started before the list check, so the four images pulse even when no entries are
        // available.
        firstImage.startAnimation(zoomAnimation);
        secondImage.startAnimation(zoomAnimation);
        thirdImage.startAnimation(zoomAnimation);
        fourthImage.startAnimation(zoomAnimation);
        TextView firstText = (TextView) exitDialog.findViewById(R.id.firstText);
        TextView secondText = (TextView) exitDialog.findViewById(R.id.secondText);
        TextView thirdText = (TextView) exitDialog.findViewById(R.id.thirdText);
        TextView fourthText = (TextView) exitDialog.findViewById(R.id.fourthText);


        // If appList is null or has fewer than four items, the texts and images keep their layout
        // defaults. Because the list is static, an offline activity can still see entries left by
        // an earlier instance in the same process.
        if (appList != null && appList.size() >= 4) {
            firstText.setText(appList.get(0).getAppName());
            secondText.setText(appList.get(1).getAppName());
            thirdText.setText(appList.get(2).getAppName());
            fourthText.setText(appList.get(3).getAppName());
        }

        if (appList != null && appList.size() >= 4) {
            imageLoader.DisplayImage(appList.get(0).getImgUrl().toString(), firstImage);
            imageLoader.DisplayImage(appList.get(1).getImgUrl().toString(), secondImage);
            imageLoader.DisplayImage(appList.get(2).getImgUrl().toString(), thirdImage);
            imageLoader.DisplayImage(appList.get(3).getImgUrl().toString(), fourthImage);
            firstImage.startAnimation(zoomAnimation);
            secondImage.startAnimation(zoomAnimation);
            thirdImage.startAnimation(zoomAnimation);
            fourthImage.startAnimation(zoomAnimation);
        }

        // The listeners are attached only under the same four-item check plus connectivity, so
        // otherwise tapping the images does nothing.
        if (isConnected && appList != null && appList.size() >= 4) {
            firstImage.setOnClickListener(new FirstAppClickListener(MainActivity.this));
            secondImage.setOnClickListener(new SecondAppClickListener(MainActivity.this));
            thirdImage.setOnClickListener(new ThirdAppClickListener(MainActivity.this));
            fourthImage.setOnClickListener(new FourthAppClickListener(MainActivity.this));
        }
        cancelImage.setOnClickListener(new ButtonClickListener(MainActivity.this));
        exitImage.setOnClickListener(new ExitClickListener(MainActivity.this));

        // Back key and outside taps cannot dismiss the dialog, so it closes only through the
        // listeners set on the cancel and exit buttons.
        exitDialog.setCancelable(false);
        exitDialog.show();
refreshScratchState();
    }

    /**
     * The order of steps matters. setContentView must come first so the findViewById calls
     * resolve, and viewPager and tabLayout must be found before viewPagerSetting uses them. The
     * toolbar must be installed as the support action bar before the drawer toggle is built.
     */
    public void initViews() {
        setContentView(R.layout.activity_main);
        connectionDetector = new ConnectionDetector(MainActivity.this);
        isConnected = connectionDetector.isConnectingToInternet();
        // Scales about the view's centre, from full size to 90%. With a 300 ms duration, infinite
        // repeats and reverse mode, each full pulse in and out takes 600 ms.
        zoomAnimation = new ScaleAnimation(
                1f, 0.9f, // Start and end values for the X axis scaling
                1f, 0.9f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        zoomAnimation.setDuration(300);
        zoomAnimation.setInterpolator(new LinearInterpolator());
        zoomAnimation.setRepeatCount(Animation.INFINITE);
        zoomAnimation.setRepeatMode(Animation.REVERSE);

        // The static list is replaced with a new empty list before the task starts, so any entries
        // from an earlier instance are discarded only when online.
        if (isConnected) {
            appList = new ArrayList<AppInfo>();
            new LoadAppsTask(MainActivity.this).execute("");
        }
        activityContext = MainActivity.this;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        viewPager = (ViewPager) findViewById(R.id.pager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPagerSetting();

        // Any exception while building or loading the ad is swallowed, so the rest of the screen
        // still builds without a banner.
        if (isConnected) {
            try {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getResources().getString(R.string.Banner_Ad_id));
                FrameLayout banner = (FrameLayout) findViewById(R.id.banner);
                banner.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                // Logs the ad unit id at error level on every online start.
                Log.e("adview", adView.getAdUnitId());
            } catch (Exception e) {

            }
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.app_name));
        // Spans the whole title, from 0 to its length, with the object held in
        // EditingActivity.textTypeface. The same object sets the drawer header's typeface below.
        spannable.setSpan(EditingActivity.textTypeface, 0, spannable.length(), 0);
        toolbar.setTitle(spannable);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        /********** drawer layout***/
        sideView = (RelativeLayout) findViewById(R.id.sideview);
        // The drawer panel takes two thirds of the screen width. A 1080 px screen gives 1080 - 360
        // = 720.
        sideView.getLayoutParams().width = (screenWidth - (screenWidth / 3));
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);

        headerView = (RelativeLayout) findViewById(R.id.headerview);
        // The header is a third of the screen height. The round image below is a square a third of
        // the screen width, for example 360x360 on a 1080 px screen.
        headerView.getLayoutParams().height = (screenHeight / 3);
        circleView = (ImageView) findViewById(R.id.circleview);
        circleView.getLayoutParams().height = (screenWidth / 3);
        circleView.getLayoutParams().width = (screenWidth / 3);
        appNameNav = (TextView) findViewById(R.id.appNameNav);
        appNameNav.setText(getResources().getString(R.string.app_name));
        appNameNav.setTypeface(EditingActivity.textTypeface);

        // Registered as the drawer listener with the indicator enabled. syncState then matches the
        // toolbar icon to the drawer's current open or closed state.
        drawerToggle = new DrawerToggle(this, this, drawerLayout, toolbar);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();

        drawerList = (ListView) findViewById(R.id.left_drawer);
        // The seven items are added in this order, which gives the positions the adapter shows and
        // the click listener receives.
        List<ImageItem> listItems = new ArrayList<ImageItem>();
        listItems.add(new ImageItem("LiveWallpapers", R.drawable.livewallpaper));
        listItems.add(new ImageItem("Tools", R.drawable.tools));
        listItems.add(new ImageItem("Suits", R.drawable.suit));
        listItems.add(new ImageItem("Frames", R.drawable.frames1));
        listItems.add(new ImageItem("Games", R.drawable.gamepad));
        listItems.add(new ImageItem("More Apps", R.drawable.moreapps));
        listItems.add(new ImageItem("Rate Us", R.drawable.rateus));
        IconTextAdapter adapter = new IconTextAdapter(this, listItems, screenWidth, screenHeight);
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

refreshScratchState();
    }

    /**
     * Uses the Material alert theme on API 21 and above, and the default dialog theme on older
     * devices.
     */
    public void showNoInternetDialog() {
        AlertDialog.Builder dialog = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            dialog = new AlertDialog.Builder(this);
        }
        dialog.setMessage("Sorry No Internet Connection please try again later");

        dialog.setPositiveButton("Ok", new DismissClickListener(MainActivity.this));
        dialog.setNegativeButton("Cancel", new DismissListener(MainActivity.this));
        dialog.create();
        dialog.show();
refreshScratchState();
    }

    /**
     * Which path is taken depends on isConnected as sampled in initViews, not on the current
     * network state.
     */
    @Override
    public void onBackPressed() {
        if (isConnected) {
            exit();
        } else {
            finish();
        }
refreshScratchState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
refreshScratchState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        refreshScratchState();
        return true;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View v = super.onCreateView(parent, name, context, attrs);
        refreshScratchState();
        return v;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View v = super.onCreateView(name, context, attrs);
        refreshScratchState();
        return v;
    }

    /**
     * handled starts as true for the two known ids, and any other id is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = true;
        int id = item.getItemId();

        // Both store actions need isConnected. When it is false they show the no-internet dialog
        // instead of starting an activity.
        if (id == R.id.more) {
            if (isConnected) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://search?q=pub:Example+Studio"));
                startActivity(i);
            } else {
                showNoInternetDialog();
            }

        } else if (id == R.id.action_like) {
            if (isConnected) {
                // Builds a store details link from this app's own package name, so it keeps
                // pointing at the installed app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
            } else {
                showNoInternetDialog();
            }

        } else {
            handled = super.onOptionsItemSelected(item);
        }
        refreshScratchState();
        return handled;
    }


    /**
     * Starts an analytics session with the key from resources. onStop ends it, so each visible
     * period is one session.
     */
    @Override
    protected void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this, getString(R.string.Flurry_id));
refreshScratchState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
        refreshScratchState();
    }

    // custom tab layouts
    public void setupTabIcons() {
        typeface = Typeface.createFromAsset(getAssets(), "font/AvenirLTStdRoman.otf");
        for (int i = 0; i < tabIcons.length; i++) {
            tabView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tab_layout, null);
            mainTabLayout = (RelativeLayout) tabView.findViewById(R.id.mainTabLayout);
            mainTabLayout.getLayoutParams().width = screenWidth / 2;
            tabImageView = (ImageView) tabView.findViewById(R.id.tabimage);
            tabTextView = (TextView) tabView.findViewById(R.id.tabtext);
            tabTextView.setTypeface(typeface);
            tabTextView.setText(tabTitles[i]);
            tabImageView.setImageResource(tabIcons[i]);
            tabLayout.getTabAt(i).setCustomView(tabView);
        }
        refreshScratchState();
    }

    private int[] tabIcons = {R.drawable.photo_frames_icon, R.drawable.albums_icon};
    ImageView tabImageView;
    TextView tabTextView;

    /**
     * Fragments are added in page order: index 0 is the frame chooser and index 1 is the album.
     * This order must match tabTitles and tabIcons.
     */
    public void viewPagerSetting() {

        ViewPager pager = viewPager;
        FragmentTabAdapter adapter = new FragmentTabAdapter(this, getSupportFragmentManager());

        adapter.addFragment(new FrameChooserFragment(), "ONE");

        adapter.addFragment(new AlbumFragment(), "TWO");

        pager.setAdapter(adapter);

        // Creates one tab per adapter page using the "ONE" and "TWO" titles, which setupTabIcons
        // then covers with custom views.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
refreshScratchState();

    }

}
