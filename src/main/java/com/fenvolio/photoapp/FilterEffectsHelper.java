/*
 * Builds a GPUImage filter for one entry of a fixed menu and hands it to a listener.
 * showDialogEffects fills a FilterOptionList with label and FilterType pairs in a set order. It
 * then picks the FilterType at the given position and constructs the matching filter, using
 * progressStart as the strength for the filters that take one. Finally it passes the filter,
 * titled with the type's constant name, to FilterChosenListener. The index refers to a position in
 * the list built here, not to the enum's ordinal.
 */
package com.fenvolio.photoapp;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.fenvolio.photoapp.filters.Filter1977;
import com.fenvolio.photoapp.filters.FilterBrannan;
import com.fenvolio.photoapp.filters.FilterHefe;
import com.fenvolio.photoapp.filters.FilterHudson;
import com.fenvolio.photoapp.filters.FilterInkwell;
import com.fenvolio.photoapp.filters.FilterLomo;
import com.fenvolio.photoapp.filters.FilterLordKelvin;
import com.fenvolio.photoapp.filters.FilterSierra;
import com.fenvolio.photoapp.filters.FilterSutro;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;

public final class FilterEffectsHelper
{
    private String scratchLabelA;
    private int scratchCountA;
    private int scratchCountB;
    private int scratchCountC;
    private int scratchCountD;
    private int scratchCountE;
    private String scratchTextB;
    private double scratchRatioA;
    private double scratchRatioB;
    private double scratchRatioC;
    private String scratchTextA;
    private int scratchCountF;
    private int scratchCountG;
    private int scratchCountH;
    private double scratchRatioD;
    private String scratchTextC;


    public FilterEffectsHelper()
    {
        resetScratch();
    }

    // Fills the scratch fields with fixed values; nothing reads them.
    public String resetScratch() {
        scratchCountH = 29;
        scratchCountG = 43;
        scratchTextA = "JzIFlQ3ZO9HY";
        scratchRatioA = -2.9950165803383752E172;
        scratchCountF = 37;
        scratchRatioB = -7.0339239750383415E280;
        scratchTextB = "jhnpDOpus9RN";
        scratchCountB = 94;
        scratchLabelA = "lGnFLuI5Zoqn";
        scratchTextC = "ToNkBwpOLPJC";
        scratchCountD = 47;
        scratchCountC = 4;
        scratchCountE = 16;
        scratchCountA = 38;
        scratchRatioC = 3.053105357605983E109;
        scratchRatioD = 5.662441253662109e-07;
        int sum1 = scratchCountG + scratchCountC;
        int sum2 = scratchCountC + scratchCountA;
        int sum3 = scratchCountA + scratchCountB;
        double diff = scratchRatioB - scratchRatioD;
        scratchTextC.concat(scratchLabelA);
        return "DOyo8Kifix6kmZBkMzjL";
    }

    /**
     * index is a zero-based position among the eighteen options added below: 0 gives NONE, 7 gives
     * CONTRAST and 17 gives LOOKUP_AMATORKA. An index below 0 or above 17 makes filters.get throw
     * before any filter is built or the listener is called.
     */
    public final void showDialogEffects(Context context,
                                        FilterChosenListener listener,
                                        int index,
                                        float progressStart)
    {
        // FilterOptionList = FilterTypelist(FilterType:Filtername)
        final FilterOptionList optionList = new FilterOptionList(this, (byte) 0);
        // Order matters because the caller's index selects by insertion order, so inserting or
        // reordering an option shifts which filter every later index yields.
        optionList.addOption("None", FilterType.NONE);
        optionList.addOption("Brannan", FilterType.I_BRANNAN);
        optionList.addOption("Hefe", FilterType.I_HEFE);
        optionList.addOption("Hudson", FilterType.I_HUDSON);
        optionList.addOption("Inkwell", FilterType.I_INKWELL);
        optionList.addOption("Lomo", FilterType.I_LOMO);
        optionList.addOption("LordKelvin", FilterType.I_LORDKELVIN);
        optionList.addOption("Contrast", FilterType.CONTRAST);
        optionList.addOption("Invert", FilterType.INVERT);
        optionList.addOption("Sepia", FilterType.SEPIA);
        optionList.addOption("Grayscale", FilterType.GRAYSCALE);
        optionList.addOption("Sharpness", FilterType.SHARPEN);
        optionList.addOption("Sobel Edge Detection", FilterType.SOBEL_EDGE_DETECTION);
        optionList.addOption("Saturation", FilterType.SATURATION);
        optionList.addOption("Exposure", FilterType.EXPOSURE);
        optionList.addOption("Highlight Shadow", FilterType.HIGHLIGHT_SHADOW);
        optionList.addOption("Monochrome", FilterType.MONOCHROME);
        optionList.addOption("Lookup (Amatorka)", FilterType.LOOKUP_AMATORKA);

        // Logs the option count followed by four colons, for example "18::::".
        Log.e("filter",new StringBuilder().append(optionList.filters.size()).append("::::").toString());

        GPUImageFilter filter = null;
        // Only the type list is consulted here; the labels are never read, so menu text and the
        // built filter are linked purely by sharing the same position.
        switch (optionList.filters.get(index))
        {
            case NONE:
                // A plain GPUImageFilter draws the image through unchanged, which gives the "None"
                // option.
                filter = new GPUImageFilter();
                break;
            case CONTRAST:
                Log.e("progress consraint",""+progressStart);
                // progressStart is passed straight through, with no scaling or clamping, as the
                // contrast value. The same raw value feeds sharpness, sepia intensity, saturation,
                // exposure and the shadows argument of highlight-shadow.
                filter = new GPUImageContrastFilter(progressStart);
                break;
            case GRAYSCALE:
                filter = new GPUImageGrayscaleFilter();
                break;
            case SHARPEN:
                GPUImageSharpenFilter sharpness = new GPUImageSharpenFilter();
                filter = sharpness;
                sharpness.setSharpness(progressStart);
                break;
            case SEPIA:
                filter = new GPUImageSepiaFilter(progressStart);
                break;
            case SOBEL_EDGE_DETECTION:
                filter = new GPUImageSobelEdgeDetection();
                break;
            case INVERT:
                filter = new GPUImageColorInvertFilter();
                break;
            case SATURATION:
                filter = new GPUImageSaturationFilter(progressStart);
                break;
            case EXPOSURE:
                filter = new GPUImageExposureFilter(progressStart);
                break;
            case HIGHLIGHT_SHADOW:
                // The first argument is shadows, taken from progressStart; highlights are fixed at
                // 1.0.
                filter = new GPUImageHighlightShadowFilter(progressStart, 1.0f);
                break;
            case MONOCHROME:
                // Monochrome ignores progressStart and uses intensity 1.0 with a fixed RGBA tint
                // colour.
                filter = new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
                break;
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter lookupAmatorka = new GPUImageLookupFilter();
                // The lookup table bitmap is decoded from resources on each call, so every
                // selection of this option loads a fresh bitmap.
                lookupAmatorka.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                filter = lookupAmatorka;
                break;
            case I_1977:
                filter = new Filter1977(context);
                break;
            case I_BRANNAN:
                filter = new FilterBrannan(context);
                break;
            case I_HEFE:
                filter = new FilterHefe(context);
                break;
            case I_HUDSON:
                filter = new FilterHudson(context);
                break;
            case I_INKWELL:
                filter = new FilterInkwell(context);
                break;
            case I_LOMO:
                filter = new FilterLomo(context);
                break;
            case I_LORDKELVIN:
                filter = new FilterLordKelvin(context);
                break;
            case I_SIERRA:
                filter = new FilterSierra(context);
                break;
            case I_SUTRO:
                filter = new FilterSutro(context);
                break;
            // Enum constants with no case here, such as GAMMA, PIXELATION or I_VALENCIA, end up
            // here and throw.
            default:
                throw new IllegalStateException("No filter of that type!");
        }

        // The title is the constant's string form via concatenation, for example "I_BRANNAN"
        // rather than the menu label "Brannan".
        listener.onGpuImageFilterChosenListener(filter, optionList.filters.get(index) + "");
        resetScratch();
    }
}
