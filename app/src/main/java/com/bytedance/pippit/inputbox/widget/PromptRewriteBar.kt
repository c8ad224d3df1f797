/*
 * Draws the floating chip above the prompt input that offers prompt rewriting, and decides when it
 * appears. Callers gate the bar with shouldShowRewriteBar and can use isRewriteActive to tell
 * whether a rewrite is running or has a result. PromptRewriteBar maps each PromptRewriteState to
 * one of three private chips: idle, rewriting with a timed percentage and cancel, or result with
 * retry and restore. The chips share the same shadow, clip, background and border stack and the
 * same 40dp height. They only report taps through the callbacks; the caller owns the state and
 * moves it between values.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings
import com.mimenix.config.obtainConfig

// ========== 颜色常量 ==========

/** 正文色 — #FF8660F7 */
private val textColor = Color(0xFF8660F7)
/** 强调色 — #99000000 */
private val accentColor = Color(0x99000000)
/** 胶囊背景 — #FFFAFAFA */
private val backgroundColor = Color(0xFFFAFAFA)
/** 胶囊边框 — #FFFFFFFF */
private val borderColor = Color(0xFFFFFFFF)
/** 分隔线颜色 — #1A000000 */
private val overlayColor = Color(0x1A000000)
/** 阴影色：黑色，透明度 0.03 */
private val shadowColor = Color.Black.copy(alpha = 0.03f)

/** 胶囊圆角 20dp */
private val chipShape = RoundedCornerShape(20.dp)

// ========== 显示条件 ==========

/**
 * 判断是否应显示改写栏。
 * 条件：无阻断状态 + 未禁用 + 未被抑制 + 已启用 + 实验命中
 */
internal fun shouldShowRewriteBar(
    config: InputBoxConfig,
    isDisabled: Boolean,
): Boolean {
    // All five conditions must hold. Because && short-circuits, the A/B settings lookup runs only
    // when the earlier config and disabled checks have passed. For example, restricted = false,
    // isDisabled = false, hostOwnsPromptRewrite = false and enablePromptRewrite = true still
    // return false unless isV2OrV3 is true.
    return !config.restricted &&
            !isDisabled &&
            !config.hostOwnsPromptRewrite &&
            config.enablePromptRewrite &&
            PromptRewriteAbTestSettings::class.obtainConfig().isV2OrV3
}

/**
 * 判断改写栏是否处于 active 状态（REWRITING/SUCCESS/FAILED）。
 */
internal fun isRewriteActive(
    enabled: Boolean,
    isRewriting: Boolean,
    rewriteState: PromptRewriteState,
): Boolean {
    // isRewriting counts as active even while rewriteState is still IDLE, which covers a request
    // that has started before the state changes. When enabled is false the result is false
    // whatever the other values are. Example: enabled = true, isRewriting = false, state = FAILED
    // gives true.
    return enabled && (isRewriting || rewriteState != PromptRewriteState.IDLE)
}

// ========== 初始态：✨优化提示词 ==========

@Composable
private fun RewriteIdleChip(onRewrite: () -> Unit) {
    // The order of the modifiers matters. The shadow comes before clip so it is not clipped away.
    // Clip comes before background and clickable so the fill and the touch ripple stay inside the
    // rounded shape. Vertical padding is 0, so the chip is exactly 40dp tall.
    Row(
        modifier = Modifier
            .shadow(
                elevation = 6.dp,
                shape = chipShape,
                ambientColor = shadowColor,
                spotColor = shadowColor,
            )
            .clip(chipShape)
            .background(backgroundColor)
            .border(1.dp, borderColor, chipShape)
            .clickable(onClick = onRewrite)
            .padding(horizontal = 12.dp, vertical = 0.dp)
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The tint replaces the drawable's own colours.
        Icon(
            painter = painterResource(R.drawable.ic_prompt_rewrite),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = textColor,
        )
        // With maxLines = 1 the label never wraps, so the chip keeps its 40dp height.
        Text(
            text = "优化提示词",
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}


// ========== 改写中态：提示词优化中...xx% 取消 ==========

@Composable
private fun RewritingChip(onCancel: () -> Unit) {
    // 进度条：0% → 99%，8秒匀速动画
    val progressAnimatable = remember { Animatable(0f) }
    // Keyed on Unit, this effect runs once each time this chip enters composition. AnimatedContent
    // composes new content whenever the state returns to REWRITING, so every rewrite restarts the
    // count from 0.
    LaunchedEffect(Unit) {
        progressAnimatable.snapTo(0f)
        // The animation is timed and not linked to any real progress. It stops at 99 and stays
        // there until the state changes. Example: after 4000 ms of linear easing the value is 99 ×
        // 4000 / 8000 = 49.5.
        progressAnimatable.animateTo(
            targetValue = 99f,
            animationSpec = tween(
                durationMillis = 8000,
                easing = LinearEasing,
            ),
        )
    }
    // Reading value during composition makes the chip recompose on every animation frame, and that
    // is how the percentage text updates.
    val progress = progressAnimatable.value

    // The end padding (13dp) is 1dp larger than the start padding, unlike the symmetric padding on
    // the other chips.
    Row(
        modifier = Modifier
            .shadow(
                elevation = 6.dp,
                shape = chipShape,
                ambientColor = shadowColor,
                spotColor = shadowColor,
            )
            .clip(chipShape)
            .background(backgroundColor)
            .border(1.dp, borderColor, chipShape)
            .padding(start = 12.dp, end = 13.dp)
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_prompt_rewrite),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = textColor,
            )
            // toInt truncates rather than rounds, so 49.5 shows as 49%. The text reaches 99% only
            // when the animation ends.
            Text(
                text = "提示词优化中...${progress.toInt()}%",
                color = textColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
        }
        // In this chip only the cancel label is clickable. The progress part does not react to
        // taps, unlike the idle chip, where the whole chip calls onRewrite.
        Text(
            text = "取消",
            color = accentColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            modifier = Modifier.clickable(onClick = onCancel),
        )
    }
}

// ========== 结果态：重试 | 复原 ==========

@Composable
private fun RewriteResultChip(
    onRetry: () -> Unit,
    onRestore: () -> Unit,
) {
    // The chip itself has no click handler. Retry and restore are two separate tap targets, set
    // apart by the 1dp divider.
    Row(
        modifier = Modifier
            .shadow(
                elevation = 6.dp,
                shape = chipShape,
                ambientColor = shadowColor,
                spotColor = shadowColor,
            )
            .clip(chipShape)
            .background(backgroundColor)
            .border(1.dp, borderColor, chipShape)
            .padding(horizontal = 12.dp)
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(9.dp),
    ) {
        // 重试按钮
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.clickable(onClick = onRetry),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_prompt_rewrite_retry),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = accentColor,
            )
            Text(
                text = "重试",
                color = accentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
        }
        // 竖线分隔（宽1dp，高12dp）
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(12.dp)
                .background(overlayColor),
        )
        // 复原按钮
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.clickable(onClick = onRestore),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_prompt_rewrite_restore),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = accentColor,
            )
            Text(
                text = "复原",
                color = accentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
        }
    }
}

// ========== 主逻辑 ==========

@Composable
fun PromptRewriteBar(
    state: PromptRewriteState,
    isIdleVisible: Boolean,
    onRewrite: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onRestore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content fades whenever the target state changes. This includes SUCCESS to FAILED, even
    // though both show the same chip, because AnimatedContent compares the state values and not
    // the chips.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        },
        label = "PromptRewriteBar",
    ) { currentState ->
        when (currentState) {
            PromptRewriteState.IDLE -> {
                // When the idle chip is hidden, a zero-height Spacer is still emitted. This gives
                // the crossfade something to fade to and from, and the bar takes up no height.
                if (isIdleVisible) {
                    RewriteIdleChip(onRewrite = onRewrite)
                } else {
                    Spacer(Modifier.height(0.dp))
                }
            }
            PromptRewriteState.REWRITING -> {
                RewritingChip(onCancel = onCancel)
            }
            // SUCCESS and FAILED share one chip, so the user sees the same retry and restore
            // choices whether or not the rewrite succeeded.
            PromptRewriteState.SUCCESS,
            PromptRewriteState.FAILED -> {
                RewriteResultChip(onRetry = onRetry, onRestore = onRestore)
            }
        }
    }
}
