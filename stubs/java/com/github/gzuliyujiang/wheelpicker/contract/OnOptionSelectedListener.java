// Stand-in for AndroidPicker WheelPicker's OnOptionSelectedListener (not served here).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
