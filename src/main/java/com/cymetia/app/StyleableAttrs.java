/*
 * Holds four static attribute-id arrays, built once when the class is initialized, for use as
 * styleable attribute lookups.
 */
package com.cymetia.app;

public abstract class StyleableAttrs {
    public static final int[] fiveAttrIds;
    public static final int[] quadAttrIds;
    public static final int[] sixAttrIds;
    public static final int[] singleAttrIds;

    static {
        // Only this one-element array is built from a generated R reference; the other three hold
        // raw resource id values.
        int[] single = new int[1];
        single[0] = com.cymetia.R.attr.maxHeight;
        singleAttrIds = single;
        // Positions matter: values read back against these arrays come out in array order, so code
        // reading them uses each attribute's index.
        int[] quad = new int[4];
        quad[0] = 2130968620;
        quad[1] = 2130969114;
        quad[2] = 2130969115;
        quad[3] = 2130970225;
        quadAttrIds = quad;
        int[] six = new int[6];
        six[0] = 2130968964;
        six[1] = 2130968965;
        six[2] = 2130968966;
        six[3] = 2130968967;
        six[4] = 2130969123;
        six[5] = 2130970020;
        sixAttrIds = six;
        int[] five = new int[5];
        five[0] = 2130969779;
        five[1] = 2130970016;
        five[2] = 2130970017;
        five[3] = 2130970018;
        five[4] = 2130970019;
        fiveAttrIds = five;
    }
}
