/*
 * Callback with no arguments, stored by tooltip params as their show listener.
 */
package com.mimenix.ui.tooltip;

public interface OnTooltipShowListener {
    void onShow();
}
