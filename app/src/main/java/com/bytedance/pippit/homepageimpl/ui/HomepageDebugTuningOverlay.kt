/*
 * Holds live-tunable animation and card-styling parameters for the homepage and draws the sliders
 * that edit them. rememberHomepageDebugTuningState keeps one remembered value per slider. On every
 * recomposition it rebuilds three config objects from those values, clamping each into a fixed
 * range, and it bundles them with setter lambdas into a HomepageDebugTuningState.
 * HomepageDebugTuningOverlay takes that state and passes each config and its setters to one of
 * three debug bars stacked over the screen. A slider move calls a setter, which writes the
 * remembered value, triggers recomposition and yields a fresh config.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * Supplies the card-visual values used before any slider moves. Each number equals the initial
 * value remembered for the matching slider in rememberHomepageDebugTuningState, and each lies
 * inside the clamp range applied there, so this result and the unadjusted tuning state are equal.
 */
fun defaultCardVisualConfig(): HomepageCardVisualDebugConfig {
    return HomepageCardVisualDebugConfig(
        coverBackgroundAlpha = 0.5f,
        coverBackgroundBlurPx = 140f,
        coverBackgroundScale = 1.3f,
        cardBackgroundGray = 140f,
        cardShadowAlpha = 0.16f,
        backMediaGray = 0f,
        backMediaBorderAlpha = 0.06f,
    )
}

/**
 * Supplies the card-interaction values used before any slider moves. Each number equals the
 * matching initial slider value in rememberHomepageDebugTuningState and sits inside its clamp
 * range. For example, springStiffness 520 lies in 120..1200 and mediaParallaxDp 12 lies in
 * -32..32.
 */
fun defaultCardInteractionConfig(): HomepageCardInteractionDebugConfig {
    return HomepageCardInteractionDebugConfig(
        focusScaleDelta = 0.068f,
        cardTranslationDp = 12f,
        cardRotationDegrees = 1.6f,
        focusLiftDp = 0f,
        contentMinAlpha = 0.94f,
        contentWakeOffsetDp = 4f,
        contentWakeStartRatio = 0.35f,
        mediaParallaxDp = 12f,
        backgroundParallaxDp = 60f,
        springDampingRatio = 0.82f,
        springStiffness = 520f,
    )
}

/**
 * Must be called from composition, because every slider value and setter lambda is held with
 * remember. The values therefore survive recomposition but reset to their initial numbers when
 * this call leaves composition.
 */
@Composable
fun rememberHomepageDebugTuningState(): HomepageDebugTuningState {
    // The variable names here do not describe their targets. The config builders below define what
    // each one drives: panelOffsetY feeds the greeting duration, greetingRadius the stagger,
    // greetingSpread the blur and greetingBlur the vertical translation.
    var panelOffsetY by remember { mutableStateOf(860f) }
    var greetingRadius by remember { mutableStateOf(50f) }
    var greetingSpread by remember { mutableStateOf(16f) }
    var greetingBlur by remember { mutableStateOf(16f) }
    // Greeting replay key. It only increments, so every replay click gives the greeting config a
    // key it has not had before.
    var counter by remember { mutableIntStateOf(0) }
    var greetingDebugBarExpanded by remember { mutableStateOf(false) }
    var cardAlpha by remember { mutableStateOf(0.5f) }
    var cardOffsetX by remember { mutableStateOf(140f) }
    var cardScale by remember { mutableStateOf(1.3f) }
    var cardRadius by remember { mutableStateOf(140f) }
    var cardShadowAlpha by remember { mutableStateOf(0.16f) }
    var cardShadowOffset by remember { mutableStateOf(0f) }
    var cardBorderAlpha by remember { mutableStateOf(0.06f) }
    var cardDebugBarExpanded by remember { mutableStateOf(false) }
    var interactionPressScale by remember { mutableStateOf(0.068f) }
    var interactionRadius by remember { mutableStateOf(12f) }
    var interactionStiffness by remember { mutableStateOf(1.6f) }
    var interactionDrag by remember { mutableStateOf(0f) }
    var interactionDamping by remember { mutableStateOf(0.94f) }
    var interactionTilt by remember { mutableStateOf(4f) }
    var interactionContentAlpha by remember { mutableStateOf(0.35f) }
    var interactionOffsetX by remember { mutableStateOf(12f) }
    var interactionOffsetY by remember { mutableStateOf(60f) }
    var interactionScale by remember { mutableStateOf(0.82f) }
    var interactionDuration by remember { mutableStateOf(520f) }
    var cardInteractionDebugBarExpanded by remember { mutableStateOf(false) }

    // Rebuilt on each recomposition from the current slider values. toInt truncates toward zero
    // and is then floored at 1, so a duration of 0.4 gives 1 ms and the initial 860f gives 860 ms.
    // The stagger is floored at 0, while the blur and translation pass through unclamped.
    // enterDelayMillis is fixed and has no slider.
    val greetingConfig = HomepageGreetingSoftBlurConfig(
        durationMillis = panelOffsetY.toInt().coerceAtLeast(1),
        staggerMillis = greetingRadius.toLong().coerceAtLeast(0),
        blurPx = greetingSpread,
        translationYPx = greetingBlur,
        enterDelayMillis = 200L,
        replayKey = counter,
    )
    // Raw slider values are clamped before use, so an out-of-range setter call cannot leave the
    // allowed range. For example, a cover alpha of 1.4 becomes 1, a scale of 0.5 becomes 1, and
    // gray values stay within 0..255. The blur is only floored at 0 and has no upper bound.
    val cardVisualConfig = HomepageCardVisualDebugConfig(
        coverBackgroundAlpha = cardAlpha.coerceIn(0f, 1f),
        coverBackgroundBlurPx = cardOffsetX.coerceAtLeast(0f),
        coverBackgroundScale = cardScale.coerceIn(1f, 6f),
        cardBackgroundGray = cardRadius.coerceIn(0f, 255f),
        cardShadowAlpha = cardShadowAlpha.coerceIn(0f, 1f),
        backMediaGray = cardShadowOffset.coerceIn(0f, 255f),
        backMediaBorderAlpha = cardBorderAlpha.coerceIn(0f, 0.4f),
    )
    // Each raw value is clamped to its own range. A focus-scale delta of 0.2 becomes 0.08, a
    // spring damping of 0.1 becomes 0.35, and the parallax values may go negative down to -32 and
    // -80 respectively.
    val cardInteractionConfig = HomepageCardInteractionDebugConfig(
        focusScaleDelta = interactionPressScale.coerceIn(0f, 0.08f),
        cardTranslationDp = interactionRadius.coerceIn(0f, 24f),
        cardRotationDegrees = interactionStiffness.coerceIn(0f, 8f),
        focusLiftDp = interactionDrag.coerceIn(0f, 10f),
        contentMinAlpha = interactionDamping.coerceIn(0f, 1f),
        contentWakeOffsetDp = interactionTilt.coerceIn(0f, 16f),
        contentWakeStartRatio = interactionContentAlpha.coerceIn(0f, 0.95f),
        mediaParallaxDp = interactionOffsetX.coerceIn(-32f, 32f),
        backgroundParallaxDp = interactionOffsetY.coerceIn(-80f, 80f),
        springDampingRatio = interactionScale.coerceIn(0.35f, 1.4f),
        springStiffness = interactionDuration.coerceIn(120f, 1200f),
    )

    // Each setter is wrapped in remember without keys, so the same lambda instance is returned on
    // every recomposition. The setters write raw values; clamping happens only when the configs
    // above are rebuilt.
    return HomepageDebugTuningState(
        greetingAnimationConfig = greetingConfig,
        cardVisualDebugConfig = cardVisualConfig,
        cardInteractionDebugConfig = cardInteractionConfig,
        isGreetingDebugBarExpanded = greetingDebugBarExpanded,
        onGreetingExpandedChange = remember { { value: Boolean -> greetingDebugBarExpanded = value } },
        onGreetingDurationChange = remember { { value: Float -> panelOffsetY = value } },
        onGreetingStaggerChange = remember { { value: Float -> greetingRadius = value } },
        onGreetingBlurChange = remember { { value: Float -> greetingSpread = value } },
        onGreetingTranslationYChange = remember { { value: Float -> greetingBlur = value } },
        onGreetingReplayClick = remember { { counter += 1 } },
        isCardDebugBarExpanded = cardDebugBarExpanded,
        onCardExpandedChange = remember { { value: Boolean -> cardDebugBarExpanded = value } },
        onCardCoverAlphaChange = remember { { value: Float -> cardAlpha = value } },
        onCardCoverBlurChange = remember { { value: Float -> cardOffsetX = value } },
        onCardCoverScaleChange = remember { { value: Float -> cardScale = value } },
        onCardBackgroundGrayChange = remember { { value: Float -> cardRadius = value } },
        onCardShadowAlphaChange = remember { { value: Float -> cardShadowAlpha = value } },
        onCardBackMediaGrayChange = remember { { value: Float -> cardShadowOffset = value } },
        onCardBackMediaBorderAlphaChange = remember { { value: Float -> cardBorderAlpha = value } },
        isCardInteractionDebugBarExpanded = cardInteractionDebugBarExpanded,
        onCardInteractionExpandedChange = remember { { value: Boolean -> cardInteractionDebugBarExpanded = value } },
        onCardInteractionFocusScaleDeltaChange = remember { { value: Float -> interactionPressScale = value } },
        onCardInteractionTranslationChange = remember { { value: Float -> interactionRadius = value } },
        onCardInteractionRotationChange = remember { { value: Float -> interactionStiffness = value } },
        onCardInteractionFocusLiftChange = remember { { value: Float -> interactionDrag = value } },
        onCardInteractionContentMinAlphaChange = remember { { value: Float -> interactionDamping = value } },
        onCardInteractionContentWakeOffsetChange = remember { { value: Float -> interactionTilt = value } },
        onCardInteractionContentWakeStartChange = remember { { value: Float -> interactionContentAlpha = value } },
        onCardInteractionMediaParallaxChange = remember { { value: Float -> interactionOffsetX = value } },
        onCardInteractionBackgroundParallaxChange = remember { { value: Float -> interactionOffsetY = value } },
        onCardInteractionSpringDampingChange = remember { { value: Float -> interactionScale = value } },
        onCardInteractionSpringStiffnessChange = remember { { value: Float -> interactionDuration = value } },
    )
}

/**
 * Draws the three debug bars inside one full-size Box. It reads everything from state, so
 * expanding a bar or moving a slider only calls back into rememberHomepageDebugTuningState.
 * topInset shifts the bars below the system area, and containerHeight limits the interaction bar's
 * height.
 */
@Composable
fun HomepageDebugTuningOverlay(
    modifier: Modifier = Modifier,
    state: HomepageDebugTuningState,
    topInset: Dp,
    containerHeight: Dp,
) {
    // The large zIndex lifts the overlay above its siblings in the parent layout. Inside the Box,
    // the bars' own zIndex values of 10, 20 and 100 keep the interaction bar on top of the card
    // bar, which sits on top of the greeting bar.
    Box(modifier = modifier.fillMaxSize().zIndex(10000f)) {
        // Collapsed, the bar sits at the top end, 58dp below topInset. Expanded, it moves to the
        // bottom center and keeps HomepageHeaderHeight plus 18dp of bottom padding.
        greetingSoftBlurDebugBar(
            expanded = state.isGreetingDebugBarExpanded,
            animationConfig = state.greetingAnimationConfig,
            onExpandedChange = state.onGreetingExpandedChange,
            onGreetingDurationChange = state.onGreetingDurationChange,
            onGreetingStaggerChange = state.onGreetingStaggerChange,
            onGreetingBlurChange = state.onGreetingBlurChange,
            onGreetingTranslationYChange = state.onGreetingTranslationYChange,
            onGreetingReplayClick = state.onGreetingReplayClick,
            modifier = Modifier
                .align(if (state.isGreetingDebugBarExpanded) Alignment.BottomCenter else Alignment.TopEnd)
                .zIndex(10f)
                .padding(start = 14.dp, top = 58.dp + topInset, end = 14.dp, bottom = HomepageHeaderHeight + 18.dp),
        )
        // Its collapsed top offset of 102dp is 44dp below the greeting bar's, so the collapsed
        // toggles stack instead of overlapping. The bottom padding shrinks from header plus 214dp
        // to header plus 28dp when it expands to the bottom.
        cardVisualDebugBar(
            expanded = state.isCardDebugBarExpanded,
            config = state.cardVisualDebugConfig,
            onExpandedChange = state.onCardExpandedChange,
            onCoverAlphaChange = state.onCardCoverAlphaChange,
            onCoverBlurChange = state.onCardCoverBlurChange,
            onCoverScaleChange = state.onCardCoverScaleChange,
            onBackgroundGrayChange = state.onCardBackgroundGrayChange,
            onShadowAlphaChange = state.onCardShadowAlphaChange,
            onBackMediaGrayChange = state.onCardBackMediaGrayChange,
            onBackMediaBorderAlphaChange = state.onCardBackMediaBorderAlphaChange,
            modifier = Modifier
                .align(if (state.isCardDebugBarExpanded) Alignment.BottomCenter else Alignment.TopEnd)
                .zIndex(20f)
                .padding(
                    start = 14.dp,
                    top = 102.dp + topInset,
                    end = 14.dp,
                    bottom = if (state.isCardDebugBarExpanded) HomepageHeaderHeight + 28.dp else HomepageHeaderHeight + 214.dp,
                ),
        )
        // Its collapsed top offset of 146dp continues the 44dp step below the card bar. Expanded,
        // it drops to the bottom center with header plus 28dp of bottom padding, matching the
        // expanded card bar. It stays drawn above that bar because of its higher zIndex.
        cardInteractionDebugBar(
            expanded = state.isCardInteractionDebugBarExpanded,
            // Panel height left below the insets and header, but never less than 220dp.
            maxHeight = (containerHeight - topInset - HomepageHeaderHeight - 96.dp).coerceAtLeast(220.dp),
            config = state.cardInteractionDebugConfig,
            onExpandedChange = state.onCardInteractionExpandedChange,
            onFocusScaleDeltaChange = state.onCardInteractionFocusScaleDeltaChange,
            onTranslationChange = state.onCardInteractionTranslationChange,
            onRotationChange = state.onCardInteractionRotationChange,
            onFocusLiftChange = state.onCardInteractionFocusLiftChange,
            onContentMinAlphaChange = state.onCardInteractionContentMinAlphaChange,
            onContentWakeOffsetChange = state.onCardInteractionContentWakeOffsetChange,
            onContentWakeStartChange = state.onCardInteractionContentWakeStartChange,
            onMediaParallaxChange = state.onCardInteractionMediaParallaxChange,
            onBackgroundParallaxChange = state.onCardInteractionBackgroundParallaxChange,
            onSpringDampingChange = state.onCardInteractionSpringDampingChange,
            onSpringStiffnessChange = state.onCardInteractionSpringStiffnessChange,
            modifier = Modifier
                .align(if (state.isCardInteractionDebugBarExpanded) Alignment.BottomCenter else Alignment.TopEnd)
                .zIndex(100f)
                .padding(
                    start = 14.dp,
                    top = 146.dp + topInset,
                    end = 14.dp,
                    bottom = if (state.isCardInteractionDebugBarExpanded) HomepageHeaderHeight + 28.dp else HomepageHeaderHeight + 166.dp,
                ),
        )
    }
}

/**
 * Returns false unconditionally, so any caller that gates the overlay on this check never shows
 * it.
 */
internal fun isDebugOverlayAvailable(): Boolean = false
