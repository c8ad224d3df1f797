/*
 * Renders the title band and footer band of a homepage card in Compose, sized by a caller-supplied
 * `scale` factor and colored from a `HomepageCardStyleSpec`. `HomepageCardTitle` and
 * `HomepageCardFooter` each check `card.isVideoShowcase` first and hand video-showcase cards to a
 * private layout with its own leaf icons, footer text row and arrow. Other cards get a title
 * framed by two quote marks, and a footer holding either a text CTA pill or a round arrow button.
 * When `spec.usesCoverBackground` is true, the title text and quote marks are drawn through
 * `homepageCoverOverlayBlend`, and the quote-mark rotation is inverted.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCardStyle
import com.bytedance.pippit.homepageimpl.mvi.isVideoShowcase
import com.bytedance.pippit.homepageimpl.mvi.resolveP1GText

/**
 * Lengths are multiplied by `scale`, so at scale 2 the 9.dp quote-mark offset becomes 18.dp. Font
 * sizes, by contrast, are fixed `sp` values and do not follow `scale`.
 */
@Composable
internal fun HomepageCardTitle(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    scale: Float,
    flipped: Boolean,
    modifier: Modifier = Modifier,
) {
    // The early return means video-showcase cards never compose the quote-mark layout below.
    if (card.isVideoShowcase) {
        HomepageVideoShowcaseCardTitle(
            card = card,
            spec = spec,
            scale = scale,
            flipped = flipped,
            modifier = modifier,
        )
        return
    }

    // `DOUYIN_TEMPLATE` cards get no outer horizontal padding. The edge-aligned quote marks
    // therefore sit right at the box's left and right bounds.
    val horizontalPadding =
        if (card.style == HomepageP1GCardStyle.DOUYIN_TEMPLATE) 0.dp else (homepageCardTitleHorizontalPadding * scale)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height((homepageCardTitleHeight * scale))
            .padding(horizontal = horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        // This mark is always passed `flipped = true`. Through the rule in
        // `HomepageCardQuoteMark`, it is rotated 180° on plain backgrounds and 0° on cover
        // backgrounds. The downward offset moves it off the top edge.
        HomepageCardQuoteMark(
            spec = spec,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(y = (9.dp * scale)),
            flipped = true,
        )

        // The 18.dp*scale side inset keeps the centered text clear of the edge-aligned marks. The
        // overlay blend is applied here only when the spec uses a cover background.
        HomepageCardTitleText(
            card = card,
            spec = spec,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = (18.dp * scale))
                .homepageCoverOverlayBlend(enabled = spec.usesCoverBackground),
        )

        // This mark uses the default `flipped = false`, so it ends up opposite to the top mark.
        // Its upward offset mirrors the top mark's downward one.
        HomepageCardQuoteMark(
            spec = spec,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(y = -(9.dp * scale)),
        )
    }
}

/**
 * Variant title for video-showcase cards. It shows the title between two leaf icons, and the
 * leaves tilt away from level depending on `flipped`.
 */
@Composable
private fun HomepageVideoShowcaseCardTitle(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    scale: Float,
    flipped: Boolean,
    modifier: Modifier = Modifier,
) {
    // A single transition drives both leaves, so they animate together. When `flipped` is true
    // both rest at 0°; otherwise the left leaf targets 12° and the right leaf -12°. Both use the
    // default `tween`.
    val transition = updateTransition(targetState = flipped, label = "homepage_video_showcase_title_leaf")
    val leftLeafRotation by transition.animateFloat(
        transitionSpec = { tween() },
        label = "homepage_video_showcase_title_left_rotation",
    ) { isFlipped -> if (isFlipped) 0f else 12f }
    val rightLeafRotation by transition.animateFloat(
        transitionSpec = { tween() },
        label = "homepage_video_showcase_title_right_rotation",
    ) { isFlipped -> if (isFlipped) 0f else (-12f) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height((homepageCardTitleHeight * scale)),
        contentAlignment = Alignment.Center,
    ) {
        // `wrapContentWidth` lets the row shrink to its content, so the leaves hug the text
        // instead of being pushed to the card edges.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp * scale),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.homepage_video_showcase_leaf),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 12.dp * scale, height = 20.dp * scale)
                    .graphicsLayer {
                        rotationZ = leftLeafRotation
                    },
                tint = Color.Unspecified,
            )

            // A blank title falls back to `subtitle`. The minimum height of 95.dp*scale holds the
            // row's height even when the text is a single line.
            Text(
                modifier = Modifier
                    .defaultMinSize(minHeight = 95.dp * scale),
                text = card.title.ifBlank { card.subtitle },
                color = spec.contentColor,
                fontSize = 15.sp,
                lineHeight = 21.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Icon(
                painter = painterResource(id = R.drawable.homepage_video_showcase_leaf_right),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 12.dp * scale, height = 20.dp * scale)
                    .graphicsLayer {
                        // `scaleX = -1` mirrors the right leaf drawable. The rotation in the same
                        // layer then applies the animated angle to the mirrored image.
                        scaleX = -1f
                        rotationZ = rightLeafRotation
                    },
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Same dispatch as the title: video-showcase cards take their own footer, and the rest use a
 * right-aligned box of the footer height.
 */
@Composable
internal fun HomepageCardFooter(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    scale: Float,
    modifier: Modifier = Modifier,
) {
    if (card.isVideoShowcase) {
        HomepageVideoShowcaseCardFooter(
            card = card,
            spec = spec,
            scale = scale,
            modifier = modifier,
        )
        return
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height((homepageCardFooterHeight * scale)),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Both conditions must hold. For example, `hasCtaText = true` with `ctaText = "  "` still
        // shows the arrow button.
        if (card.hasCtaText && card.ctaText.isNotBlank()) {
            HomepageCardTextCta(
                text = card.ctaText,
                spec = spec,
                scale = scale,
            )
        } else {
            HomepageCardArrowButton(
                spec = spec,
                scale = scale,
            )
        }
    }
}

/**
 * Footer row for video-showcase cards: optional muted text on the left and the arrow button on the
 * right.
 */
@Composable
private fun HomepageVideoShowcaseCardFooter(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    scale: Float,
    modifier: Modifier = Modifier,
) {
    // `resolveP1GText` decides whether the text row appears. Blank text switches to the `Spacer`
    // branch.
    val footerText = card.resolveP1GText

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height((homepageCardFooterHeight * scale)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted text row takes all leftover width, and the 8.dp*scale end padding separates
        // it from the arrow. One-line ellipsis stops long text from pushing the arrow out.
        if (footerText.isNotBlank()) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = (8.dp * scale)),
                horizontalArrangement = Arrangement.spacedBy(4.dp * scale),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and the text share the 0.74 alpha so they read as one muted label.
                Icon(
                    painter = painterResource(id = R.drawable.homepage_video_showcase_footer_icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp * scale),
                    tint = spec.contentColor.copy(alpha = 0.74f),
                )
                Text(
                    text = footerText,
                    color = spec.contentColor.copy(alpha = 0.74f),
                    fontSize = 11.sp,
                    lineHeight = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        } else {
            // A weighted spacer fills the width that the text row would have taken, so the arrow
            // stays at the end.
            Spacer(modifier = Modifier.weight(1f))
        }

        HomepageVideoShowcaseCardArrowButton(
            spec = spec,
            scale = scale,
        )
    }
}

/**
 * Lays out the text from `createTitleContent`. If a description is present, the title drops from
 * two lines to one, so the column shows at most two lines in either case.
 */
@Composable
private fun HomepageCardTitleText(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    modifier: Modifier,
) {
    val titleContent = card.createTitleContent()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = titleContent.title,
            color = spec.contentColor,
            fontSize = 13.sp,
            lineHeight = 17.2.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (titleContent.description == null) 2 else 1,
        )

        titleContent.description?.let { description ->
            Text(
                text = description,
                color = spec.contentColor.copy(alpha = 0.72f),
                fontSize = 11.sp,
                lineHeight = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Rotation is 180° exactly when `flipped` and `usesCoverBackground` differ. So `flipped = true` on
 * a plain background gives 180°, and on a cover background gives 0°. The 10.dp size does not
 * follow `scale`.
 */
@Composable
private fun HomepageCardQuoteMark(spec: HomepageCardStyleSpec, modifier: Modifier = Modifier, flipped: Boolean = false) {
    Icon(
        painter = painterResource(id = R.drawable.homepage_quote_mark),
        contentDescription = null,
        modifier = modifier
            .size(10.dp)
            .rotate(
                // Cover backgrounds invert the default orientation of the mark.
                if (flipped != spec.usesCoverBackground) 180f else 0f,
            )
            .homepageCoverOverlayBlend(enabled = spec.usesCoverBackground),
        tint = Color.Unspecified,
    )
}

/**
 * Same round, clipped button as `HomepageCardArrowButton`, but with its own drawable and an icon
 * size that scales with `scale`.
 */
@Composable
private fun HomepageVideoShowcaseCardArrowButton(
    spec: HomepageCardStyleSpec,
    scale: Float,
) {
    Box(
        modifier = Modifier
            .size(homepageCardArrowButtonSize * scale)
            .clip(CircleShape)
            .background(spec.ctaBackground),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.homepage_video_showcase_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(10.dp * scale)
                .rotate(-90f),
            tint = spec.ctaTextColor,
        )
    }
}

/**
 * The circle scales with `scale` while the 10.dp icon stays fixed. The icon is turned -90° inside
 * the circle.
 */
@Composable
internal fun HomepageCardArrowButton(
    spec: HomepageCardStyleSpec,
    scale: Float,
) {
    Box(
        modifier = Modifier
            .size(homepageCardArrowButtonSize * scale)
            .clip(CircleShape)
            .background(spec.ctaBackground),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.homepage_card_cta_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(10.dp)
                .rotate(-90f),
            tint = spec.ctaTextColor,
        )
    }
}

/**
 * The notch is drawn first, so the pill composed after it is painted on top. Only the part of the
 * notch below or outside the pill stays visible.
 */
@Composable
private fun HomepageCardTextCta(
    text: String,
    spec: HomepageCardStyleSpec,
    scale: Float,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(homepageCardFooterHeight * scale),
    ) {
        // At scale 1 the 18.dp-wide notch spans 32 to 50.dp from the right edge. That range
        // crosses the pill's right side, which sits at 36.dp, so the notch reads as attached to
        // the pill.
        Icon(
            painter = painterResource(id = R.drawable.homepage_card_cta_notch),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = -(32.dp * scale))
                .size(
                    width = 18.dp * scale,
                    height = 20.dp * scale,
                ),
            tint = spec.ctaBackground,
        )
        // The pill is inset 36.dp*scale on each side, matches the footer height, and is clipped to
        // 15.dp*scale corners.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 36.dp * scale)
                .height(homepageCardFooterHeight * scale)
                .clip(RoundedCornerShape(15.dp * scale))
                .background(spec.ctaBackground),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                color = spec.ctaTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

// Draws the content into a layer that is composited with the overlay blend mode.
fun Modifier.homepageCoverOverlayBlend(
    enabled: Boolean,
    alpha: Float = 1f,
): Modifier {
    // When disabled, the receiver is returned unchanged and no draw modifier is added.
    if (!enabled) return this

    return drawWithContent {
        val canvas = drawContext.canvas
        val bounds = size.toRect()
        // Out-of-range alpha is clamped, so 1.4 becomes 1 and -0.2 becomes 0.
        val paint = Paint().apply {
            this.alpha = alpha.coerceIn(0f, 1f)
            blendMode = BlendMode.Overlay
        }
        // The content is first drawn into an offscreen layer bounded by this node's size. On
        // restore, that layer is composited once with Overlay against what lies beneath, rather
        // than blending each draw call separately.
        canvas.saveLayer(bounds, paint)
        drawContent()
        // `restore` pairs with `saveLayer`. Without it, the layer would stay open for drawing that
        // follows.
        drawContext.canvas.restore()
    }
}
