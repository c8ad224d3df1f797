/*
 * Callback receiving the int reason a tooltip was dismissed.
 */
package com.mimenix.ui.tooltip;

public interface OnTooltipDismissListener {
    void onDismiss(int reason);
}
