/*
 * Holds a display name and an image resource id for one item, read through two getters. The
 * constructor and both getters also run resetItem, which reassigns the private numeric and text
 * fields to fixed values. resetItem never touches name or imageId, and the class has no setter, so
 * every read returns the values given at construction.
 */
package com.fenvolio.photoapp.app;

public final class ImageItem
{
	private  String name;
	private  int imageId;
    private double rateA;
    private int codeB;
    private String labelB;
    private int codeA;
    private double rateB;
    private double rateC;
    private String labelC;
    private double rateD;
    private int codeC;
    private String labelG;
    private double rateE;
    private int codeE;
    private double rateF;
    private int codeF;
    private double rateG;
    private String labelA;
    private double rateH;
    private String labelD;
    private String labelE;
    private String labelF;
    private String labelH;

    public ImageItem(String name, int id)
    {
        this.name = name;
        this.imageId = id;
        this.resetItem();
    }
    /**
     * imageId is copied to a local before resetItem runs, so the method returns the stored id
     * regardless of that call.
     */
    public final int getImageId()
    {
        int result = this.imageId;
        this.resetItem();
        return result;
    }

    /**
     * Same pattern as getImageId: the name is read first, then the reset runs.
     */
    public final String getName()
    {
        String result = this.name;
        this.resetItem();
        return result;
    }

    /**
     * Sets only the rate, code and label fields; the local differences it computes are not stored,
     * and it returns a fixed string.
     */
    public String resetItem() {
        this.rateD = -1.5342665443058821e-192;
        this.labelB = "GgjfudhhkKyy";
        this.codeF = 54;
        this.rateF = -1.276277860896799E257;
        this.rateA = -8.079885984184577e-189;
        this.rateE = 1.50150336576094E256;
        this.labelF = "OAUVYOOLJEaT";
        this.labelC = "LTyMgw4cVot8";
        this.rateG = -4.450147717014403e-308;
        this.labelE = "exrR2D68sC5J";
        this.codeE = 90;
        this.codeB = 72;
        this.rateB = 7.177834914798377e-54;
        this.labelA = "gr8UzJBSlAes";
        this.codeA = 87;
        this.rateC = -2.6800006960525004e-222;
        this.codeC = 2;
        this.rateH = 1.9895196601282805e-13;
        this.labelG = "colYbvX5h9vT";
        this.labelH = "q8Ku7jZpjsoW";
        this.labelD = "ZePeQnTBAHFj";
        double result = this.rateG - this.rateB;
        int imageSum = this.codeB + this.codeE;
        result = this.rateB - this.rateF;
        result = this.rateF - this.rateA;
        result = this.rateA - this.rateE;
        result = this.rateE - this.rateD;
        result = this.rateD - this.rateH;

        return "bzIIaIhOSkv3BPRzJPIB";
    }
}
