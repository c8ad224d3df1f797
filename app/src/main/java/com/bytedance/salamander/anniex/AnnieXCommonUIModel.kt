/*
 * Holds the mutable UI state of a container: background color, whether back presses are blocked,
 * and an overlay flag. Its setters return the same instance for chaining, and copy() derives a
 * changed state without touching the original.
 */
package com.bytedance.salamander.anniex

open class AnnieXCommonUIModel(bgColor: AnnieXColor) {

    private var blockBackPress = false

    private var overlay = false

    private lateinit var _bgColor: AnnieXColor

    init {
        _bgColor = bgColor
    }

    open fun isBlockBackPress(): Boolean {
        return blockBackPress
    }

    open fun getBgColor(): AnnieXColor {
        return _bgColor
    }

    /**
     * Copies all three fields, so a caller can change one of them on the copy and leave this
     * instance as it was.
     */
    open fun copy(): AnnieXCommonUIModel {
        return AnnieXCommonUIModel(_bgColor)
            .setBlockBackPress(blockBackPress)
            .setOverlay(overlay)
    }

    open fun setBlockBackPress(blockBackPress: Boolean): AnnieXCommonUIModel {
        this.blockBackPress = blockBackPress
        return this
    }

    open fun setOverlay(overlay: Boolean): AnnieXCommonUIModel {
        this.overlay = overlay
        return this
    }

    open fun setBgColor(bgColor: AnnieXColor): AnnieXCommonUIModel {
        this._bgColor = bgColor
        return this
    }
}
