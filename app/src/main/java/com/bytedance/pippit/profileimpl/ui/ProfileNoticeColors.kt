/*
 * Holds the colours for the notice screens. The first group defines raw colour values, and the
 * named roles below alias them. Changing a raw value therefore recolours every role that refers to
 * it, such as TextPrimary and BlackAlpha90.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.ui.graphics.Color

internal object ProfileNoticeColors {
    val LightGray = Color(0xFFF6F6F6)
    val PaleGray = Color(0xFFFAFAFA)
    val BlackAlpha90 = Color(0xE6000000)
    val BlackAlpha40 = Color(0x66000000)
    val BlackAlpha20 = Color(0x33000000)
    val Red = Color(0xFFFF303D)
    val Purple = Color(0xFF8660F7)
    val SilverGray = Color(0xFFD9D9D9)
    val WhiteAlpha40 = Color(0x66FFFFFF)
    val DarkTealAlpha5 = Color(0x0D1C2B2B)
    /**
     * Roles are plain references, so the text, background, button and badge colours stay equal to
     * their raw entries.
     */
    val TextPrimary = BlackAlpha90
    val TextTertiary = BlackAlpha40
    val PageBackground = PaleGray
    val ButtonBackground = WhiteAlpha40
    val SecondaryButton = DarkTealAlpha5
    val SoftFill = LightGray
    val CardBorder = SilverGray
    val TagBackground = BlackAlpha20
    val LikeBadge = Red
    val CommentBadge = Purple
}
