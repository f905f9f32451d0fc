// Stand-in for cncoderx WheelView's OnWheelChangedListener (not served here): only the members this app calls.
package com.cncoderx.wheelview;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldIndex, int newIndex);
}
