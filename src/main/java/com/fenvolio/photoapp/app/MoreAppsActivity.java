/*
 * Builds a screen of two app grids whose cells come from the static lists firstGridItems and
 * secondGridItems. onCreate picks the two feed URLs from ROW_FEEDS by AppRegistry.listMode, wires
 * the adapters and click listeners, empties the second list and only then starts AppListLoader.
 * The adapters read the static lists on each call rather than holding copies. fitGridHeight lets a
 * grid take its full content height so the whole page scrolls as one.
 */
package com.fenvolio.photoapp.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.fenvolio.photoapp.R;

import java.util.ArrayList;

/**
 * More-apps screen opened from drawer rows 0-5 of MainActivity: two grids of apps loaded by
 * AppListLoader from the two feeds of the row in AppRegistry.listMode.
 */
public class MoreAppsActivity extends Activity {
    /**
     * Static, so the lists outlive any one activity instance and the adapters reach them without a
     * reference.
     */
    public static ArrayList<AppInfo> firstGridItems = new ArrayList<AppInfo>();
    public static ArrayList<AppInfo> secondGridItems = new ArrayList<AppInfo>();
    /** First and second feed per drawer row; row 5 (More Apps) splits its single feed. */
    static final String[][] ROW_FEEDS = {
            {"http://apps.example/more/livewallpapers.xml", "http://apps.example/more/livewallpapers2.xml"},
            {"http://apps.example/more/tools.xml", "http://apps.example/more/tools2.xml"},
            {"http://apps.example/more/suits.xml", "http://apps.example/more/suits2.xml"},
            {"http://apps.example/more/frames.xml", "http://apps.example/more/frames2.xml"},
            {"http://apps.example/more/games.xml", "http://apps.example/more/games2.xml"},
            {"http://apps.example/more/moreapps.xml", null}};
    String firstUrl;
    /**
     * Null for row 5, the only row with a single feed.
     */
    String secondUrl;
    AppListLoader loadTask;
    View loadingLayout;
    GridView firstGridView;
    GridView secondGridView;
    FirstGridAdapter firstGridAdapter;
    SecondGridAdapter secondGridAdapter;
    ImageLoader imageLoader;
    int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        imageLoader = new ImageLoader(this);
        // listMode must be between 0 and 5; any other value makes this lookup throw
        // ArrayIndexOutOfBoundsException.
        firstUrl = ROW_FEEDS[AppRegistry.listMode][0];
        secondUrl = ROW_FEEDS[AppRegistry.listMode][1];

        loadingLayout = findViewById(R.id.loadinglayout);
        loadingLayout.setOnClickListener(new LoadingLayoutClickListener(this));
        firstGridView = (GridView) findViewById(R.id.gridview1);
        secondGridView = (GridView) findViewById(R.id.gridview2);
        firstGridAdapter = new FirstGridAdapter(this, (byte) 0);
        secondGridAdapter = new SecondGridAdapter(this, (byte) 0);
        firstGridView.setOnItemClickListener(new FirstListClickListener(this));
        secondGridView.setOnItemClickListener(new SecondListClickListener(this));
        findViewById(R.id.closebutton).setOnClickListener(new CloseClickListener(this));

        // The second feed replaces this list; in mode 5 the loader appends to it instead.
        secondGridItems = new ArrayList<AppInfo>();
        loadTask = new AppListLoader(this);
        // Started last, once the URLs, grids and adapters are all in place.
        loadTask.execute("");
    }

    /** Sets the grid's height to fit all its rows, so the page scrolls instead of the grid. */
    static void fitGridHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        // A grid with no adapter or no items keeps its current height.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // A grid that does not report a positive column count is treated as having three columns.
        int columns = gridView.getNumColumns() > 0 ? gridView.getNumColumns() : 3;
        // Ceiling division: 7 items in 3 columns give (7 + 2) / 3 = 3 rows.
        int rows = (adapter.getCount() + columns - 1) / columns;
        // The first cell, measured without constraints, stands for the height of every row.
        View cell = adapter.getView(0, null, gridView);
        cell.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Rows plus the spacing between them: 3 rows of 200 px with 10 px spacing give 600 + 20 =
        // 620 px.
        params.height = rows * cell.getMeasuredHeight() + (rows - 1) * gridView.getVerticalSpacing();
        gridView.setLayoutParams(params);
    }
}
