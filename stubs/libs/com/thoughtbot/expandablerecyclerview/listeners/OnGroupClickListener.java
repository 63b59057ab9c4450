// Stand-in for thoughtbot expandablerecyclerview's OnGroupClickListener.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** Toggles the group at the flat adapter position; returns true when it is now expanded. */
    boolean onGroupClick(int flatPos);
}
