/*
 * Collects the parsed common-UI options of a container page and turns them into AnnieXColor values
 * and flags for the nav bar and status bar. Chainable setters fill it from strings and booleans,
 * and the color setters keep only valid hex strings. The getters combine optional fields with
 * fallbacks: an explicit status bar color comes before the fallback color, and an explicit
 * light-status-bar flag comes before its default. setStatusFontMode reads the status bar colors at
 * the moment it is called, so those colors must be set first for its automatic choice to use them.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.isValidHex

open class AnnieXCommonUISchema {
    private var primaryColor: com.bytedance.anniex.bd.foundation.impl.SLColor? = null
    private var secondaryColor: com.bytedance.anniex.bd.foundation.impl.SLColor? = null
    private var tertiaryColor: com.bytedance.anniex.bd.foundation.impl.SLColor? = null
    private var unifiedColor: com.bytedance.anniex.bd.foundation.impl.SLColor? = null
    private var hideBackButton = false
    private var overlay = false
    private var translucent = false
    private var lightStatusBar: Boolean? = null
    private var statusBarColor: com.bytedance.anniex.bd.foundation.impl.SLColor? = null
    private var statusBarFallbackColor: com.bytedance.anniex.bd.foundation.impl.SLColor? = null
    private var lightStatusBarDefault: Boolean? = null
    private var adaptive = false
    private var navBarVisible = true
    private var statusBarVisible = true
    /**
     * Stays NONE unless setPadAdapterStyle receives one of the three recognized values.
     */
    private var padAdapterStyle = PadAdapterStyle.NONE

    /**
     * Stays -1 until setWidthPercent is called, and no range check is made on the value stored.
     */
    private var widthPercent = -1

    private var statusFontMode = AnnieXStatusFontMode.DEFAULT

    open fun getWidthPercent(): Int {
        return this.widthPercent
    }

    open fun isStatusBarVisible(): Boolean {
        return statusBarVisible
    }

    open fun isTranslucent(): Boolean {
        return translucent
    }

    open fun getStatusFontMode(): AnnieXStatusFontMode {
        return statusFontMode
    }

    open fun isHideBackButton(): Boolean {
        return hideBackButton
    }

    open fun isAdaptive(): Boolean {
        return adaptive
    }

    open fun isOverlay(): Boolean {
        return overlay
    }

    open fun getPadAdapterStyle(): PadAdapterStyle {
        return padAdapterStyle
    }

    open fun isNavBarVisible(): Boolean {
        return navBarVisible
    }

    /**
     * The explicit setting wins, then the default, then false. For example, lightStatusBar null
     * and lightStatusBarDefault true gives true.
     */
    open fun isLightStatusBar(): Boolean {
        return lightStatusBar ?: lightStatusBarDefault ?: false
    }

    /**
     * All three variants get the same color: the explicit status bar color if set, else the
     * fallback. With neither set, the freshly built AnnieXColor is returned with no variant
     * assigned.
     */
    open fun getStatusBarColor(): AnnieXColor {
        val color = AnnieXColor()
        (statusBarColor ?: statusBarFallbackColor)?.let {
            color.setCommonColor(it)
            color.setDarkColor(it)
            color.setLightColor(it)
        }
        return color
    }

    /**
     * If any of the three colors was set, secondary becomes the light variant, tertiary the dark
     * one and primary the common one, and any unset color is passed as null. Only when none is set
     * does it return AnnieXColor.getCommonColor().
     */
    open fun getNavBarColor(): AnnieXColor {
        if (primaryColor != null || secondaryColor != null || tertiaryColor != null) {
            val color2 = AnnieXColor()
            color2.setLightColor(secondaryColor)
            color2.setDarkColor(tertiaryColor)
            color2.setCommonColor(primaryColor)
            return color2
        }
        return AnnieXColor.getCommonColor()
    }

    /**
     * A unified color overrides all three variants with one value. Without it, the result is
     * exactly getNavBarColor().
     */
    open fun getUniformNavBarColor(): AnnieXColor {
        val color = unifiedColor ?: return getNavBarColor()
        val color2: AnnieXColor = AnnieXColor.getCommonColor()
        color2.setCommonColor(color)
        color2.setLightColor(color)
        color2.setDarkColor(color)
        return color2
    }

    open fun setWidthPercent(value: Int): AnnieXCommonUISchema {
        widthPercent = value
        return this
    }

    open fun setLightStatusBarDefault(value: Boolean?): AnnieXCommonUISchema {
        lightStatusBarDefault = value
        return this
    }

    open fun setStatusBarVisible(value: Boolean): AnnieXCommonUISchema {
        statusBarVisible = value
        return this
    }

    open fun setTranslucent(value: Boolean): AnnieXCommonUISchema {
        translucent = value
        return this
    }

    open fun setAdaptive(value: Boolean): AnnieXCommonUISchema {
        adaptive = value
        return this
    }

    open fun setLightStatusBar(value: Boolean?): AnnieXCommonUISchema {
        lightStatusBar = value
        return this
    }

    open fun setNavBarVisible(value: Boolean): AnnieXCommonUISchema {
        navBarVisible = value
        return this
    }

    open fun setHideBackButton(value: Boolean): AnnieXCommonUISchema {
        hideBackButton = value
        return this
    }

    /**
     * Null or invalid hex input is ignored and leaves any earlier color in place. The other color
     * setters below follow the same rule, and a later valid call overwrites the earlier color.
     */
    open fun setPrimaryColor(value: String?): AnnieXCommonUISchema {
        value?.let {
            if (it.isValidHex()) {
                primaryColor = com.bytedance.anniex.bd.foundation.impl.SLColor(it)
            }
        }
        return this
    }

    open fun setSecondaryColor(value: String?): AnnieXCommonUISchema {
        value?.let {
            if (it.isValidHex()) {
                secondaryColor = com.bytedance.anniex.bd.foundation.impl.SLColor(it)
            }
        }
        return this
    }

    open fun setTertiaryColor(value: String?): AnnieXCommonUISchema {
        value?.let {
            if (it.isValidHex()) {
                tertiaryColor = com.bytedance.anniex.bd.foundation.impl.SLColor(it)
            }
        }
        return this
    }

    open fun setUnifiedColor(value: String?): AnnieXCommonUISchema {
        value?.let {
            if (it.isValidHex()) {
                unifiedColor = com.bytedance.anniex.bd.foundation.impl.SLColor(it)
            }
        }
        return this
    }

    open fun setStatusBarColor(value: String?): AnnieXCommonUISchema {
        value?.let {
            if (it.isValidHex()) {
                statusBarColor = com.bytedance.anniex.bd.foundation.impl.SLColor(it)
            }
        }
        return this
    }

    open fun setStatusBarFallbackColor(value: String?): AnnieXCommonUISchema {
        value?.let {
            if (it.isValidHex()) {
                statusBarFallbackColor = com.bytedance.anniex.bd.foundation.impl.SLColor(it)
            }
        }
        return this
    }

    open fun setOverlay(value: Boolean): AnnieXCommonUISchema {
        overlay = value
        return this
    }

    /**
     * Matches the raw string against each style's value. Null or any other string keeps the
     * current style, so NONE is never assigned here.
     */
    open fun setPadAdapterStyle(value: String?): AnnieXCommonUISchema {
        if(value == PadAdapterStyle.CHANNEL_STYLE.value){
            padAdapterStyle = PadAdapterStyle.CHANNEL_STYLE
        }else if (value == PadAdapterStyle.UNIFORM_STYLE.value){
            padAdapterStyle = PadAdapterStyle.UNIFORM_STYLE
        }else if(value == PadAdapterStyle.WIDTH_PERCENT.value){
            padAdapterStyle = PadAdapterStyle.WIDTH_PERCENT
        }
        return this
    }

    /**
     * Only the exact strings dark and light pick a mode directly. Anything else, null included,
     * derives the mode from the status bar color, then the fallback color, then the color of a new
     * AnnieXColor.
     */
    open fun setStatusFontMode(value: String?): AnnieXCommonUISchema {
        if(value=="dark"){
            statusFontMode = AnnieXStatusFontMode.DARK
        }else if(value=="light"){
            statusFontMode = AnnieXStatusFontMode.LIGHT
        }else{
            val defaultColor = AnnieXColor()
            val color = statusBarColor ?: statusBarFallbackColor ?: defaultColor.getColor()
            // A light background gets a dark status bar font.
            statusFontMode = if(color.isLightColor()) {
                AnnieXStatusFontMode.DARK
            } else {
                AnnieXStatusFontMode.LIGHT
            }
        }
        return this
    }
}
