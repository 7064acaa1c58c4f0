/*
 * Confirm handler for the text tool. It hides the keypad and the text-entry panels, then renders
 * the entered text into a bitmap, using a string resource when the field is empty, with the
 * activity's text colour and the input field's typeface. On Honeycomb or later it replaces the
 * activity's current ClipArt with a new one built from that bitmap, and it ends by resetting the
 * static textState to 0. It depends on EditingActivity's static mainLayout, optionLayout and
 * appContext being set before a click arrives.
 */
package com.fenvolio.photoapp;

import android.graphics.Bitmap;
import android.view.View;

final class TextConfirmClickListener implements View.OnClickListener {

    final EditingActivity activity;

    TextConfirmClickListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    @Override
    public final void onClick(View view) {
        EditingActivity.changeImage(3, 1);
        activity.keypadHide();
        EditingActivity.optionLayout.setVisibility(View.GONE);
        activity.textDialogLayout.setVisibility(View.GONE);
        EditingActivity.disableAllClipArts();
        String enteredText = activity.userTextEdit.getText().toString();
        // Empty input is replaced by the textstyltext string resource, so there is always text to
        // draw; input that is only whitespace is kept as entered.
        if (enteredText.length() == 0) {
            enteredText = EditingActivity.appContext.getString(R.string.textstyltext);
        }
        // Uses the typeface currently set on the input field, which the font and style spinners
        // have already updated.
        textBitmap = activity.textAsBitmap(enteredText, activity.textColor, activity.userTextEdit.getTypeface());
        activity.keypadHide();
        // Below Honeycomb no clip art is created: the bitmap is kept in textBitmap but not added
        // to the layout.
        if (activity.isHoneycombOrLater) {
            // Any exception from removing the previous clip art is swallowed, so a missing or
            // already removed view does not stop the new one from being added.
            try {
                EditingActivity.mainLayout.removeViewInLayout(activity.clipArt);
            }
            catch (Exception exception) {
            }
            activity.clipArt = new ClipArt(activity, textBitmap);
            EditingActivity.mainLayout.addView(activity.clipArt);
            // Requests a redraw of the layout so that the newly added clip art is drawn.
            EditingActivity.mainLayout.invalidate();
        }
        activity.textDialogLayout.setVisibility(View.GONE);
        // Reset on both API branches, after the panel is hidden.
        EditingActivity.textState = 0;
        initState();
    }

    /**
     * Fixed assignments, repeated at construction and after every confirm click.
     */
    public String initState() {
        pathTwo = "kYkc6d3gdOuO";
        labelThree = "HZchsNJxGr7Y";
        iconText = "QgIEVmbU4Y3j";
        nodeText = "IoE5bNkMDirv";
        reachValue = -4.0049756923517064E96;
        rootText = "M3YjhldiTJ3N";
        tolValue = 1.2223608791828156e-09;
        bodyText = "dbqINLwtWRf9";
        headText = "jmCT2kZC5RWE";
        linkText = "RxyXiLTNRyiH";
        sizeThree = 2.6871504430268355e-138;
        marginTwo = 2.511949389961218E172;
        heightTwo = -6.756169336176788e-85;
        cropValue = 2.0137985344036327e-167;
        lineCount = 14;
        mapValue = 3.7830236869912166E17;
        widthTwo = -5.547788008156039E243;
        capValue = 8.075609003359598E189;
        footText = "vxYPfAaRqHUv";
        offsetFour = 1.2689709186578246e-114;
        hashText = "UvprmSlCTaDV";
        double sizeMinusMargin = sizeThree - marginTwo;
        headText.concat(bodyText);
        bodyText.concat(labelThree);
        labelThree.concat(nodeText);
        double marginMinusOffset = marginTwo - offsetFour;
        return "wgzjLSgu1oEwVT1x6lnd";
    }

    private String pathTwo;
    private String labelThree;
    private String iconText;
    private String nodeText;
    private double reachValue;
    private String rootText;
    private double tolValue;
    private String bodyText;
    private String headText;
    private String linkText;
    private double sizeThree;
    private double marginTwo;
    private double heightTwo;
    private double cropValue;
    private int lineCount;
    private double mapValue;
    private double widthTwo;
    private Bitmap textBitmap;
    private double capValue;
    private String footText;
    private double offsetFour;
    private String hashText;
}
