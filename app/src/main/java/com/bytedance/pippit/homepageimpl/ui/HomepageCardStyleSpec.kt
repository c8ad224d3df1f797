/*
 * Collects the default measurements and the full set of visual parameters for a homepage card into
 * one immutable value. The top-level artwork values become the defaults of the matching
 * HomepageCardStyleSpec parameters, so a spec that omits them gets 64, 12 and 8 dp. As a data
 * class, a spec compares by value and can be varied through copy.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The artwork every card spec starts from unless it sets its own.
internal val homepageCardArtworkSize: Dp = 64.dp
internal val homepageCardArtworkRadius: Dp = 12.dp
internal val homepageCardArtworkOffset: Dp = 8.dp

// The title and footer rows under a card's media, before the card's scale is applied.
internal val homepageCardTitleHeight: Dp = 40.dp
internal val homepageCardTitleHorizontalPadding: Dp = 12.dp
internal val homepageCardFooterHeight: Dp = 32.dp
internal val homepageCardArrowButtonSize: Dp = 24.dp

/**
 * Eleven parameters have no default and must be passed. coverHeight defaults to the given
 * mediaHeight, because a default may read an earlier parameter. That link holds only at
 * construction: copy(mediaHeight = 90.dp) on a spec built with 120.dp keeps coverHeight at 120.dp.
 */
internal data class HomepageCardStyleSpec(
    val width: Dp,
    val height: Dp,
    val shellColor: Color,
    val contentColor: Color,
    val labelBackground: Color,
    val labelColor: Color,
    val mediaColor: Color = Color.Transparent,
    val mediaHeight: Dp,
    val ctaBackground: Color,
    val ctaTextColor: Color,
    val ctaText: String,
    val placeholderText: String,
    val footerBadgeText: String = "",
    val isDark: Boolean = false,
    val cornerRadius: Dp = 20.dp,
    val contentPadding: PaddingValues = PaddingValues(12.dp),
    val contentGap: Dp = 0.dp,
    val labelHeight: Dp = 14.dp,
    val labelHorizontalPadding: Dp = 0.dp,
    val mediaRadius: Dp = 10.dp,
    val artworkSize: Dp = homepageCardArtworkSize,
    val artworkRadius: Dp = homepageCardArtworkRadius,
    val artworkOffset: Dp = homepageCardArtworkOffset,
    val placeholderWidth: Dp = 82.dp,
    val placeholderAspectRatio: Float = 0.76f,
    val placeholderRotation: Float = 0f,
    val placeholderRadius: Dp = 16.dp,
    val placeholderColor: Color = Color.White.copy(alpha = 0.48f),
    val usesCoverBackground: Boolean = false,
    val glowColor: Color = Color.Transparent,
    val labelText: String = "",
    val coverHeight: Dp = mediaHeight,
    val coverScale: Float = 1f,
    val coverPadding: Dp = 0.dp,
    val coverTranslationY: Float = 0f,
    val darkMediaFallback: Boolean = false,
)
