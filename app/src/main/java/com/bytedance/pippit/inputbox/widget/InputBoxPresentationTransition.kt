/*
 * Compose helpers for presenting the input box. The padding modifier uses edgePadding on the
 * start, end and bottom and a separate top inset. It can animate size changes over 210 ms. The
 * visibility wrapper fades content in over 120 ms and out over 90 ms, or shows and hides it at
 * once when animation is off.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Applies the presentation padding and, when animated, a size animation either
 * before or after the padding.
 */
fun Modifier.inputBoxPresentationSizeTransition(
    animateBeforePadding: Boolean,
    paddingEnabled: Boolean,
    edgePadding: Dp,
    topPadding: Dp,
    animated: Boolean
): Modifier {
    // With padding disabled, all four sides become zero; for example, edgePadding 12.dp and
    // topPadding 4.dp give start, end and bottom of 12.dp and top of 4.dp.
    val start = if (paddingEnabled) edgePadding else 0.dp
    val top = if (paddingEnabled) topPadding else 0.dp
    val end = if (paddingEnabled) edgePadding else 0.dp
    val bottom = if (paddingEnabled) edgePadding else 0.dp
    if (!animated) {
        return padding(start = start, top = top, end = end, bottom = bottom)
    }
    // Modifier order decides what animates: before padding, the animated size includes the padding
    // and is anchored at bottom center; after padding, only the inner content animates, with the
    // default alignment.
    return if (animateBeforePadding) {
        animateContentSize(
            animationSpec = tween(durationMillis = 210),
            alignment = Alignment.BottomCenter
        ).padding(start = start, top = top, end = end, bottom = bottom)
    } else {
        padding(start = start, top = top, end = end, bottom = bottom)
            .animateContentSize(animationSpec = tween(durationMillis = 210))
    }
}

/**
 * Shows [content] with a fade when [animated], otherwise toggles it directly.
 */
@Composable
fun PresentationFadeVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    animated: Boolean = true,
    content: @Composable () -> Unit
) {
    if (!animated) {
        // Without animation, hidden content leaves composition at once, and its Box and modifier
        // go with it.
        if (visible) {
            Box(modifier = modifier) { content() }
        }
        return
    }
    // AnimatedVisibility keeps the content composed during the 90 ms fade-out and removes it
    // afterwards.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 120
            )
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 90
            )
        )
    ) {
        content()
    }
}
