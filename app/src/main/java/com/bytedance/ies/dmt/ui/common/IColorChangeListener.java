package com.bytedance.ies.dmt.ui.common;

/**
 * The interface used on color mode change.
 */
public interface IColorChangeListener {

    /**
     * colorMode carries the mode value in effect after the change.
     */
    void onColorChanged(int colorMode);
}
