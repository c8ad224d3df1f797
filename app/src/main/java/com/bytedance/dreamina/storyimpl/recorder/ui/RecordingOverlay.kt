/*
 * Draws the overlay shown while a story is being recorded, computed entirely from the elapsed
 * recordDuration in StoryRecorderState. RecordingOverlay turns the duration into a stage with
 * stageIndex. It then gets that stage's fill fraction from stageProgress and its prompt lines from
 * stageLabels. The three StageProgressBar segments, the prompt text, and either the bottom hint or
 * the turn animation all follow from that one stage value. Nothing is stored here, so every
 * recomposition recomputes the whole layout from the current duration. The only outgoing action is
 * the back button, which sends CancelRecord through onIntent.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderIntent
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderState
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.Info
import com.mimenix.core.utils.getString
import com.mimenix.ui.compose.LottieImage
import kotlin.ranges.coerceIn

/**
 * 录制中 UI：
 * - 左上：返回按钮
 * - 顶部居中：三段进度条
 * - 顶部居中偏下：当前阶段的提示文案
 * - 阶段 0：底部居中显示说明；阶段 1/2：显示人物转身动画
 */
@Composable
fun RecordingOverlay(
    state: StoryRecorderState,
    onIntent: (StoryRecorderIntent) -> Unit,
) {
    // The stage comes from fixed millisecond thresholds, so 7500 ms gives stage 1.
    val stage = stageIndex(state.recordDuration, state.maxDuration)
    // This is the fraction of the current segment only, so 7500 ms in stage 1 gives (7500 - 6000)
    // / 3000 = 0.5.
    val progress = stageProgress(state.recordDuration, state.maxDuration, stage)
    // The first string is the main prompt and the second is an optional extra line that may be
    // empty.
    val poseText = stageLabels(stage)

    Box(modifier = Modifier.fillMaxSize()) {
        // Keying remember on onIntent keeps the same click lambda across recompositions until
        // onIntent itself changes.
        val onBackClick = remember(onIntent) {
            { -> onIntent(StoryRecorderIntent.CancelRecord) }
        }
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .padding(start = 6.dp)
                .align(Alignment.TopStart)
                .size(44.dp),
        ) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                tint = Color.White,
                modifier = Modifier.size(24.dp),
            )
        }

        // 顶部居中：三段进度条
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Segments before the current stage are drawn full, the current one partly filled and
            // later ones empty; at 7500 ms the three bars read 1, 0.5 and 0.
            repeat(3) { idx ->
                StageProgressBar(progress = when {
                    idx < stage -> 1f
                    idx == stage -> progress
                    else -> 0f
                })
            }
        }

        // 提示文案，距顶部 77dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 77.dp)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = poseText.first,
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.3f),
                        blurRadius = 4f,
                    )
                ),
            )
            // Only the stage 0 labels (and the fallback) carry a second line; stages 1 and 2
            // return an empty string, so the spacer and second Text are skipped.
            if (poseText.second.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = poseText.second,
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.3f),
                            blurRadius = 4f,
                        )
                    ),
                )
            }
        }

        // stageIndex returns only 0, 1 or 2, so exactly one of the three layouts below is drawn;
        // the else branch draws nothing.
        when (stage) {
            // 阶段 0：底部居中显示信息图标 + 说明文案
            0 -> {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 44.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = IconPack.Common.Info,
                        contentDescription = "Info",
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(12.dp),
                        tint = Color.White.copy(alpha = 0.6f)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = getString(R.string.record_keep_movement),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                    )
                }
            }

            // 阶段 1/2：人物转身动画
            1 -> {
                // The 120 dp top padding places the animation below the prompt column, which
                // starts at 77 dp.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 120.dp)
                        .size(48.dp),
                ) {
                    LottieImage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(48.dp),
                        path = "record_character_turn_left.json",
                    )
                }
            }

            2 -> {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 120.dp)
                        .size(48.dp),
                ) {
                    LottieImage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(48.dp),
                        path = "record_character_turn_right.json",
                    )
                }
            }

            else -> Unit
        }
    }
}

/**
 * Returns the pair (main line, second line); for stage 0 the quote string is wrapped in literal
 * double quotes, and any unknown stage falls back to the stage 0 text.
 */
private fun stageLabels(stage: Int): Pair<String, String> {
    return when (stage) {
        0 -> Pair(getString(R.string.record_tip_main), "\"${getString(R.string.record_tip_quote)}\"")
        1 -> Pair(getString(R.string.record_keep_turn_left), "")
        2 -> Pair(getString(R.string.record_keep_turn_right), "")
        else -> Pair(getString(R.string.record_tip_main), "\"${getString(R.string.record_tip_quote)}\"")
    }
}

// 阶段按固定时长划分：0–6s、6–9s、9s 之后
private fun stageIndex(duration: Long, maxDuration: Long): Int {
    // The comparisons are strict, so exactly 6000 ms already counts as stage 1 and anything from
    // 9000 ms up stays in stage 2.
    return when {
        duration < 6000L -> 0
        duration < 9000L -> 1
        else -> 2
    }
}

/**
 * Each stage's elapsed time is clamped to that stage's length before dividing, so the result
 * always lies in 0..1.
 */
private fun stageProgress(duration: Long, maxDuration: Long, stage: Int): Float {
    return when (stage) {
        // Stage 0 spans 6000 ms, so 3000 ms gives 0.5.
        0 -> duration.coerceIn(0L, 6000L) / 6000f
        1 -> (duration - 6000L).coerceIn(0L, 3000L) / 3000f
        // Stage 2 is treated as 3000 ms long, so 10500 ms gives 0.5, and any duration past 12000
        // ms clamps to a full bar.
        2 -> (duration - 9000L).coerceIn(0L, 3000L) / 3000f
        else -> 0f
    }
}

/**
 * progress is expected in 0..1 as the fill width fraction; at 0 or below, the fill Box is not
 * composed and only the 20% white track shows.
 */
@Composable
fun StageProgressBar(progress: Float) {
    // 单段宽 46dp，高 4dp
    Box(modifier = Modifier.width(46.dp).height(4.dp)) {
        // 背景：透明白 20%
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White.copy(alpha = 0.20f), RoundedCornerShape(2.dp)),
        )
        // 进度：白色填充
        if (progress > 0f) {
            // fillMaxWidth(progress) takes that fraction of the 46 dp segment, so 0.5 gives 23 dp;
            // being declared after the track, it is drawn on top of it.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(progress)
                    .background(Color.White, RoundedCornerShape(2.dp)),
            )
        }
    }
}
