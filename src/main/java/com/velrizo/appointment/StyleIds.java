/*
 * Holds attribute arrays for two styleables, with index constants into those arrays.
 */
package com.velrizo.appointment;

public final class StyleIds {
    public static final int RoundedCornersImage_cornerRadius = 0;
    public static final int[] RoundedCornersImage = new int[]{
            2130771968
    };

    /**
     * Each index selects an entry of ExtendedListView; for example, scrollBarPanelOutAnimation = 2
     * reads the third value.
     */
    public static final int ExtendedListView_scrollBarPanel = 0;
    public static final int ExtendedListView_scrollBarPanelInAnimation = 1;
    public static final int ExtendedListView_scrollBarPanelOutAnimation = 2;
    public static final int[] ExtendedListView = new int[]{
            2130771969,
            2130771970,
            2130771971
    };
}
