// Stand-in for the Sunmi printerx SDK (not served): the style a bitmap is printed with.
package com.sunmi.printerx.style;

import com.sunmi.printerx.enums.Align;

public class BitmapStyle {
    private Align align;

    public static BitmapStyle getStyle() {
        return new BitmapStyle();
    }

    public BitmapStyle setAlign(Align align) {
        this.align = align;
        return this;
    }

    public Align getAlign() {
        return align;
    }
}
