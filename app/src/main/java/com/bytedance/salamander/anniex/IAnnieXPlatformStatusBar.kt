package com.bytedance.salamander.anniex

/**
 * The platform's status bar as the AnnieX status bar view model drives it: shown or hidden, its
 * font mode, and its height.
 */
interface IAnnieXPlatformStatusBar {
    fun setHidden(hidden: Boolean)
    fun setFontMode(fontMode: AnnieXStatusFontMode)
    fun getStatusBarHeight(): Double
}
