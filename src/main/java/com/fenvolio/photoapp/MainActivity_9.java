/*
 * Runs the app's home screen. onCreate checks connectivity once and stores the result in isOnline,
 * builds the toolbar and a two-tab pager with custom tab views, then creates the shared pulsing
 * scale animation. That stored flag steers later actions. When online, the back key opens a custom
 * exit dialog built from the first four entries of the static appItems list, and the two store
 * menu items open market links. When offline, back finishes the activity and those menu items show
 * a no-connection alert. onStart and onStop open and close an analytics session.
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
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.fenvolio.photoapp.app.AppInfo;
import com.fenvolio.photoapp.app.ConnectionDetector;
import com.fenvolio.photoapp.app.ImageLoader;

import java.util.ArrayList;

public class MainActivity_9 extends AppCompatActivity {
    /**
     * Indexes here line up with tabIcons and with the order fragments are added in setupViewPager,
     * so index 0 is the frame tab and index 1 the album tab.
     */
    public String[] tabTitles = new String[]{"Frame", "Album"};
    /**
     * Static and shared across instances; initViews and exit both overwrite it, and setupTabIcons
     * reads it to size each tab.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static boolean flag = false;
    private TabLayout tabLayout;
    Toolbar toolbar;
    Context context;
    private int[] tabIcons = {
            R.drawable.photoframes_icon,
            R.drawable.albums_icon,
    };
    boolean isOnline;
    ConnectionDetector connectionDetector;
    String selectImageTag = "SelectImage";
    final Handler handler = new Handler();
    private int innerWidth;
    private int innerHeight;
    /**
     * Static, so it outlives any one activity. initViews replaces it with a new empty list only
     * when online; offline it keeps its previous value, which is null on first launch.
     */
    public static ArrayList<AppInfo> appItems = null;
    ViewPager viewPager;
    Dialog exitDialog;
    /**
     * Static and created in onCreate after initViews; exit starts it on four views, so exit must
     * not run before onCreate has finished.
     */
    public static Animation pulseAnimation;
    ImageLoader imageLoader;

    int tabIndex = 0;
    private String labelA;
    private double marginA;
    private double offsetA;
    private String labelB;
    private double marginB;
    private double offsetB;
    private String labelC;
    private double marginC;
    private double offsetC;
    private String labelD;
    private double offsetD;
    Typeface tabTypeface;
    TextView tabTitle;
    ImageView tabIcon;
    View tabView;
    RelativeLayout tabRoot;
    private int counterA;
    private int counterB;
    private int counterC;
    private int counterD;
    private int counterE;
    private int counterF;
    private String labelE;
    private String labelF;
    private String labelG;

    /**
     * This exit function is defined in order to create a dialog when user wants to exit the app
     */
    public void exit() {
        // The dialog is rebuilt on every call, so each back press while online inflates and sizes
        // a fresh copy of the layout.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_layout1);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Inner sizes trim a tenth of the width and a twenty-fourth of the height; for a 1080x1920
        // screen, innerWidth = 1080 - 108 = 972 and innerHeight = 1920 - 80 = 1840.
        innerWidth = screenWidth - (screenWidth / 10);
        innerHeight = screenHeight - (screenHeight / 24);

        imageLoader = new ImageLoader(getApplicationContext());

        LinearLayout exitLinear = (LinearLayout) exitDialog.findViewById(R.id.exitlinear);
        // With innerHeight 1840 this is (int) (1840 / 1.3) = 1415.
        exitLinear.getLayoutParams().height = (int) (innerHeight / 1.3);

        // Height
        LinearLayout linear442 = (LinearLayout) exitDialog.findViewById(R.id.linear442);
        linear442.getLayoutParams().width = innerWidth;
        // Integer division happens before the fractional multiply; with innerHeight 1840 this is
        // 184 + (int) (153 * 4.5) = 184 + 688 = 872.
        linear442.getLayoutParams().height = (innerHeight / 10) + (int) ((innerHeight / 12) * 4.5);

        LinearLayout linear22 = (LinearLayout) exitDialog.findViewById(R.id.linear22);
        linear22.getLayoutParams().width = innerWidth;
        // With innerHeight 1840 this is 153 * 6 = 918.
        linear22.getLayoutParams().height = (innerHeight / 12) * 6;

        RelativeLayout real12 = (RelativeLayout) exitDialog.findViewById(R.id.real12);
        real12.getLayoutParams().width = innerWidth;
        // With innerHeight 1840 this is (int) (122 * 1.8) = 219; the next block gives (int) (122 *
        // 1.5) = 183.
        real12.getLayoutParams().height = (int) ((innerHeight / 15) * 1.8);

        RelativeLayout real22 = (RelativeLayout) exitDialog.findViewById(R.id.real22);
        real22.getLayoutParams().width = innerWidth;
        real22.getLayoutParams().height = (int) ((innerHeight / 15) * 1.5);

        // Height
        View view2 = exitDialog.findViewById(R.id.view2);
        view2.getLayoutParams().width = innerWidth;
        view2.getLayoutParams().height = (innerHeight / 11);

        ImageView image1 = (ImageView) exitDialog.findViewById(R.id.firstImage);
        // Each of the four images is a square a third of innerWidth less 20 pixels; with
        // innerWidth 972 that is 324 - 20 = 304.
        image1.getLayoutParams().width = (innerWidth / 3) - 20;
        image1.getLayoutParams().height = (innerWidth / 3) - 20;
        ImageView image2 = (ImageView) exitDialog.findViewById(R.id.secondImage);
        image2.getLayoutParams().width = (innerWidth / 3) - 20;
        image2.getLayoutParams().height = (innerWidth / 3) - 20;
        ImageView image3 = (ImageView) exitDialog.findViewById(R.id.thirdImage);
        image3.getLayoutParams().width = (innerWidth / 3) - 20;
        image3.getLayoutParams().height = (innerWidth / 3) - 20;
        ImageView image4 = (ImageView) exitDialog.findViewById(R.id.fourthImage);
        image4.getLayoutParams().width = (innerWidth / 3) - 20;
        image4.getLayoutParams().height = (innerWidth / 3) - 20;

        Button exitButton = (Button) exitDialog.findViewById(R.id.exitImage);
        // The buttons are a quarter of innerWidth wide and a sixth high; with innerWidth 972 that
        // is 243 by 162.
        exitButton.getLayoutParams().width = innerWidth / 4;
        exitButton.getLayoutParams().height = innerWidth / 6;
        Button cancelButton = (Button) exitDialog.findViewById(R.id.cancelImage);
        cancelButton.getLayoutParams().width = innerWidth / 4;
        cancelButton.getLayoutParams().height = innerWidth / 6;

        // All four views share the one static animation instance, so they pulse in step.
        image1.startAnimation(pulseAnimation);
        image2.startAnimation(pulseAnimation);
        image3.startAnimation(pulseAnimation);
        image4.startAnimation(pulseAnimation);

        TextView text1 = (TextView) exitDialog.findViewById(R.id.firstText);
        TextView text2 = (TextView) exitDialog.findViewById(R.id.secondText);
        TextView text3 = (TextView) exitDialog.findViewById(R.id.thirdText);
        TextView text4 = (TextView) exitDialog.findViewById(R.id.fourthText);

        // Names and images are filled only when at least four entries exist; with fewer entries,
        // or a null list, the layout's own text and images stay as inflated.
        if (appItems != null)
            if (appItems.size() >= 4) {
                text1.setText(appItems.get(0).getAppName());
                text2.setText(appItems.get(1).getAppName());
                text3.setText(appItems.get(2).getAppName());
                text4.setText(appItems.get(3).getAppName());
            }

        if (appItems != null) {
            if (appItems.size() >= 4) {
                imageLoader.DisplayImage(appItems.get(0).getImgUrl().toString(), image1);
                imageLoader.DisplayImage(appItems.get(1).getImgUrl().toString(), image2);
                imageLoader.DisplayImage(appItems.get(2).getImgUrl().toString(), image3);
                imageLoader.DisplayImage(appItems.get(3).getImgUrl().toString(), image4);
                image1.startAnimation(pulseAnimation);
                image2.startAnimation(pulseAnimation);
                image3.startAnimation(pulseAnimation);
                image4.startAnimation(pulseAnimation);
            }
        }

        // Click handlers go on the images only when online and at least four entries exist;
        // otherwise tapping an image does nothing.
        if (isOnline){
            if (appItems != null) {
                if (appItems.size() >= 4) {
                    OpenFirstAppListener onClickOpenFirstApp = new OpenFirstAppListener(this);
                    image1.setOnClickListener(onClickOpenFirstApp);

                    OpenSecondAppListener onClickOpenSecondApp = new OpenSecondAppListener(this);
                    image2.setOnClickListener(onClickOpenSecondApp);

                    OpenThirdAppListener onClickOpenThirdApp = new OpenThirdAppListener(this);
                    image3.setOnClickListener(onClickOpenThirdApp);

                    OpenFourthAppListener onClickOpenFourthApp = new OpenFourthAppListener(this);
                    image4.setOnClickListener(onClickOpenFourthApp);
                }
            }
        }

        DismissMainDialogListener onClickDismissDialog = new DismissMainDialogListener(this);
        cancelButton.setOnClickListener(onClickDismissDialog);

        ExitAppDialogListener onClickExitApp = new ExitAppDialogListener(this);
        exitButton.setOnClickListener(onClickExitApp);
        // Not cancelable, so the back key and outside touches do not close the dialog; only the
        // two buttons' listeners act on it.
        exitDialog.setCancelable(false);
        exitDialog.show();

        this.resetState();
    }

    public void initViews() {
        // The layout must be set first because every findViewById below looks up views inside it.
        setContentView(R.layout.activity_main9);
        // The list is created before the task starts, so appItems is non-null from this point even
        // before the task adds anything.
        if (isOnline) {
            appItems = new ArrayList<AppInfo>();
            new LoadAppListTask(this).execute("");
        }
        context = this;
        // Screen size is read from the default display here, before setupTabIcons uses screenWidth
        // to size the tabs.
        final DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;


        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        SpannableStringBuilder title = new SpannableStringBuilder(getString(R.string.app_name));

        // Applies the span held in EditingActivity.textTypeface to the whole title, from 0 to its
        // length, with no flags.
        title.setSpan(EditingActivity.textTypeface, 0, title.length(), 0);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.pager1);
        tabLayout = (TabLayout) findViewById(R.id.tabs1);
        // Order matters: the adapter must be set before setupWithViewPager creates one tab per
        // page, and setupTabIcons then calls getTabAt on those tabs.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();

        this.resetState();
    }

    private void setupViewPager(ViewPager viewPager) {
        // Fragment order fixes the page index; the titles "ONE" and "TWO" are hidden once
        // setupTabIcons installs custom tab views.
        FragmentTabAdapter adapter = new FragmentTabAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new FrameChooserFragment(), "ONE");
        adapter.addFragment(new AlbumFragment(), "TWO");
        viewPager.setAdapter(adapter);
    }

    public MainActivity_9() {
        this.resetState();
    }

    /**
     * Called at the end of nearly every method here; it only writes this class's label, margin,
     * offset and counter fields and returns a constant string that callers discard, so no view or
     * dialog depends on it.
     */
    public String resetState() {
        this.counterF = 9;
        this.counterD = 70;
        this.labelD = "kxiWdGFGA5c6";
        this.counterE = 9;
        this.labelA = "YdrK3xcSY1wa";
        this.marginA = -1.0726667503564102e-246;
        this.labelB = "cdFZIvQt8jGd";

        this.counterB = 32;

        this.counterC = 79;
        this.marginC = -4.3530127992745855E266;
        this.offsetD = 1.4965776766268446E53;
        this.labelE = "AcqSyxH3uBec";
        this.offsetB = 9.263367138985296E77;
        this.offsetA = -1.0267722790544838e-168;
        this.offsetC = -6.486494540087261E258;

        this.labelG = "yHB7n9Oi7tNb";
        this.marginB = -2.147483648E11;
        this.labelF = "hgk5iknyAjSn";

        this.labelC = "y9WCpW9Og1RW";
        this.counterA = 30;

        int counterGroup1 = this.counterF + this.counterE;
        double marginGroup1 = this.offsetC - this.offsetA;
        double marginGroup2 = this.offsetA - this.offsetD;
        double marginGroup3 = this.offsetD - this.marginA;
        double marginGroup4 = this.marginA - this.marginB;
        int counterGroup2 = this.counterE + this.counterC;
        int counterGroup3 = this.counterC + this.counterB;
        double marginGroup5 = this.marginB - this.marginC;
        String stateToken = "YP4wV2iHAnC5d8Bpx8Sn";
        return stateToken;
    }

    public void showNoInternetDialog() {
        AlertDialog.Builder builder;
        // From Lollipop on, the alert uses the platform Material alert theme; older versions use
        // the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setMessage("Sorry No Internet Connection please try again later");
        // "Ok" goes to NoInternetOkListener and "Cancel" to NoInternetCancelListener.
        NoInternetOkListener onClickOk = new NoInternetOkListener(this);
        builder.setPositiveButton("Ok", onClickOk);
        NoInternetCancelListener onClickCancel = new NoInternetCancelListener(this);
        builder.setNegativeButton("Cancel", onClickCancel);
        builder.create();
        builder.show();
        this.resetState();
    }

    @Override
    public void onBackPressed() {
        // isOnline is read only once in onCreate, so a connection that drops or returns later does
        // not change this choice.
        if (isOnline) {
            exit();
        } else {
            finish();
        }
        this.resetState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionDetector = new ConnectionDetector(this);
        isOnline = connectionDetector.isConnectingToInternet();

        initViews();
        pulseAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
        pulseAnimation.setDuration(300);
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        this.resetState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        this.resetState();
        return true;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View result = super.onCreateView(parent, name, context, attrs);
        this.resetState();
        return result;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View result = super.onCreateView(name, context, attrs);
        this.resetState();
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two store items count as handled even when offline, where they only show the alert;
        // any other id is passed to the superclass.
        boolean handled = true;
        int id = item.getItemId();

        if (id == R.id.more) {
            if (isOnline) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market scheme opens a store search listing this publisher's apps; the item
                // below opens this app's own page through getPackageName.
                intent.setData(Uri.parse("market://search?q=pub:Sample+Publisher"));
                startActivity(intent);
            } else {
                showNoInternetDialog();
            }
        } else if (id == R.id.action_like) {
            if (isOnline) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } else {
                showNoInternetDialog();
            }
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        this.resetState();
        return handled;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The session opened here is paired with onEndSession in onStop, so every visible period
        // of the activity is one session.
        FlurryAgent.onStartSession(this, getString(R.string.Flurry_id));
        this.resetState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
        this.resetState();
    }

    public void setupTabIcons() {
        tabTypeface = Typeface.createFromAsset(getAssets(), "font/AvenirLTStdRoman.otf");
        // The loop is bounded by tabIcons.length, so tabTitles and the tab layout must each have
        // at least that many entries, or indexing and getTabAt fail.
        for (int tabIndex = 0; tabIndex < tabIcons.length; tabIndex++) {
            LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            tabView = mInflater.inflate(R.layout.tab_layout, null);
            tabRoot = (RelativeLayout) tabView.findViewById(R.id.mainTabLayout);
            // Each tab is half the screen width, so the two tabs together fill the width.
            tabRoot.getLayoutParams().width = screenWidth / 2;
            tabIcon = (ImageView) tabView.findViewById(R.id.tabimage);
            tabTitle = (TextView) tabView.findViewById(R.id.tabtext);
            tabTitle.setTypeface(tabTypeface);
            tabTitle.setText(tabTitles[tabIndex]);
            tabIcon.setImageResource(tabIcons[tabIndex]);
            // Replaces the default tab content with the inflated icon and text view.
            tabLayout.getTabAt(tabIndex).setCustomView(tabView);
        }
        this.resetState();
    }
}
