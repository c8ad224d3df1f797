/*
 * Holds the status bar's display values (hidden flag, height, background color and font mode)
 * behind getters and chaining setters. Each setter changes this instance and returns it. Calling
 * copy() and then a setter therefore gives a changed model and leaves the original as it was.
 */
package com.bytedance.salamander.anniex

open class AnnieXStatusBarModel {
    private var hidden: Boolean = false
    private var height: Double = 0.0
    private var backgroundColor: AnnieXColor = AnnieXColor()
    private var fontMode: AnnieXStatusFontMode = AnnieXStatusFontMode.DEFAULT

    open fun getHidden(): Boolean {
        return hidden
    }

    open fun getBackgroundColor(): AnnieXColor {
        return backgroundColor
    }

    open fun getHeight(): Double {
        return height
    }

    open fun getFontMode(): AnnieXStatusFontMode {
        return fontMode
    }

    // Returns a new model carrying the same values.
    open fun copy(): AnnieXStatusBarModel {
        // The color object is passed along as is, so the copy and the original share the same
        // AnnieXColor instance.
        return AnnieXStatusBarModel()
            .setHidden(hidden)
            .setHeight(height)
            .setBackgroundColor(backgroundColor)
            .setFontMode(fontMode)
    }

    open fun setBackgroundColor(statusBarBgColor: AnnieXColor): AnnieXStatusBarModel = apply {
        backgroundColor = statusBarBgColor
    }

    open fun setFontMode(statusFontMode: AnnieXStatusFontMode): AnnieXStatusBarModel = apply {
        fontMode = statusFontMode
    }

    open fun setHidden(hidden: Boolean): AnnieXStatusBarModel = apply {
        this.hidden = hidden
    }

    open fun setHeight(height: Double): AnnieXStatusBarModel = apply {
        this.height = height
    }
}
