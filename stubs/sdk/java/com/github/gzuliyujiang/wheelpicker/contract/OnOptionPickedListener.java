// Stand-in for the gzuliyujiang wheelpicker (not served): called with the option picked in an OptionPicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
