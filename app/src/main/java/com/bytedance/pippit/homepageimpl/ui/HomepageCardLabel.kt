/*
 * Renders a card's label as a small icon followed by one line of text, with both the icon and the
 * text chosen from the card's label string. Both composables cap the spec's label height at 16dp
 * and color the icon and text with spec.labelColor. HomepageCardLabel draws a pill with a
 * background and horizontal padding, and passes spec.usesCoverBackground with alpha 0.8 to
 * homepageCoverOverlayBlend. The video showcase variant trims the label and draws the icon and
 * text without a pill or blend.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp

import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

/**
 * Upper bound on the label row height: a spec height of 20dp becomes 16dp, while 12dp stays 12dp.
 */
private val maxLabelHeight = 16.dp
private val iconBoxSize = 16.dp
private val iconSize = 14.dp

@Composable
internal fun HomepageCardLabelIcon(
    iconName: String,
    spec: HomepageCardStyleSpec
) {
    // For example, a reported icon size of 10×20dp gives min(10, min(20, 14)) = 10dp.
    val labelIconSize = HomepageCardLabelIcons.getIconSize(iconName)
    // The drawn icon never exceeds the icon's own bounds or the default icon size.
    val visibleIconSize = min(labelIconSize.width, min(labelIconSize.height, iconSize))
    // The fixed 16dp box centers the icon, whatever its visible size, so the text that follows
    // starts at the same offset.
    Box(modifier = Modifier.size(iconBoxSize), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(id = HomepageCardLabelIcons.getIconResId(iconName)),
            contentDescription = null,
            modifier = Modifier
                .size(visibleIconSize)
                .homepageCoverOverlayBlend(spec.usesCoverBackground, alpha = 0.8f),
            tint = spec.labelColor
        )
    }
}

@Composable
internal fun HomepageCardLabel(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    modifier: Modifier = Modifier
) {
    // Half of this capped height is later used as the corner radius, which gives the row fully
    // rounded ends.
    val height = minOf(spec.labelHeight, maxLabelHeight)
    Row(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(height / 2))
            .background(spec.labelBackground)
            .padding(horizontal = spec.labelHorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is looked up from the label text itself, untrimmed here, unlike the showcase
        // variant.
        HomepageCardLabelIcon(iconName = card.label, spec = spec)
        // With font padding off, the 14sp line height fits inside a row of at most 16dp.
        Text(
            text = card.label,
            modifier = Modifier.homepageCoverOverlayBlend(spec.usesCoverBackground, alpha = 0.8f),
            color = spec.labelColor,
            fontSize = 11.sp,
            lineHeight = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

@Composable
internal fun HomepageVideoShowcaseCardLabel(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    modifier: Modifier = Modifier
) {
    val height = minOf(spec.labelHeight, maxLabelHeight)
    // Leading and trailing whitespace is removed before both the blank check and the icon lookup.
    val resolvedLabel = card.label.trim()
    if (resolvedLabel.isBlank()) {
        // A blank label still emits an empty box of the capped height, so the slot keeps its
        // height.
        Box(modifier = modifier.height(height))
        return
    }

    Row(
        modifier = modifier.height(height),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn directly at 14dp, without the centering box or the overlay blend.
        Icon(
            painter = painterResource(id = HomepageCardLabelIcons.getIconResId(resolvedLabel)),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = spec.labelColor
        )
        Text(
            text = resolvedLabel,
            color = spec.labelColor,
            fontSize = 11.sp,
            lineHeight = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
