package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Dp
import com.bytedance.pippit.homepageapi.popup.HomepageDailyCheckinCreditAnimationBridge
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Plays the credit animation frame by frame: resets every animatable, then drives them from
 * the elapsed frame time until the style's total duration has passed, and resets them again.
 */
suspend fun playHomepageCreditAnimation(
    previousText: String,
    targetText: String,
    startSize: Float,
    endSize: Float,
    numberScale: Animatable<Float, AnimationVector1D>,
    highlightAlpha: Animatable<Float, AnimationVector1D>,
    iconScale: Animatable<Float, AnimationVector1D>,
    iconRotation: Animatable<Float, AnimationVector1D>,
    glowAlpha: Animatable<Float, AnimationVector1D>,
    badgeScale: Animatable<Float, AnimationVector1D>,
    shineProgress: Animatable<Float, AnimationVector1D>,
    sparkleProgresses: List<Animatable<Float, AnimationVector1D>>,
    burstProgresses: List<Animatable<Float, AnimationVector1D>>,
    style: HomepageDailyCheckinCreditAnimationBridge.AnimationStyle,
    onCreditText: (String) -> Unit,
    onSizeChange: (Dp?) -> Unit
) {
    // Start from the resting state
    numberScale.snapTo(1f)
    highlightAlpha.snapTo(0f)
    iconScale.snapTo(1f)
    iconRotation.snapTo(0f)
    glowAlpha.snapTo(0f)
    badgeScale.snapTo(1f)
    shineProgress.snapTo(0f)
    sparkleProgresses.forEach { it.snapTo(0f) }
    burstProgresses.forEach { it.snapTo(0f) }

    val targetParts = parseCreditNumber(targetText)
    // If the previous text does not parse, counting starts at the target, so the number stays
    // fixed instead of counting up.
    val startValue = parseCreditNumber(previousText)?.amount ?: targetParts?.amount
    val totalDurationMillis =
        if (style == HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL) 8020f else 5220f
    val startNanos = withFrameNanos { it }
    while (true) {
        val elapsedMillis = (withFrameNanos { it } - startNanos) / 1E06f
        val sinceIntro = elapsedMillis - 660f
        // The size change runs only in the first 660 ms of elapsed time; every later phase is
        // timed from the end of this intro.
        onSizeChange(Dp(lerp(startSize, endSize, accelerateEasing.transform((elapsedMillis / 660f).coerceIn(0f, 1f)))))

        // Staggered bursts, each starting after its own delay
        burstProgresses.forEachIndexed { index, progress ->
            val delays = listOf(80f, 220f, 340f)
            // Bursts past the third reuse the 80 ms delay.
            progress.snapTo(((sinceIntro - delays.getOrElse(index) { 80f }) / 980f).coerceIn(0f, 1f))
        }

        val popFraction = ((sinceIntro - 500f) / 920f).coerceIn(0f, 1f)
        iconScale.snapTo(
            interpolateKeyframes(popFraction, listOf(0f to 1f, 0.28f to 1f, 0.58f to 1.18f, 0.78f to 0.98f, 1f to 1f))
        )
        iconRotation.snapTo(
            interpolateKeyframes(popFraction, listOf(0f to 0f, 0.28f to 0f, 0.58f to 3f, 0.78f to -1f, 1f to 0f))
        )
        glowAlpha.snapTo(
            interpolateKeyframes(popFraction, listOf(0f to 0f, 0.28f to 0f, 0.58f to 0.72f, 0.78f to 0f, 1f to 0f))
        )

        val afterPop = sinceIntro - 760f
        val scaleFraction = (afterPop / 1400f).coerceIn(0f, 1f)
        val shineFraction = (afterPop / 1800f).coerceIn(0f, 1f)
        numberScale.snapTo(
            interpolateKeyframes(
                scaleFraction,
                listOf(0f to 1f, 0.34f to 1.025f, 0.7f to 1f, 1f to 1f),
                standardEasing
            )
        )
        shineProgress.snapTo(shineFraction)

        // Count the shown number up from the start value to the target
        if (targetParts != null && startValue != null) {
            // Counting runs from 1300 to 2500 ms of elapsed time.
            val countUpMillis = sinceIntro - 640f
            if (countUpMillis >= 0f) {
                val rawFraction = countUpMillis / 1200f
                val countFraction = rawFraction.coerceIn(0f, 1f)
                // Ease-out curve: at half the count-up time the value is already 1 - 0.5^2.4 ≈
                // 0.81 of the way, so counting 100 to 200 shows 181.
                val eased = 1f - (1f - rawFraction.coerceIn(0f, 1f)).pow(2.4f)
                var shownValue = (startValue + (targetParts.amount - startValue) * eased).roundToInt()
                // Rounding the eased value may stop short of the target, so the last count-up
                // frame is pinned to the exact amount.
                if (countFraction >= 1f) {
                    shownValue = targetParts.amount
                }
                onCreditText(formatCreditNumber(targetParts, shownValue))
            }
        }

        if (style == HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL) {
            val bounceFraction = ((sinceIntro - 3160f) / 2200f).coerceIn(0f, 1f)
            val bounceScale = interpolateKeyframes(
                bounceFraction,
                listOf(0f to 1f, 0.16f to 1.1f, 0.32f to 0.97f, 0.5f to 1f, 0.66f to 1.1f, 0.82f to 0.97f, 1f to 1f),
                bounceEasing
            )
            // From 3160 ms after the intro, the bounce replaces the pop values already snapped
            // this frame; before that, the pop values remain.
            if (sinceIntro >= 3160f) {
                iconScale.snapTo(bounceScale)
                badgeScale.snapTo(bounceScale)
                glowAlpha.snapTo(
                    interpolateKeyframes(
                        bounceFraction,
                        listOf(
                            0f to 0.18f, 0.16f to 0.36f, 0.32f to 0.22f, 0.5f to 0.18f,
                            0.66f to 0.36f, 0.82f to 0.22f, 1f to 0f
                        ),
                        bounceEasing
                    )
                )
            }
            // Each sparkle lasts 1100 ms and starts as the previous one ends.
            sparkleProgresses.forEachIndexed { index, progress ->
                progress.snapTo(((sinceIntro - 3160f - index * 1100f) / 1100f).coerceIn(0f, 1f))
            }
        }

        // The last frame's values are applied before this check, then the raw target text is
        // restored and null clears the size override.
        if (elapsedMillis >= totalDurationMillis) {
            onCreditText(targetText)
            onSizeChange(null)
            numberScale.snapTo(1f)
            break
        }
    }

    // Back to the resting state
    highlightAlpha.snapTo(0f)
    iconScale.snapTo(1f)
    iconRotation.snapTo(0f)
    glowAlpha.snapTo(0f)
    badgeScale.snapTo(1f)
    shineProgress.snapTo(0f)
    sparkleProgresses.forEach { it.snapTo(0f) }
    burstProgresses.forEach { it.snapTo(0f) }
}
