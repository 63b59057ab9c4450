/*
 * Holds the attribute array for the EvnoVelView styleable and the index of each banner attribute
 * within it, all assigned once in the static initializer.
 */
package com.github.evnovel;

public final class R$styleable {

    public static final int[] EvnoVelView;

    public static final int EvnoVelView_bannerAutoScroll;

    public static final int EvnoVelView_bannerDividerWidth;

    public static final int EvnoVelView_bannerForegroundWidthPercent;

    public static final int EvnoVelView_bannerInitialPage;

    public static final int EvnoVelView_bannerLoopInterval;

    public static final int EvnoVelView_bannerManuallyScrollLock;

    public static final int EvnoVelView_bannerScrollReverse;

    static {
        EvnoVelView = new int[] {2130903119, 2130903120, 2130903121, 2130903122, 2130903123, 2130903124, 2130903125};

        // Each index is a position in EvnoVelView, so bannerAutoScroll at 0 reads the array's
        // first entry and bannerScrollReverse at 6 its seventh and last.
        EvnoVelView_bannerAutoScroll = 0;

        EvnoVelView_bannerDividerWidth = 1;

        EvnoVelView_bannerForegroundWidthPercent = 2;

        EvnoVelView_bannerInitialPage = 3;

        EvnoVelView_bannerLoopInterval = 4;

        EvnoVelView_bannerManuallyScrollLock = 5;

        EvnoVelView_bannerScrollReverse = 6;
    }
}
