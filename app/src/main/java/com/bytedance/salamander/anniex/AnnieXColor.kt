/*
 * Stores a common, a light and a dark color and picks one of them for a theme. When no theme is
 * given, it asks the host container UI service for the current theme. Each setter ignores null, so
 * a color that has been set can't be cleared. Companion factories build preset instances from
 * shared default colors.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.SLColor

open class AnnieXColor {
    open var commonColor: SLColor? = null
        set(color) {
            if (color != null) {
                field = color
            }
        }

    open var lightColor: SLColor? = null
        set(color) {
            if (color != null) {
                field = color
            }
        }

    open var darkColor: SLColor? = null
        set(color) {
            if (color != null) {
                field = color
            }
        }

    /**
     * Widens the ARGB value of the color chosen for the theme to Long.
     */
    open fun getARGBHexInt(theme: AnnieXAppTheme? = null): Long {
        return getColor(theme).toLongColor().toLong()
    }

    open fun getColor(theme: AnnieXAppTheme? = null): SLColor {
        var mtheme = theme
        if (mtheme == null) {
            // A null lookup leaves the theme null. A registered service of another type makes this
            // cast throw ClassCastException.
            val containerUIService = AnnieXServiceCenter.instance.getHostService(AnnieXServiceName.containerUIService) as IAnnieXAppThemeService?
            mtheme =  containerUIService?.getTheme()
        }

        // Fallback for Light is lightColor, then commonColor, then defaultLightColor. With only
        // commonColor set, both themes return commonColor.
        if (mtheme == AnnieXAppTheme.Light) {
            return lightColor ?: (commonColor ?: defaultLightColor)
        } else if (mtheme == AnnieXAppTheme.Dark) {
            return darkColor ?: (commonColor ?: defaultDarkColor)
        }

        // With no theme known, commonColor is used, then the light default.
        return commonColor ?: defaultLightColor
    }


    companion object {
        /**
         * The defaults are mutable fields read when a factory runs, so changing one affects
         * presets built afterwards.
         */
        @JvmField
        var defaultLightColor: SLColor = SLColor("#FFFFFF")
        @JvmField
        var defaultDarkColor: SLColor = SLColor("#161823")
        @JvmField
        var transparentColor: SLColor = SLColor("#00000000")
        fun createLightTheme(): AnnieXColor {
            val theme = AnnieXColor()
            theme.darkColor = defaultDarkColor
            theme.lightColor = defaultLightColor
            theme.commonColor = defaultLightColor
            return theme
        }


        /**
         * Swaps the defaults, so this preset yields #161823 for Light and #FFFFFF for Dark.
         */
        fun createDarkTheme(): AnnieXColor {
            val theme = AnnieXColor()
            theme.darkColor = defaultLightColor
            theme.lightColor = defaultDarkColor
            theme.commonColor = defaultDarkColor
            return theme
        }

        fun createTransparentTheme(): AnnieXColor {
            val theme = AnnieXColor()
            theme.darkColor = transparentColor
            theme.lightColor = transparentColor
            theme.commonColor = transparentColor
            return theme
        }
    }
}
