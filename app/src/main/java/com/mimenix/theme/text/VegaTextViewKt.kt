/*
 * Turns a VegaTextStyle and VegaFontType into a concrete typeface, which VegaTextView uses when it
 * applies styles and replaces typefaces.
 */
package com.mimenix.theme.text

import android.graphics.Typeface
import com.mimenix.theme.config.ReplaceFontConfig

/**
 * When replacement is enabled, None returns the given typeface and other styles come from
 * VegaTypefaceManager's Text or Display set. When it is disabled, a given typeface wins; otherwise
 * Regular gives DEFAULT and every other style, None and Medium included, gives DEFAULT_BOLD.
 */
fun resolveTypeface(
    textStyle: VegaTextStyle,
    fontType: VegaFontType = VegaFontType.Text,
    typeface: Typeface? = null
): Typeface {
    return if (ReplaceFontConfig.isEnable()) {
        val targetTypeface = when (fontType) {
            VegaFontType.Text -> {
                when (textStyle) {
                    VegaTextStyle.None -> typeface
                    VegaTextStyle.Regular -> VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_REGULAR)
                    VegaTextStyle.Medium -> VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_MEDIUM)
                    VegaTextStyle.Bold -> VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_BOLD)
                }
            }
            VegaFontType.Display -> {
                when (textStyle) {
                    VegaTextStyle.None -> typeface
                    VegaTextStyle.Regular -> VegaTypefaceManager.getTypeface(VegaTypefaceType.DISPLAY_REGULAR)
                    VegaTextStyle.Medium -> VegaTypefaceManager.getTypeface(VegaTypefaceType.DISPLAY_MEDIUM)
                    VegaTextStyle.Bold -> VegaTypefaceManager.getTypeface(VegaTypefaceType.DISPLAY_BOLD)
                }
            }
        }
        // Only the None branch can be null here, when no typeface was passed.
        targetTypeface ?: Typeface.DEFAULT
    } else {
        typeface ?: if (textStyle == VegaTextStyle.Regular) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
    }
}
