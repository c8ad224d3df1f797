/*
 * Draws a loading placeholder for a row of homepage cards: two white rounded cards with grey bars
 * swept by a moving diagonal highlight. HomepageCardSkeletonState reads the row's width, turns it
 * into scale factors and hands them to HomepageCardSkeleton, which multiplies each size, radius
 * and gap by them. Each card builds its own shimmer brush, so each card runs a separate infinite
 * transition that all of its bars share.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Card size and radius at scale 1.
 */
private val cardWidth = 215.dp
private val cardHeight = 250.dp
private val cardCornerRadius = 20.dp

@Composable
fun homepageSkeletonShimmerBrush(): Brush {
    // The gradient offset moves linearly from -260 to 520 px on both axes every 1200 ms, then
    // jumps back to the start because of Restart.
    val transition = rememberInfiniteTransition(label = "homepage_card_skeleton")
    val translate by transition.animateFloat(
        initialValue = -260f,
        targetValue = 520f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "homepage_card_skeleton_translate"
    )
    // The light centre sits on a 260 px diagonal band; outside it the default clamp tiling repeats
    // the end grey, so a bar looks plain except where the band passes over it.
    return Brush.linearGradient(
        colors = listOf(
            Color(0xFFECECEC),
            Color(0xFFF8F8F8),
            Color(0xFFECECEC)
        ),
        start = Offset(translate, translate),
        end = Offset(translate + 260f, translate + 260f)
    )
}

@Composable
fun HomepageCardSkeletonState(scale: Float) {
    // maxWidth drives the scaling: at 390dp wide and scale 1, widthScale is 390/375 = 1.04, so a
    // card is about 223.6dp wide with a gap of about 12.5dp.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        val widthScale = homepageWidthScale(maxWidth, scale)
        val heightScale = homepageHeightScale(maxWidth, scale)
        val spacing = Arrangement.spacedBy((homepageSpacingBase() * widthScale).dp)
        // The end padding stays fixed and is not scaled.
        val contentPadding = PaddingValues(end = homepagePaddingEnd())
        LazyRow(
            contentPadding = contentPadding,
            horizontalArrangement = spacing
        ) {
            // Two cards at 1.04 need about 460dp, so on a 390dp row the second card runs past the
            // edge and the LazyRow scrolls.
            items(2) {
                HomepageCardSkeleton(widthScale, heightScale)
            }
        }
    }
}

@Composable
fun HomepageCardSkeleton(widthScale: Float, heightScale: Float) {
    val brush = homepageSkeletonShimmerBrush()

    // Padding comes after clip and background, so the white fill reaches the rounded edge while
    // the bars sit inset.
    Column(
        modifier = Modifier
            .width(cardWidth * widthScale)
            .height(cardHeight * heightScale)
            .clip(RoundedCornerShape(cardCornerRadius * widthScale))
            .background(Color.White)
            .padding((12.dp * widthScale)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bar heights use widthScale, not heightScale; only the card's outer height follows
        // heightScale.
        Box(
            modifier = Modifier
                .width(72.dp * widthScale)
                .height(14.dp * widthScale)
                .clip(RoundedCornerShape(7.dp * widthScale))
                .background(brush)
        )
        Spacer(modifier = Modifier.height((16.dp * widthScale)))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((100.dp * widthScale))
                .clip(RoundedCornerShape(12.dp * widthScale))
                .background(brush)
        )
        Spacer(modifier = Modifier.height((16.dp * widthScale)))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((16.dp * widthScale))
                .clip(RoundedCornerShape(8.dp * widthScale))
                .background(brush)
        )
        Spacer(modifier = Modifier.height((8.dp * widthScale)))
        Box(
            modifier = Modifier
                .width(130.dp * widthScale)
                .height(16.dp * widthScale)
                .clip(RoundedCornerShape(8.dp * widthScale))
                .background(brush)
        )
        // This spacer pins the button bar to the bottom: at scale 1 the fixed content plus padding
        // is 240dp of the 250dp card, leaving 10dp here.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((30.dp * widthScale))
                .clip(RoundedCornerShape(15.dp * widthScale))
                .background(brush)
        )
    }
}

// Skeleton cards keep their 375dp-wide design proportions: both scales follow the row width.
private fun homepageWidthScale(maxWidth: Dp, scale: Float): Float = maxWidth / 375.dp * scale

/**
 * Uses the same formula as the width scale, so the card keeps its 215:250 ratio.
 */
private fun homepageHeightScale(maxWidth: Dp, scale: Float): Float = maxWidth / 375.dp * scale

// The gap between skeleton cards at scale 1, in dp.
private fun homepageSpacingBase(): Float = 12f

private fun homepagePaddingEnd(): Dp = 14.dp
