/*
 * Setters that return this configure the dialog. It is then shown through showAfter, which raises
 * a stored counter, or directly through show. One instance serves as the click listener for all
 * three buttons and as the rating bar's listener. Both paths lead to rate, which starts an
 * activity and then sets the disabled flag. Every instance uses the same preferences file and
 * keys, because the file is named after the package.
 */
package com.fenvolio.photoapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Rating dialog. It counts how often it was asked to show in the preferences named after the
 * package and shows once the count reaches the given number. OK with a rating at or above the
 * upper bound opens the store page, below it an e-mail to the support address; OK and "Never"
 * store "disabled", so the entry screen no longer offers it. In force mode picking the stars acts
 * at once, without OK.
 */
public class Estrellitas implements DialogInterface.OnClickListener, RatingBar.OnRatingBarChangeListener {

    private static final String SP_NUM_OF_ACCESS = "numOfAccess";
    private static final String SP_DISABLED = "disabled";

    private final Context context;
    private final String supportEmail;
    private final SharedPreferences sharedPrefs;
    /**
     * Empty defaults, so an unset text or title shows blank.
     */
    private String rateText = "";
    private String title = "";
    private boolean forceMode;
    /**
     * Ratings are compared with >=, so with the default of 4 a four-star rating already counts as
     * high.
     */
    private int upperBound = 4;
    private AlertDialog alertDialog;
    private RatingBar ratingBar;

    public Estrellitas(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
        sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public Estrellitas setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public Estrellitas setTitle(String title) {
        this.title = title;
        return this;
    }

    public Estrellitas setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public Estrellitas setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public void showAfter(int numberOfAccess) {
        // Counts this call before comparing, so showAfter(3) shows on the third call and on every
        // call after it, since nothing here lowers the count.
        int count = sharedPrefs.getInt(SP_NUM_OF_ACCESS, 0) + 1;
        // apply writes in the background but updates the in-memory value at once, so a quick
        // second call still sees the new count.
        sharedPrefs.edit().putInt(SP_NUM_OF_ACCESS, count).apply();
        if (count >= numberOfAccess) show();
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.estrellitas, null);
        ((TextView) view.findViewById(R.id.estrellitas_text)).setText(rateText);
        ratingBar = (RatingBar) view.findViewById(R.id.estrellitas_rating);
        // The rating listener reads alertDialog; that field is assigned just below, before the
        // dialog is shown and can take a touch.
        ratingBar.setOnRatingBarChangeListener(this);
        alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(R.string.estrellitas_ok, this)
                .setNegativeButton(R.string.estrellitas_later, this)
                .setNeutralButton(R.string.estrellitas_never, this)
                .create();
        alertDialog.show();
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        // Only changes made by the user act, so a rating set from code does nothing here.
        if (forceMode && fromUser) {
            rate(rating);
            alertDialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The negative button only dismisses, leaving both the counter and the disabled flag as
        // they are.
        if (which == DialogInterface.BUTTON_POSITIVE) rate(ratingBar.getRating());
        else if (which == DialogInterface.BUTTON_NEUTRAL) disable();
        dialog.dismiss();
    }

    private void rate(float rating) {
        Intent intent;
        if (rating >= upperBound) {
            // The store link uses this app's package name.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail));
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            // The rating is cut to a whole number; e.g. 3.5 stars is sent as 3.
            intent.putExtra(Intent.EXTRA_TEXT, "Rating: " + (int) rating);
        }
        // disable runs only after startActivity returns without throwing.
        context.startActivity(intent);
        disable();
    }

    private void disable() {
        sharedPrefs.edit().putBoolean(SP_DISABLED, true).apply();
    }
}
