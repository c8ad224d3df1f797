package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Height of the homepage header the debug bars keep clear of. */
internal val HomepageHeaderHeight: Dp = 56.dp

/** Greeting soft-blur tuning: duration, stagger, blur and translation sliders plus a replay button. */
@Composable
internal fun greetingSoftBlurDebugBar(
    expanded: Boolean,
    animationConfig: HomepageGreetingSoftBlurConfig,
    onExpandedChange: (Boolean) -> Unit,
    onGreetingDurationChange: (Float) -> Unit,
    onGreetingStaggerChange: (Float) -> Unit,
    onGreetingBlurChange: (Float) -> Unit,
    onGreetingTranslationYChange: (Float) -> Unit,
    onGreetingReplayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DebugBar("Greeting", expanded, onExpandedChange, modifier) {
        DebugSlider("duration", animationConfig.durationMillis.toFloat(), 1f..2000f, onGreetingDurationChange)
        DebugSlider("stagger", animationConfig.staggerMillis.toFloat(), 0f..1000f, onGreetingStaggerChange)
        DebugSlider("blur", animationConfig.blurPx, 0f..64f, onGreetingBlurChange)
        DebugSlider("translationY", animationConfig.translationYPx, 0f..64f, onGreetingTranslationYChange)
        Text(
            text = "replay",
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier.clickable(onClick = onGreetingReplayClick).padding(6.dp),
        )
    }
}

/** Card visual tuning: cover background, card gray and shadow, back media sliders. */
@Composable
internal fun cardVisualDebugBar(
    expanded: Boolean,
    config: HomepageCardVisualDebugConfig,
    onExpandedChange: (Boolean) -> Unit,
    onCoverAlphaChange: (Float) -> Unit,
    onCoverBlurChange: (Float) -> Unit,
    onCoverScaleChange: (Float) -> Unit,
    onBackgroundGrayChange: (Float) -> Unit,
    onShadowAlphaChange: (Float) -> Unit,
    onBackMediaGrayChange: (Float) -> Unit,
    onBackMediaBorderAlphaChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    DebugBar("Card", expanded, onExpandedChange, modifier) {
        DebugSlider("coverAlpha", config.coverBackgroundAlpha, 0f..1f, onCoverAlphaChange)
        DebugSlider("coverBlur", config.coverBackgroundBlurPx, 0f..300f, onCoverBlurChange)
        DebugSlider("coverScale", config.coverBackgroundScale, 1f..6f, onCoverScaleChange)
        DebugSlider("cardGray", config.cardBackgroundGray, 0f..255f, onBackgroundGrayChange)
        DebugSlider("shadowAlpha", config.cardShadowAlpha, 0f..1f, onShadowAlphaChange)
        DebugSlider("backMediaGray", config.backMediaGray, 0f..255f, onBackMediaGrayChange)
        DebugSlider("backMediaBorder", config.backMediaBorderAlpha, 0f..0.4f, onBackMediaBorderAlphaChange)
    }
}

/** Card interaction tuning: focus, content wake, parallax and spring sliders; scrolls within maxHeight. */
@Composable
internal fun cardInteractionDebugBar(
    expanded: Boolean,
    maxHeight: Dp,
    config: HomepageCardInteractionDebugConfig,
    onExpandedChange: (Boolean) -> Unit,
    onFocusScaleDeltaChange: (Float) -> Unit,
    onTranslationChange: (Float) -> Unit,
    onRotationChange: (Float) -> Unit,
    onFocusLiftChange: (Float) -> Unit,
    onContentMinAlphaChange: (Float) -> Unit,
    onContentWakeOffsetChange: (Float) -> Unit,
    onContentWakeStartChange: (Float) -> Unit,
    onMediaParallaxChange: (Float) -> Unit,
    onBackgroundParallaxChange: (Float) -> Unit,
    onSpringDampingChange: (Float) -> Unit,
    onSpringStiffnessChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    DebugBar("Interaction", expanded, onExpandedChange, modifier.heightIn(max = maxHeight)) {
        DebugSlider("focusScale", config.focusScaleDelta, 0f..0.08f, onFocusScaleDeltaChange)
        DebugSlider("translation", config.cardTranslationDp, 0f..24f, onTranslationChange)
        DebugSlider("rotation", config.cardRotationDegrees, 0f..8f, onRotationChange)
        DebugSlider("focusLift", config.focusLiftDp, 0f..10f, onFocusLiftChange)
        DebugSlider("contentMinAlpha", config.contentMinAlpha, 0f..1f, onContentMinAlphaChange)
        DebugSlider("contentWakeOffset", config.contentWakeOffsetDp, 0f..16f, onContentWakeOffsetChange)
        DebugSlider("contentWakeStart", config.contentWakeStartRatio, 0f..0.95f, onContentWakeStartChange)
        DebugSlider("mediaParallax", config.mediaParallaxDp, -32f..32f, onMediaParallaxChange)
        DebugSlider("backgroundParallax", config.backgroundParallaxDp, -80f..80f, onBackgroundParallaxChange)
        DebugSlider("springDamping", config.springDampingRatio, 0.35f..1.4f, onSpringDampingChange)
        DebugSlider("springStiffness", config.springStiffness, 120f..1200f, onSpringStiffnessChange)
    }
}

/** A titled toggle; the content shows only while expanded. */
@Composable
private fun DebugBar(
    title: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xCC000000))
            .padding(8.dp),
    ) {
        Text(
            text = if (expanded) "$title -" else "$title +",
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier.clickable { onExpandedChange(!expanded) },
        )
        if (expanded) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                content()
            }
        }
    }
}

@Composable
private fun DebugSlider(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onValueChange: (Float) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, color = Color.White, fontSize = 11.sp, modifier = Modifier.width(110.dp))
        Slider(value = value.coerceIn(range), onValueChange = onValueChange, valueRange = range)
    }
}
