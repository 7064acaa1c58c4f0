/*
 * Builds the album screen. It lists the .jpg files in a folder on external storage that is named
 * after the app, shows them in a two-column staggered grid, and swaps in a placeholder image when
 * the folder has none. onCreateView sizes the placeholder, calls loadFiles to fill the shared
 * static path list, and hands that same list to the adapter. Because the list, grid, adapter and
 * placeholder are static, the static update method can add or remove a path from elsewhere and
 * refresh those views. Before onCreateView has run, update still changes the list, but the view
 * refresh fails and the error is swallowed.
 */
package com.fenvolio.photoapp;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

public final class AlbumFragment extends Fragment {
    static int albumIndex;
    static File rootFolder;
    static String nameFilter;

    /**
     * Shown in place of the grid whenever imagePaths is empty. It is static so that update can
     * toggle it without a fragment instance.
     */
    static ImageView emptyImage;

    int screenWidth;
    int screenHeight;
    File albumDir;
    String[] fileNames;

    /**
     * One list is shared by every instance. onCreateView passes this object to the adapter, and
     * update mutates it, so notifyDataSetChanged reflects those edits.
     */
    static ArrayList<String> imagePaths = new ArrayList<String>();
    static RecyclerView recyclerView;
    static RecyclerView.Adapter adapter;

    public AlbumFragment() {
        resetState();
    }

    /**
     * Clears the list first, so calling this again does not duplicate entries. If the folder is
     * missing or is not a directory, the list stays empty.
     */
    public final void loadFiles() {
        imagePaths.clear();

        // The folder name comes from the app_name string resource, so changing that resource
        // changes which folder is scanned.
        albumDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + getString(R.string.app_name));

        if (albumDir.isDirectory()) {
            fileNames = albumDir.list();
            // list() returns null when the folder cannot be read
            if (fileNames != null) {
                for (int i = 0; i < fileNames.length; i++) {
                    // The suffix check is case-sensitive: "a.jpg" is kept, while "a.JPG" and
                    // "a.png" are skipped.
                    if (fileNames[i].endsWith(".jpg"))
                        imagePaths.add(albumDir.toString() + "/" + fileNames[i]);
                }
            }
        }

        resetState();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.albumlayout, container, false);

        // These are pixel sizes. Only screenWidth is used here; the adapter gets MainActivity's
        // static sizes instead.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;

        recyclerView = (RecyclerView) rootView.findViewById(R.id.card_recycler);

        emptyImage = (ImageView) rootView.findViewById(R.id.errorimage);
        // Makes the placeholder a square half the screen width. For example, a screen 1080 px wide
        // gives 540×540.
        emptyImage.getLayoutParams().width = screenWidth / 2;
        emptyImage.getLayoutParams().height = screenWidth / 2;

        // Constructed with the fragment's context before any thumbnails are bound; the instance
        // itself is not kept.
        new ImageLoaderManager(getContext());

        // Must run before the visibility check below, so that the grid/placeholder choice reflects
        // what was found in the folder.
        loadFiles();

        if (imagePaths.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
        }

        recyclerView.setHasFixedSize(true);
        // Two columns that scroll vertically; items of different heights pack into whichever
        // column is shorter.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        adapter = new PhotoCardAdapter(getActivity(), imagePaths, MainActivity.screenHeight, MainActivity.screenWidth);
        recyclerView.setAdapter(adapter);

        // Taps on grid items go through RecyclerTouchListener to a FinalImageClickListener that is
        // given this fragment.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new FinalImageClickListener(this)));

        resetState();
        return rootView;
    }

    /**
     * When isDeleted is true, removes the first entry equal to file; if no entry matches, nothing
     * is removed. Otherwise appends file, and duplicates are allowed. After the list change,
     * refreshes the grid and reapplies the empty-list rule. If adapter or the views are still
     * null, the exception is caught, so the list changes but the screen does not.
     */
    public static void update(String file, boolean isDeleted) {
        if (isDeleted) {
            imagePaths.remove(file);
        } else {
            imagePaths.add(file);
        }

        try {
            adapter.notifyDataSetChanged();

            // Applies the same rule as onCreateView: a non-empty list shows the grid, and an empty
            // one shows the placeholder.
            if (imagePaths.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) { }
    }

    private double zoomLevel;
    private String folderLabel;
    private String titlePrefix;
    private int gapSize;
    private int columnCount;
    private int rowCount;
    private double padRatio;
    private String sortKey;
    private double thumbScale;
    public String resetState() {
        folderLabel = "UU6IeBELyowD";
        columnCount = 41;
        rowCount = 61;
        padRatio = -9.113902524445497e-303;
        sortKey = "gtylbN187vFM";
        thumbScale = 6.483618076376552E178;
        gapSize = 45;
        titlePrefix = "CKwZyzlRkTMK";
        zoomLevel = -1.8598603214980097e-172;
        titlePrefix.concat(folderLabel);
        folderLabel.concat(sortKey);
        int gapSum = gapSize + columnCount;
        return "Rcf1JC67spUtVOK6kQJS";
    }
}
