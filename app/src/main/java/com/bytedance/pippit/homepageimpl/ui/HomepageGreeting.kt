/*
 * Draws the homepage greeting: a fixed bird image followed by one line of bold black text that
 * either appears at once or fades in character by character. HomepageGreeting lays out the row and
 * passes the text, the animated flag and the config to HomepageSoftBlurInGreetingText. In the
 * animated path one Animatable counts milliseconds from 0 up to a total length. Each character
 * reads that shared clock, offset by its index, to get its own eased progress, which drives its
 * alpha, downward offset and blur. createSoftBlurConfig supplies the timing and strength values
 * the animation reads.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage

import kotlinx.coroutines.delay

/**
 * Eased progress climbs steeply at first and flattens as it nears 1, so each character settles
 * gently into place.
 */
private val greetingEasing = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)
private val greetingFontFamily: FontFamily = FontFamily.Default
private val rowHeight = 29.dp
private val boxWidth = 30.dp
private val boxHeight = 37.dp
private val boxBottomPadding = 3.dp

@Composable
fun HomepageGreeting(text: String, animated: Boolean, animationConfig: HomepageGreetingSoftBlurConfig) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = rowHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Fixed 30 by 37 dp slot. The bottom padding shrinks the centered content area, which
        // shifts the bird upward.
        Box(
            modifier = Modifier
                .width(boxWidth)
                .height(boxHeight)
                .padding(bottom = boxBottomPadding),
            contentAlignment = Alignment.Center,
        ) {
            FrescoDraweeViewImage(
                imageUrl = "asset:///homepage_p1g_greeting_bird.webp",
                skipUpdate = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.89686096f),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text all the row width left after the bird and the spacer.
        HomepageSoftBlurInGreetingText(
            text = text,
            animated = animated,
            animationConfig = animationConfig,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun HomepageSoftBlurInGreetingText(
    text: String,
    animated: Boolean,
    animationConfig: HomepageGreetingSoftBlurConfig,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 20.sp,
    lineHeight: TextUnit = 26.sp,
    letterSpacing: TextUnit = 0.sp,
) {
    // The static path draws the whole string in one Text with the same styling and creates no
    // animation state.
    if (!animated) {
        Text(
            text = text,
            modifier = modifier,
            color = Color.Black,
            fontSize = fontSize,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing,
            maxLines = 1,
            overflow = TextOverflow.Clip,
            fontFamily = greetingFontFamily,
            fontWeight = FontWeight.Bold,
        )
        return
    }

    val density = LocalDensity.current
    val characters = remember(text) { text.toList() }
    // Keyed on text, so a new string gets a fresh clock that starts at 0.
    val progress = remember(text) { Animatable(0f) }
    // Progress runs in milliseconds; each character starts staggerMillis after the previous one.
    val totalDuration = remember(characters, animationConfig) {
        (
            ((characters.lastIndex.coerceAtLeast(0)) * animationConfig.staggerMillis) +
                animationConfig.durationMillis
            ).toInt().coerceAtLeast(1)
    }

    // Restarts whenever the text or the config changes. snapTo(0f) replays from fully hidden even
    // if the previous run had finished.
    LaunchedEffect(text, animationConfig) {
        progress.snapTo(0f)
        // Empty text skips the delay and the animation, and the Row below gets no children. In
        // that case lastIndex is -1, which is coerced to 0, so totalDuration is just
        // durationMillis.
        if (characters.isEmpty()) return@LaunchedEffect
        delay(animationConfig.enterDelayMillis)
        // The linear tween keeps the value equal to elapsed milliseconds. Easing is applied per
        // character below.
        progress.animateTo(
            targetValue = totalDuration.toFloat(),
            animationSpec = tween(
                durationMillis = totalDuration,
                easing = LinearEasing,
            ),
        )
    }

    // Reading value during composition recomposes the row on every animation frame.
    val currentTime = progress.value
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        characters.forEachIndexed { index, character ->
            val charTime = currentTime - (index * animationConfig.staggerMillis)
            // For "Hello" with the default config, the total is 4*50+860 = 1060 ms. At 530 ms,
            // index 2 has charTime 430 and charProgress 0.5, while index 0 is at 530/860, about
            // 0.62.
            val charProgress = (charTime / animationConfig.durationMillis).coerceIn(0f, 1f)
            val easedProgress = greetingEasing.transform(charProgress)
            // Blur shrinks from blurPx pixels to 0 as eased progress reaches 1. It is converted to
            // Dp because blur takes a Dp radius.
            val blurRadius = with(density) {
                (animationConfig.blurPx * (1f - easedProgress)).toDp()
            }
            // Each character gets its own Text so it can carry its own layer and blur. The
            // Unbounded edge treatment lets the blur spread past the glyph's bounds instead of
            // being clipped.
            Text(
                text = character.toString(),
                modifier = Modifier
                    .graphicsLayer {
                        alpha = easedProgress
                        // A positive offset starts the character translationYPx below its resting
                        // place, and it rises to 0.
                        translationY = animationConfig.translationYPx * (1f - easedProgress)
                    }
                    .blur(
                        radius = blurRadius,
                        edgeTreatment = BlurredEdgeTreatment.Unbounded,
                    ),
                color = Color.Black,
                fontSize = fontSize,
                lineHeight = lineHeight,
                letterSpacing = letterSpacing,
                maxLines = 1,
                overflow = TextOverflow.Clip,
                fontFamily = greetingFontFamily,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Returns the same timing values for any difficulty. The difficulty only feeds replayKey, so
 * configs built with different values carry different keys.
 */
fun createSoftBlurConfig(difficulty: Int = 0): HomepageGreetingSoftBlurConfig {
    return HomepageGreetingSoftBlurConfig(
        durationMillis = 860,
        staggerMillis = 50L,
        blurPx = 16f,
        translationYPx = 16f,
        enterDelayMillis = 200L,
        replayKey = difficulty,
    )
}
