/*
 * Renders a single promo row for the input box from a text string, an optional icon and an
 * optional info button, in either BANNER or COMPACT style. buildPromoText appends the whole text
 * once and then lays SpanStyles over character ranges of that same string. In BANNER it colors the
 * actual-price substring built from PricePresentation and strikes through the original-price
 * substring when there is a discount. In COMPACT it colors digit runs found by two regexes.
 * BenefitPromoView uses the same style to choose row sizing, background, arrangement, text color
 * and weight.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.pippit.inputbox.commerce.PricePresentation

/**
 * Matches digits only when the literal suffix follows, with optional whitespace between; the
 * lookahead keeps the suffix out of the match, so only the number is colored.
 */
private val POINTS_PER_SECOND_REGEX = Regex("\\d+(?=\\s*积分/秒)")
/**
 * The lookbehind requires the literal prefix plus exactly one whitespace character before the
 * digits, and the lookahead requires the literal suffix after them, so the match range covers the
 * digits alone.
 */
private val WAIVED_POINTS_REGEX = Regex("(?<=减免\\s)\\d+(?=\\s*积分)")

// Styles the first occurrence of [substring] within [text], if any.
private fun applySpanToSubstring(
    builder: AnnotatedString.Builder,
    substring: String,
    text: String,
    style: SpanStyle
) {
    // indexOf returns -1 when the substring is absent, which leaves the text unstyled; e.g. "5/s"
    // in "was 5/s now 5/s" styles only range 4 until 7.
    val start = text.indexOf(substring)
    if (start >= 0) {
        builder.addStyle(style, start, start + substring.length)
    }
}

private fun applyRegexSpans(
    builder: AnnotatedString.Builder,
    regex: Regex,
    text: String,
    color: Color
) {
    // Each match gets its own span; range.last is inclusive, so adding 1 gives the exclusive end
    // that addStyle expects, e.g. match 3..4 becomes addStyle(3, 5).
    regex.findAll(text).forEach { matchResult ->
        builder.addStyle(
            SpanStyle(color = color),
            matchResult.range.first,
            matchResult.range.last + 1
        )
    }
}

private fun buildPromoText(
    text: String,
    style: BenefitPromoDisplayStyle,
    presentation: PricePresentation?,
    appearance: InputBoxBenefitPromoAppearance
): AnnotatedString {
    return buildAnnotatedString {
        // The raw text is appended before any styling because every span offset is computed with
        // indexOf or regex against this same string.
        append(text)
        when (style) {
            BenefitPromoDisplayStyle.BANNER -> {
                // The colored substring is "<actual credits>/<unit label>"; with a null
                // presentation nothing is colored, and if that exact string is not in the text the
                // span is skipped.
                val actualTextToColor = presentation?.let { "${it.formatActualCredits()}/${it.unitLabel}" }
                if (actualTextToColor != null) {
                    applySpanToSubstring(
                        builder = this,
                        substring = actualTextToColor,
                        text = text,
                        style = SpanStyle(color = appearance.bannerActualTextColor)
                    )
                }
                if (presentation?.hasDiscount == true) {
                    // A null from formatOriginalCredits adds no strike-through, and the
                    // "<original>/<unit label>" string must appear verbatim in the text.
                    val originalTextToStrike = presentation.formatOriginalCredits()?.let { "$it/${presentation.unitLabel}" }
                    if (originalTextToStrike != null) {
                        applySpanToSubstring(
                            builder = this,
                            substring = originalTextToStrike,
                            text = text,
                            style = SpanStyle(
                                color = appearance.bannerOriginalTextColor,
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
            }

            // COMPACT ignores presentation entirely and highlights numbers by pattern instead.
            BenefitPromoDisplayStyle.COMPACT -> {
                applyRegexSpans(
                    builder = this,
                    regex = POINTS_PER_SECOND_REGEX,
                    text = text,
                    color = appearance.highlightColor
                )
                applyRegexSpans(
                    builder = this,
                    regex = WAIVED_POINTS_REGEX,
                    text = text,
                    color = appearance.highlightColor
                )
            }
        }
    }
}

@Composable
fun BenefitPromoView(
    text: String?,
    presentation: PricePresentation? = null,
    secondaryText: String? = null,
    infoText: String? = null,
    @DrawableRes iconRes: Int?,
    displayStyle: BenefitPromoDisplayStyle,
    appearance: InputBoxBenefitPromoAppearance,
    modifier: Modifier = Modifier,
    onInfoClick: (() -> Unit)? = null
) {
    // Null or blank text renders nothing, even when an icon or info text is supplied.
    if (text.isNullOrBlank()) return

    // COMPACT never shows the info icon, and BANNER shows it only with non-blank infoText and a
    // click handler.
    val showInfo = displayStyle == BenefitPromoDisplayStyle.BANNER &&
        !infoText.isNullOrBlank() && onInfoClick != null

    val styledModifier = when (displayStyle) {
        BenefitPromoDisplayStyle.COMPACT -> modifier
            .fillMaxWidth()

        // Padding is applied after background, so the background also fills the 12dp horizontal
        // padding.
        BenefitPromoDisplayStyle.BANNER -> modifier
            .fillMaxWidth()
            .height(getButtonSize())
            .background(appearance.bannerBackgroundColor)
            .padding(horizontal = 12.dp)
    }

    Row(
        modifier = styledModifier,
        horizontalArrangement = if (displayStyle == BenefitPromoDisplayStyle.BANNER) {
            Arrangement.SpaceBetween
        } else {
            Arrangement.Start
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        iconRes?.let { icon ->
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = if (displayStyle == BenefitPromoDisplayStyle.BANNER) {
                    // The BANNER icon has a fixed size, while the COMPACT icon keeps its intrinsic
                    // size and gets a 2dp trailing gap.
                    Modifier.size(width = 8.dp, height = 9.dp)
                } else {
                    Modifier.padding(end = 2.dp)
                },
                tint = appearance.creditsIconTint ?: Color.Unspecified
            )
            if (displayStyle == BenefitPromoDisplayStyle.BANNER) {
                Spacer(modifier = Modifier.size(width = 2.dp, height = 1.dp))
            }
        }
        // When the info icon is shown, weight(1f, fill = false) caps the text at the leftover
        // width so the icon stays in the row, without forcing short text to stretch.
        Text(
            text = buildPromoText(
                text = text,
                style = displayStyle,
                presentation = presentation,
                appearance = appearance
            ),
            modifier = if (showInfo) Modifier.weight(1f, fill = false) else Modifier,
            color = when (displayStyle) {
                BenefitPromoDisplayStyle.BANNER -> appearance.bannerTextColor
                BenefitPromoDisplayStyle.COMPACT -> appearance.baseTextColor
            },
            fontSize = 12.sp,
            fontWeight = when (displayStyle) {
                BenefitPromoDisplayStyle.BANNER -> FontWeight.Bold
                BenefitPromoDisplayStyle.COMPACT -> FontWeight.Normal
            },
            lineHeight = 16.sp
        )
        if (showInfo && onInfoClick != null) {
            // Only this 10dp icon is clickable, not the whole row.
            Icon(
                painter = painterResource(R.drawable.ic_input_box_info_button),
                contentDescription = "pricing rule info",
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(10.dp)
                    .clickable(onClick = onInfoClick),
                tint = appearance.bannerInfoColor
            )
        }
    }
}
