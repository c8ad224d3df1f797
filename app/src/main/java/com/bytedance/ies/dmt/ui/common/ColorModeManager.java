/*
 * Keeps one lazily created instance through a nested holder class; that instance reports a mode
 * fixed at 1, which nothing here changes.
 */
package com.bytedance.ies.dmt.ui.common;

@Deprecated
public class ColorModeManager {

    private int mode = 1;

    private ColorModeManager() {
    }

    static class ColorModeManagerHolder {
        static ColorModeManager INSTANCE = new ColorModeManager();
    }

    public static ColorModeManager getInstance() {
        return ColorModeManagerHolder.INSTANCE;
    }

    public int getMode() {
        return mode;
    }
}
