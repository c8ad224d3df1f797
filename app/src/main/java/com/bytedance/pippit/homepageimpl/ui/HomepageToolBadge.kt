/*
 * Renders a small pill-shaped badge: a fixed-height rounded box filled with the style's background
 * colour, holding one line of text in the style's text colour. The text style depends on the
 * label. textStyleFor asks isAsciiLetters whether the label is made only of ASCII letters. If it
 * is, the label gets 10.sp and the bundled medium font; otherwise it gets 9.sp and the default
 * family.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.pippit.homepageimpl.mvi.HomepageToolBadgeStyle

/**
 * Used only for labels that are all ASCII letters; every other label falls back to
 * FontFamily.Default.
 */
private val fontFamily = FontFamily(
    Font(R.font.DIN_Pro_Medium, FontWeight.Medium)
)
val badgePadding = 6.dp

// Latin-only labels get the larger size and the custom font.
fun textStyleFor(text: String): TextStyle {
    return TextStyle(
        fontSize = if (text.isAsciiLetters()) 10.sp else 9.sp,
        fontFamily = if (text.isAsciiLetters()) fontFamily else FontFamily.Default,
        fontWeight = FontWeight.Medium
    )
}

fun String.isAsciiLetters(): Boolean {
    // An empty string returns false, so "" gets the smaller 9.sp default style. Digits, spaces or
    // accented letters also fail the check: "New" gives true, "New 2" gives false.
    return isNotEmpty() && all { it in 'A'..'Z' || it in 'a'..'z' }
}

@Composable
fun HomepageToolBadge(text: String, style: HomepageToolBadgeStyle, modifier: Modifier = Modifier) {
    // Fixed 16.dp height with 6.dp horizontal padding on each side; the width follows the text,
    // which is kept to one line with an ellipsis.
    Box(
        modifier = modifier
            .height(16.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color(style.backgroundColorArgb))
            .padding(horizontal = badgePadding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color(style.textColorArgb),
            style = textStyleFor(text),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
