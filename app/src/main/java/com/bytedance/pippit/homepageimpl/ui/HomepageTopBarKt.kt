/*
 * Shows the homepage credit chip and, when a new credit animation signal arrives with a changed
 * credit number, plays a timed sequence. The sequence counts the shown number from the old value
 * to the new one, scales the chip, animates its icon and paints a blurred glow under it.
 * HomepageCreditChip owns every Animatable and the frozen text state, and a LaunchedEffect decides
 * whether to animate. It hands those Animatables to playHomepageCreditAnimation, which snaps them
 * once per frame from the elapsed time while the chip reads them back in composition and drawing.
 * A finally block snaps them all back to rest when the sequence ends or is cancelled.
 */
@file:JvmName("HomepageTopBarKt")
@file:JvmMultifileClass

package com.bytedance.pippit.homepageimpl.ui

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.homepage.widget.HomeCreditVipChip
import com.bytedance.pippit.homepage.widget.chipHeight
import com.bytedance.pippit.homepage.widget.creditTextStyle
import com.bytedance.pippit.homepage.widget.iconSize
import com.bytedance.pippit.homepageapi.popup.HomepageDailyCheckinCreditAnimationBridge
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.DiamondStarFilled
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.math.pow
import kotlin.math.roundToInt

@Composable
fun HomepageCreditChip(
    state: HomepageCommercialTopBarState,
    onVipClick: () -> Unit,
    onVipExpandedChange: () -> Unit,
) {
    // Logged-in users see the credit text, or a localized label when it is blank. Logged-out users
    // get an empty prefix, which the effect below never animates.
    val rawCreditDisambiguatorPrefix = if (state.isLogin) {
        state.creditText.ifBlank { getStringOrFallback(R.string.homepage_credit_vip_group_label, "Credits") }
    } else {
        ""
    }

    // Scale of the whole chip
    val containerExpandProgress = remember { Animatable(1f) }

    val ctaVisibilityProgress = remember { Animatable(0f) }

    // Passed as iconScale, so it carries the pop keyframes (peak 1.18) and, in FULL style, the
    // bounce. It reaches the icon as its first value.
    val ctaExpandProgress = remember { Animatable(1f) }

    // Passed as iconRotation, so it peaks at 3 during the pop and reaches the icon.
    val scaleKeyframeProgress = remember { Animatable(0f) }

    // Passed as the glowAlpha parameter, so its pop and bounce glow keyframes go to the icon, not
    // to the Canvas glow.
    val iconMotionProgress = remember { Animatable(0f) }

    // Alpha of the credit text
    val ctaExpandContentFade = remember { Animatable(1f) }

    // Drives the glow behind the chip
    val glowProgress = remember { Animatable(0f) }

    // Sparkle tracks. Two are played, starting 1100 ms apart in FULL style.
    val creditVipBadgeBodyTopAnimatables = remember { List(2) { Animatable(0f) } }
    // Burst tracks. Each of the three takes its own start delay of 80, 220 or 340 ms; any index
    // past the third would fall back to 80.
    val creditVipBadgeBodyBottomAnimatables = remember { List(3) { Animatable(0f) } }

    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()

    // Frozen states
    var displayDisambiguatorPrefix by remember { mutableStateOf(rawCreditDisambiguatorPrefix) }
    // Holds the credit text from the last run that found the chip shown. While it is null, the
    // next parseable value appears without animating.
    var lastRealPrefix by remember { mutableStateOf<String?>(null) }
    // Non-null only while an animation runs, when it fixes the Text width.
    var freezeBackgroundWidth by remember { mutableStateOf<Dp?>(null) }
    // The last creditAnimationSignal consumed. A signal equal to this, or 0, never starts an
    // animation.
    var handledAnimationSignal by remember { mutableStateOf(0L) }

    // A change to any key cancels a running sequence, so its finally block resets everything
    // before this block runs again.
    LaunchedEffect(state.isLogin, state.showCreditChip, state.creditAnimationSignal, rawCreditDisambiguatorPrefix) {
        freezeBackgroundWidth = null
        // A hidden chip shows the raw text but leaves lastRealPrefix alone, so the next comparison
        // is against the last text that was seen while the chip was shown.
        if (!state.showCreditChip) {
            displayDisambiguatorPrefix = rawCreditDisambiguatorPrefix
            return@LaunchedEffect
        }
        if (!state.isLogin || parseCreditNumber(rawCreditDisambiguatorPrefix) == null) {
            displayDisambiguatorPrefix = rawCreditDisambiguatorPrefix
            lastRealPrefix = rawCreditDisambiguatorPrefix
            return@LaunchedEffect
        }
        val previousPrefix = lastRealPrefix
        // The first real value consumes the current signal, so a signal already present at first
        // load plays nothing.
        if (previousPrefix == null) {
            displayDisambiguatorPrefix = rawCreditDisambiguatorPrefix
            lastRealPrefix = rawCreditDisambiguatorPrefix
            handledAnimationSignal = state.creditAnimationSignal
            return@LaunchedEffect
        }

        // A signal is pending only when it is positive and differs from the one already handled.
        val hasQueuedReplayCheck =
            state.creditAnimationSignal > 0L && state.creditAnimationSignal != handledAnimationSignal
        // Recorded before the branches, so the next run compares against this text even when
        // nothing plays here.
        lastRealPrefix = rawCreditDisambiguatorPrefix
        if (!hasQueuedReplayCheck) {
            displayDisambiguatorPrefix = rawCreditDisambiguatorPrefix
            return@LaunchedEffect
        }
        // An unchanged number consumes the signal without animating. A text change that arrives
        // after that has no pending signal and simply swaps the text.
        if (previousPrefix == rawCreditDisambiguatorPrefix) {
            handledAnimationSignal = state.creditAnimationSignal
            displayDisambiguatorPrefix = rawCreditDisambiguatorPrefix
            return@LaunchedEffect
        }

        // Start animation sequence
        handledAnimationSignal = state.creditAnimationSignal
        // Keeps the old number on screen until the count-up replaces it through onCreditText.
        displayDisambiguatorPrefix = previousPrefix

        // These measured values become startSize and endSize, which are interpolated into
        // freezeBackgroundWidth during the first 660 ms.
        val lastPrefixHeight = measureTextHeight(textMeasurer, density, previousPrefix, creditTextStyle)
        val nextTextHeight = measureTextHeight(textMeasurer, density, rawCreditDisambiguatorPrefix, creditTextStyle)

        try {
            playHomepageCreditAnimation(
                previousPrefix,
                rawCreditDisambiguatorPrefix,
                lastPrefixHeight,
                nextTextHeight,
                containerExpandProgress,
                ctaVisibilityProgress,
                ctaExpandProgress,
                scaleKeyframeProgress,
                iconMotionProgress,
                ctaExpandContentFade,
                glowProgress,
                creditVipBadgeBodyTopAnimatables,
                creditVipBadgeBodyBottomAnimatables,
                state.creditAnimationStyle,
                { displayDisambiguatorPrefix = it },
                { freezeBackgroundWidth = it },
            )
        } finally {
            // Clean up
            freezeBackgroundWidth = null
            // NonCancellable lets the suspending snapTo calls still run when the effect was
            // cancelled by a key change.
            withContext(NonCancellable) {
                containerExpandProgress.snapTo(1f)
                ctaVisibilityProgress.snapTo(0f)
                ctaExpandProgress.snapTo(1f)
                scaleKeyframeProgress.snapTo(0f)
                iconMotionProgress.snapTo(0f)
                ctaExpandContentFade.snapTo(1f)
                glowProgress.snapTo(0f)
                creditVipBadgeBodyTopAnimatables.forEach { it.snapTo(0f) }
                creditVipBadgeBodyBottomAnimatables.forEach { it.snapTo(0f) }
            }
        }
    }

    // glowProgress carries the shineProgress track, which rises from 0 to 1 over 1800 ms starting
    // 760 ms after the intro.
    val glowAlpha = fadeOutAlpha(glowProgress.value)
    val glowTopOffset = 6.dp

    Box(modifier = Modifier.height(52.dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.matchParentSize()) {
            if (glowAlpha > 0f) {
                // Blurred glow under the chip, with the chip's own area cleared out
                val top = glowTopOffset.toPx()
                // The chip's area: full width and chip height, starting 6 dp down in the 52 dp
                // box.
                val chipRect = RectF(0f, top, size.width, chipHeight.toPx() + top)
                val inset = 9
                // The glow is a pill inset 9 dp on each side, starting 23 dp below the chip top
                // and ending 5 dp below its bottom, so most of it sits under the chip.
                val glowRect = RectF(
                    chipRect.left + inset.dp.toPx(),
                    chipRect.top + 23.dp.toPx(),
                    chipRect.right - inset.dp.toPx(),
                    chipRect.bottom + 5.dp.toPx(),
                )
                val outset = 24
                // The layer extends 24 dp sideways, 10 dp up and 36 dp down, leaving room for the
                // 15 dp blur around the glow.
                val layerRect = RectF(
                    chipRect.left - outset.dp.toPx(),
                    chipRect.top - 10.dp.toPx(),
                    chipRect.right + outset.dp.toPx(),
                    chipRect.bottom + 36.dp.toPx(),
                )
                val canvas = drawContext.canvas.nativeCanvas
                val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL
                    // The glow is a purple fill at up to 48 percent of glowAlpha. For example,
                    // glowAlpha 1 gives alpha round(122.4) = 122.
                    color = Color.argb((glowAlpha * 0.48f * 255).roundToInt(), 136, 99, 247)
                    maskFilter = BlurMaskFilter(15.dp.toPx(), BlurMaskFilter.Blur.NORMAL)
                }
                val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                }
                // The separate layer makes the CLEAR draw erase only the glow, not whatever the
                // parent drew beneath.
                val saveCount = canvas.saveLayer(layerRect, null)
                canvas.drawRoundRect(glowRect, glowRect.height() / 2f, glowRect.height() / 2f, glowPaint)
                val chipRadius = chipHeight.toPx() / 2f
                // Punches the chip's rounded shape out of the glow, so the glow only shows around
                // the chip.
                canvas.drawRoundRect(chipRect, chipRadius, chipRadius, clearPaint)
                glowPaint.maskFilter = null
                clearPaint.xfermode = null
                canvas.restoreToCount(saveCount)
            }
        }

        // Drawn after the Canvas, so it sits on top of the glow. The chip scales by the
        // numberScale track, peaking at 1.025.
        HomeCreditVipChip(
            displayDisambiguatorPrefix,
            state.vipButtonText,
            state.showVipCta,
            onVipClick,
            onVipExpandedChange,
            Modifier.graphicsLayer {
                scaleX = containerExpandProgress.value
                scaleY = containerExpandProgress.value
            },
        ) { creditText ->
            if (state.isLogin) {
                // Reading each value here recomposes the icon on every frame the sequence snaps
                // them.
                HomepageCreditAnimatedIcon(
                    ctaExpandProgress.value,
                    scaleKeyframeProgress.value,
                    iconMotionProgress.value,
                    glowProgress.value,
                    creditVipBadgeBodyTopAnimatables.map { it.value },
                    creditVipBadgeBodyBottomAnimatables.map { it.value },
                )
                // The width comes from the frozen interpolated size during a run. The alpha reads
                // the track passed as badgeScale, so in FULL style it follows the bounce values.
                Text(
                    text = creditText,
                    style = creditTextStyle,
                    modifier = Modifier
                        .then(freezeBackgroundWidth?.let { Modifier.width(it) } ?: Modifier)
                        .graphicsLayer { alpha = ctaExpandContentFade.value },
                )
            } else {
                // Logged-out users get a static tinted diamond and no credit text.
                Icon(
                    imageVector = IconPack.Common.DiamondStarFilled,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = androidx.compose.ui.graphics.Color(0xFF8660F7),
                )
            }
        }
    }
}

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
    // If the old text has no number, counting starts at the target, so the shown value never
    // changes.
    val startValue = parseCreditNumber(previousText)?.value ?: targetParts?.value
    val totalDurationMillis =
        if (style == HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL) 8020f else 5220f
    // The first frame time is the zero point for all timings below.
    val startNanos = withFrameNanos { it }
    while (true) {
        // Each pass waits for one frame, so every track is snapped once per frame. Nanoseconds are
        // divided by 1e6 to get milliseconds.
        val elapsedMillis = (withFrameNanos { it } - startNanos) / 1E06f
        // Most phases are timed from 660 ms, when the size interpolation finishes.
        val sinceIntro = elapsedMillis - 660f
        // The size moves from startSize to endSize over the first 660 ms, using accelerateEasing.
        onSizeChange(Dp(lerp(startSize, endSize, accelerateEasing.transform((elapsedMillis / 660f).coerceIn(0f, 1f)))))

        // Staggered bursts, each starting after its own delay
        burstProgresses.forEachIndexed { index, progress ->
            val delays = listOf(80f, 220f, 340f)
            // Each burst runs 980 ms after its delay. For example, burst 1 starts at sinceIntro
            // 220 and ends at 1200.
            progress.snapTo(((sinceIntro - delays.getOrElse(index) { 80f }) / 980f).coerceIn(0f, 1f))
        }

        // The pop spans sinceIntro 500 to 1420. Its peak key 0.58 falls at 500 + 0.58 × 920 ≈ 1034
        // ms.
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
        // Number scale and shine both start at sinceIntro 760 and last 1400 ms and 1800 ms.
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
            val countUpMillis = sinceIntro - 640f
            if (countUpMillis >= 0f) {
                // Counting runs from sinceIntro 640 for 1200 ms with ease-out 1 − (1 − f)^2.4. For
                // example, going from 100 to 200 at f = 0.5 gives 100 + 100 × 0.81 ≈ 181.
                val rawFraction = countUpMillis / 1200f
                val countFraction = rawFraction.coerceIn(0f, 1f)
                val eased = 1f - (1f - rawFraction.coerceIn(0f, 1f)).pow(2.4f)
                var shownValue = (startValue + (targetParts.value - startValue) * eased).roundToInt()
                // Forces the exact target once the fraction reaches 1, so rounding cannot leave it
                // off by one.
                if (countFraction >= 1f) {
                    shownValue = targetParts.value
                }
                onCreditText(formatCreditNumber(targetParts, shownValue))
            }
        }

        if (style == HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL) {
            // The FULL-style bounce spans sinceIntro 3160 to 5360 and overrides the pop values
            // from its start.
            val bounceFraction = ((sinceIntro - 3160f) / 2200f).coerceIn(0f, 1f)
            val bounceScale = interpolateKeyframes(
                bounceFraction,
                listOf(0f to 1f, 0.16f to 1.1f, 0.32f to 0.97f, 0.5f to 1f, 0.66f to 1.1f, 0.82f to 0.97f, 1f to 1f),
                bounceEasing
            )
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
            // Sparkle i runs 1100 ms starting at 3160 + i × 1100, so two sparkles end at 5360.
            sparkleProgresses.forEachIndexed { index, progress ->
                progress.snapTo(((sinceIntro - 3160f - index * 1100f) / 1100f).coerceIn(0f, 1f))
            }
        }

        // At the end, the exact target text is restored and the frozen width is released before
        // leaving the loop.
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
