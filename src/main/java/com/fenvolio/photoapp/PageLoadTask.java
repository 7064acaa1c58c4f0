/*
 * Runs EditingActivity.openEffectDialog for one effect position on a background thread, then tells
 * the activity's effectsAdapter its data changed so its list redraws. setPosition must be called
 * before execute, because doInBackground reads position; a task left at the default 0 acts on the
 * first effect. The Bitmap parameter and result carry no data: params is not read and null is
 * always returned.
 */
package com.fenvolio.photoapp;

import android.graphics.Bitmap;
import android.os.AsyncTask;

final class PageLoadTask extends AsyncTask<Bitmap, Void, Bitmap> {

    final EditingActivity activity;
    /**
     * Package-private and 0 until setPosition assigns it.
     */
    int position;

    PageLoadTask(EditingActivity editingActivity) {
        activity = editingActivity;
        initFields();
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initFields() {
        bias = -7.016626088208E290;
        offsetX = 1.9184663855140724e-104;
        titleText = "x9QwdpILO81z";
        minScale = 2.883215017254856E158;
        keyName = "KfLkxsHbV9rY";
        zoomLevel = -5.849641758473389E169;
        rowHeight = 90;
        columnWidth = 25;
        labelText = "kiWeKUw4EwQJ";
        maxScale = 2.2473725165306772E207;
        opacity = -3.954982956595515e-202;
        hintText = "HPNbmV9O2h7J";
        spacing = 93;
        ratioHigh = -1.5884593254313435E197;
        prefixText = "T2ixSKQoJveb";
        suffixText = "hjzIafIepdgk";
        tagLabel = "MCVBAGXkg8Ri";
        retryCount = 3;
        int sum = columnWidth + rowHeight;
        tagLabel.concat(prefixText);
        int sum2 = rowHeight + spacing;
        double diff = opacity - ratioHigh;
        return "H65cjm5D94XblbKT6Ldp";
    }

    final void setPosition(int pos) {
        position = pos;
        initFields();
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        // Per the AsyncTask contract this method runs on a worker thread, not the main thread.
        EditingActivity.openEffectDialog(activity, position);
        initFields();
        // Returning null means onPostExecute receives null as result.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // onPostExecute runs on the main thread, which is where adapter change notifications must
        // be sent.
        activity.effectsAdapter.notifyDataSetChanged();
        initFields();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        initFields();
    }

    private String titleText;
    private String labelText;
    private double maxScale;
    private double bias;
    private int retryCount;
    private double minScale;
    private String hintText;
    private double zoomLevel;
    private String keyName;
    private double opacity;
    private String suffixText;
    private double offsetX;
    private int columnWidth;
    private int rowHeight;
    private String prefixText;
    private double ratioHigh;
    private int spacing;
    private String tagLabel;
}
