/*
 * Applies Vega typography to a TextView by setting a typeface, a line height and a letter spacing
 * derived from the text size, the current typeface and optional type, style and font-type ids.
 * When font replacement is off, only the weight of the existing typeface is adjusted.
 * resolveFontTriple does the derivation, and getLineSpacingScale supplies the line-height factor.
 */
package com.mimenix.theme.text

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import com.lm.components.utils.DeviceUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.theme.config.ReplaceFontConfig

/**
 * Returns the line-height multiple for a style and type pair; a null type, a None style or any
 * unlisted pair gives 1f. Example: Medium with Long_Form gives 1.5f, but Bold with
 * Long_Form_Script gives 1f.
 */
private fun getLineSpacingScale(
    style: VegaTextStyle,
    type: VegaTextType?
) = when (style) {
    VegaTextStyle.Regular -> {
        when (type) {
            // regular 1.3 > headline | sub title | body 1 | body 2 | body 3 | small text
            VegaTextType.Headline, VegaTextType.Sub_Title, VegaTextType.Body_1, VegaTextType.Body_2, VegaTextType.Body_3, VegaTextType.Small_Text -> 1.3f
            // regular 1.5 > long form2 | long form3  | long form4
            VegaTextType.Long_Form, VegaTextType.Long_Form_Script, VegaTextType.Long_Form_Input -> 1.5f

            else -> 1f
        }

    }

    VegaTextStyle.Medium -> {
        when (type) {
            // medium 1.3 >  sub title | body 1 | body2 | body3 | small text
            VegaTextType.Sub_Title, VegaTextType.Body_1, VegaTextType.Body_2, VegaTextType.Body_3, VegaTextType.Small_Text -> 1.3f
            // medium 1.5 > long form2
            VegaTextType.Long_Form -> 1.5f
            else -> 1f
        }
    }

    VegaTextStyle.Bold -> {
        when (type) {
            // Bold 1.2 > large title
            VegaTextType.Large_Title -> 1.2f
            // Bold 1.25 > title 1 | title 2
            VegaTextType.Title_1, VegaTextType.Title_2 -> 1.25f
            // Bold 1.3 - title3 | headline | sub title1 | body 1 | body2
            VegaTextType.Title_3, VegaTextType.Headline, VegaTextType.Sub_Title, VegaTextType.Body_1, VegaTextType.Body_2 -> 1.3f
            // Bold 1.5 - long form 1
            VegaTextType.Long_Form -> 1.5f
            else -> 1f
        }
    }

    else -> 1f
}

/**
 * When typeId is absent or unmatched, type stays null, so the line-height scale falls back to 1f.
 */
fun TextView.applyTextStyle(
    typeId: Int = -1,
    styleId: Int = -1,
    fontTypeId: Int = -1
) {
    if (!ReplaceFontConfig.isEnable()) {
        // An exception while building the fallback typeface is swallowed, and the view keeps its
        // current typeface.
        runCatching {
            if (styleId == VegaTextStyle.Regular.value) {
                this.typeface = Typeface.create(this.typeface, Typeface.NORMAL)
            } else if (styleId == VegaTextStyle.Bold.value) {
                this.typeface = Typeface.create(this.typeface, Typeface.BOLD)
            } else if (styleId == VegaTextStyle.Medium.value) {
                // The weight-based Typeface.create needs API 28; older versions build the system
                // medium family by name instead of deriving from the current typeface.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(this.typeface, 500, false)
                } else {
                    this.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                }
            }
        }
        return
    }


    // Every size threshold in resolveFontTriple compares against this value, which is the
    // truncated pixel text size passed through SizeUtil.pxToDp.
    val fontSize = SizeUtil.pxToDp(this.textSize.toInt())
    val typeface = this.typeface

    // Type ids are matched by declared value, the others by enum ordinal; the default -1 matches nothing and gives null.
    val type = VegaTextType.values().find { it.value == typeId }
    val style = VegaTextStyle.values().find { it.ordinal == styleId }
    val fontType = VegaFontType.values().find { it.ordinal == fontTypeId }

    val (resolvedTypeface, lineSpacingFontScale, letterSpacing) = resolveFontTriple(
        fontSize.toFloat(),
        typeface,
        type,
        style,
        fontType
    )

    // 应用行高（行距）
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Skipped only on API 30 devices that need the workaround. Line height is only ever
        // raised: for example, size 14 with scale 1.3 requests spToPx of 18.2 and keeps the larger
        // of that and the current line height.
        if (!DeviceUtils.needsLineHeightWorkaround() || Build.VERSION.SDK_INT != Build.VERSION_CODES.R) {
            val lineHeightPx = SizeUtil.spToPx(fontSize * lineSpacingFontScale)
            if (lineHeightPx > this.lineHeight) {
                this.lineHeight = lineHeightPx
            }
        }
    } else {
        // Before API 28 the scale becomes a line spacing multiplier, applied only when it is above
        // 1.
        if (lineSpacingFontScale > 1f) {
            this.setLineSpacing(0f, lineSpacingFontScale)
        }
    }


    // 应用字间距
    this.letterSpacing = letterSpacing

    // 应用字体和加粗
    this.typeface = resolvedTypeface
}

/**
 * Returns the typeface, the line-height scale and the letter spacing, in that order, as
 * applyTextStyle destructures them. A missing font type becomes Display from size 20 up, otherwise
 * Text.
 */
fun resolveFontTriple(
    size: Float,
    typeface: Typeface?,
    type: VegaTextType?,
    style: VegaTextStyle?,
    fontType: VegaFontType?
): Triple<Typeface, Float, Float> {
    // 1. fontType 兜底
    val ft = fontType ?: if (size >= 20f) VegaFontType.Display else VegaFontType.Text
    // 2. 推断 style
    val resolvedStyle = style?.takeIf { it != VegaTextStyle.None } ?: run {
        // A null typeface gives -1 for both style and weight, which leads to the size fallback
        // below.
        val systemStyle = typeface?.style ?: -1
        val systemWeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && typeface != null) {
            typeface.weight
        } else -1
        // Example: weight 450 gives Medium and 700 gives Bold, while weights outside 1..999 defer
        // to the style bits.
        when {
            // Without a usable weight, only exact BOLD maps to Bold; BOLD_ITALIC becomes Regular.
            systemStyle >= 0 && systemWeight !in 1..999 -> if (systemStyle == Typeface.BOLD) VegaTextStyle.Bold else VegaTextStyle.Regular
            systemWeight in 1..999 -> when {
                systemWeight <= 400 -> VegaTextStyle.Regular
                systemWeight in 401..500 -> VegaTextStyle.Medium
                else -> VegaTextStyle.Bold
            }
            else -> VegaTextStyle.None
        }.let {
            // With nothing to infer from, size decides: only sizes above 18 become Bold, so 18
            // itself stays Regular.
            if (it == VegaTextStyle.None) {
                if (size > 18f) VegaTextStyle.Bold else VegaTextStyle.Regular
            } else it
        }
    }


    // Example: Display at size 23 gives 0.0125f. Text at size 15 gives 0.0067f, and Text turns
    // negative from size 18 up.
    val letterSpacing = when (ft) {
        VegaFontType.Display -> when {
            size > 24f -> 0.0087f
            size >= 22f -> 0.0125f
            else -> 0.015f
        }

        else -> when {
            size >= 18f -> -0.0016f
            size >= 17f -> 0f
            size >= 16f -> 0.0019f
            size >= 14f -> 0.0067f
            size >= 12f -> 0.0134f
            else -> 0.0229f
        }
    }

    val lineHeightFontScale = getLineSpacingScale(resolvedStyle, type)

    val resolvedTypeface = resolveTypeface(resolvedStyle, ft)

    return Triple(resolvedTypeface, lineHeightFontScale, letterSpacing)
}

/**
 * Maps a system typeface and a [Typeface] style to the matching Vega text typeface.
 */
fun resolveTypeface(typeface: Typeface?, style: Int = Typeface.NORMAL): Typeface? {
    // BOLD or BOLD_ITALIC picks the bold face directly. Otherwise, on API 28 and up, a positive
    // weight chooses bold above 500, medium at exactly 500 and regular below. Any case still
    // unresolved falls back to the typeface's isBold flag.
    val baseTypeface = when (style) {
        Typeface.BOLD, Typeface.BOLD_ITALIC -> VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_BOLD)
        else -> when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val weight = typeface?.weight ?: -1
                if (weight > 0) {
                    when {
                        weight > 500 -> VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_BOLD)
                        weight == 500 -> VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_MEDIUM)
                        else -> VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_REGULAR)
                    }
                } else {
                    null
                }
            }

            else -> null
        }
    } ?: if (typeface?.isBold == true) {
        VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_BOLD)
    } else {
        VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_REGULAR)
    }

    return if (style == Typeface.BOLD) VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_BOLD) else baseTypeface
}
