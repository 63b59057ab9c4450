// Stand-in for RangeSeekBar's (com.jaygoo.widget) SeekBar: one thumb of a RangeSeekBar, with its
// progress, label text and thumb drawable.
package com.jaygoo.widget;

public class SeekBar {
    private final RangeSeekBar rangeSeekBar;
    float progress;
    private String userText2Draw;
    private int thumbDrawableId;

    SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    public float getProgress() {
        return progress;
    }

    public String getUserText2Draw() {
        return userText2Draw;
    }

    public void setUserText2Draw(String text) {
        userText2Draw = text;
        rangeSeekBar.invalidate();
    }

    public int getThumbDrawableId() {
        return thumbDrawableId;
    }

    public void setThumbDrawableId(int thumbDrawableId) {
        this.thumbDrawableId = thumbDrawableId;
        rangeSeekBar.invalidate();
    }
}
