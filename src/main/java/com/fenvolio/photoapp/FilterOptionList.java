/*
 * Holds two parallel lists, display labels and FilterType values, which addOption fills together
 * so that position i in one matches position i in the other. FilterEffectsHelper creates one per
 * call through the package-visible constructor, adds its options, then selects a type by position
 * from filters. The owner field keeps a reference to the creating helper.
 */
package com.fenvolio.photoapp;

import java.util.LinkedList;
import java.util.List;

final class FilterOptionList
{
    final FilterEffectsHelper owner;
    /**
     * Parallel to filters: each addOption appends to both lists, so their sizes stay equal.
     */
    List<String> labels;
    public List<FilterType> filters;
    private double scratchRatioA;
    private double scratchRatioB;
    private double scratchRatioC;
    private String scratchLabelA;
    private String scratchLabelB;
    private String scratchLabelC;
    private String extraLabel;
    private String scratchLabelE;
    private double scratchRatioD;
    private String scratchLabelF;
    private double scratchRatioE;
    private double scratchRatioF;
    private int scratchCountA;
    private String scratchLabelG;
    private String scratchLabelH;
    private double scratchRatioG;
    private double scratchRatioH;


    private FilterOptionList(FilterEffectsHelper helper) {
        owner = helper;
        // LinkedList keeps insertion order; get(index) walks nodes from the nearer end rather than
        // jumping to the position directly.
        labels = new LinkedList<String>();
        filters = new LinkedList<FilterType>();
        resetScratch();
    }

    // The byte parameter only distinguishes this constructor from the private one.
    FilterOptionList(FilterEffectsHelper helper, byte marker) {
        // Delegates to the private constructor, which creates the empty lists before any option is
        // added.
        this(helper);
        resetScratch();
    }

    // Fills the scratch fields with fixed values; nothing reads them.
    public String resetScratch() {
        scratchRatioE = -1.7767159564598567E227;
        scratchLabelA = "IULAhJhJ6XOk";
        scratchLabelG = "eMIeKDTo1mhx";
        scratchRatioC = -5.7932045986319586E197;
        scratchLabelC = "MO5hzvblN6ED";
        scratchLabelB = "sLGUm8nDvZGK";
        scratchRatioG = -1.1143970292756977E255;
        scratchRatioA = 9.518366549539174e-217;
        scratchRatioF = -1.465644558241856e-56;
        scratchRatioB = 9.501472353368511E55;
        scratchLabelE = "ScegjVAoW6pb";
        scratchLabelF = "q67ZP26drclj";
        scratchLabelH = "kfISXyBLgvwb";
        scratchCountA = 30;
        extraLabel = "RfigiM7ERi4J";
        scratchRatioD = 6.698963504185891e-278;
        scratchRatioH = -4.8467614016778965e-27;
        double gap1 = scratchRatioD - scratchRatioH;
        double gap2 = scratchRatioH - scratchRatioB;
        String part = scratchLabelH;
        part.concat(scratchLabelB);
        double gap3 = scratchRatioB - scratchRatioG;
        double gap4 = scratchRatioG - scratchRatioC;
        double gap5 = scratchRatioC - scratchRatioA;
        double gap6 = scratchRatioA - scratchRatioE;
        return "VKYBBKYZfuyfTvhXNPeg";
    }

    /**
     * Appends the label and the type at the same position. Duplicates are kept, so adding a type
     * twice makes it reachable at two indexes.
     */
    final void addOption(String text, FilterType filterType)
    {
        labels.add(text);
        filters.add(filterType);
        resetScratch();
    }
}
