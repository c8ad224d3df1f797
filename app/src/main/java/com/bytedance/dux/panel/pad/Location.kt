/*
 * Names the placements PadBottomSheetBehavior can use; only CENTER changes its computed peek
 * height.
 */
package com.bytedance.dux.panel.pad

public enum class Location {
    BOTTOM, CORNER, CENTER
}
