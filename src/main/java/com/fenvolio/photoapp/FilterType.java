/*
 * Enumerates the filter kinds the app can name: general GPUImage effects first, then the I_
 * constants that FilterEffectsHelper maps to classes in the filters package. FilterEffectsHelper
 * stores these in a FilterOptionList and switches on them to build a filter. It passes the
 * constant's string form, its name, to the listener as the title, so renaming a constant changes
 * that title. Only some constants have a case in that switch; the rest reach its default and throw
 * IllegalStateException.
 */
package com.fenvolio.photoapp;

enum FilterType
{
    /** The unfiltered image, offered as "None". */
    NONE,
    /**
     * Reordering constants does not change which filter an index picks, since the helper selects
     * by list position, not by ordinal.
     */
    CONTRAST,
    GRAYSCALE,
    SHARPEN,
    SEPIA,
    SOBEL_EDGE_DETECTION,
    THREE_X_THREE_CONVOLUTION,
    EMBOSS,
    GAMMA,
    INVERT,
    PIXELATION,
    SATURATION,
    EXPOSURE,
    HIGHLIGHT_SHADOW,
    MONOCHROME,
    OPACITY,
    RGB,
    WHITE_BALANCE,
    LOOKUP_AMATORKA,

    /**
     * I_ constants correspond to the context-taking filter classes in the filters package;
     * I_AMARO, I_RISE and I_VALENCIA have no case in the helper's switch.
     */
    I_1977,
    I_AMARO,
    I_BRANNAN,
    I_HEFE,
    I_HUDSON,
    I_INKWELL,
    I_LOMO,
    I_LORDKELVIN,
    I_RISE,
    I_SIERRA,
    I_SUTRO,
    I_VALENCIA;

    private int extraCount;
    private double scratchRatioA;
    private int scratchCountB;
    private int scratchCountC;
    private double extraRatio;
    private int scratchCountD;
    private String scratchLabelA;
    private double scratchRatioC;
    private String scratchLabelB;
    private double scratchRatioD;
    private String scratchLabelC;
    private int scratchCountE;
    private double scratchRatioE;
    private String scratchLabelD;
    private double scratchRatioF;
    private int scratchCountF;
    private String scratchLabelE;
    private double scratchRatioG;
    private String scratchLabelF;
    private double scratchRatioH;
    private String scratchLabelG;
    private int scratchCountG;
    private String scratchLabelH;
    private int scratchCountH;


    FilterType() {
        resetScratch();
    }

    // Fills the scratch fields with fixed values; nothing reads them.
    public String resetScratch() {
        extraRatio = 2.3956419767407843E118;
        scratchLabelE = "hHXOLWCioFBM";
        scratchRatioA = -3.60512007250621E137;
        scratchRatioG = -1.9362959574246591e-121;
        scratchLabelA = "AI9eRusYEw6Y";
        scratchCountD = 35;
        scratchRatioD = 1.4247119732008494e-240;
        scratchLabelC = "FkDv4ALQecQN";
        scratchCountE = 68;
        scratchCountC = 27;
        scratchLabelG = "JT27rW46CWQw";
        scratchCountF = 60;
        scratchLabelD = "o1kfSN2THR24";
        scratchLabelB = "gv1njjh1NxeG";
        scratchRatioF = 3.7192480984611648e-239;
        scratchRatioC = 5.132293090679336e-149;
        scratchLabelH = "GNlKZ2pmLdZg";
        scratchRatioH = -1.4098958975966177E56;
        scratchCountG = 21;
        scratchLabelF = "cd5HpJCae3iH";
        scratchCountH = 15;
        scratchRatioE = -1.0071875583604257e-162;
        extraCount = 54;
        scratchCountB = 64;
        int sum1 = scratchCountD + scratchCountG;
        double ratio = scratchRatioC - scratchRatioA;
        int sum2 = scratchCountG + extraCount;
        int sum3 = extraCount + scratchCountF;
        return "tEbbUO57GpQ38kZCo574";
    }
}
