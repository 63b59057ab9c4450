// Stand-in for RangeSeekBar's (com.jaygoo.widget) OnRangeChangedListener, in the form the app's code implements.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue);

    void onStartTrackingTouch(RangeSeekBar view);

    void onStopTrackingTouch(RangeSeekBar view);
}
