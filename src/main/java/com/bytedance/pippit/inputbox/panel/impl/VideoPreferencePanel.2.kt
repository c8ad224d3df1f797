package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.VideoPreferenceCategory
import com.bytedance.pippit.inputbox.model.VideoPreferenceCategoryType
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.model.VideoPreferenceOption
import com.bytedance.pippit.inputbox.panel.PanelHeader
import com.bytedance.pippit.inputbox.panel.PanelHeight

// ─────────────────────────────────────────────────────────────────────────────
// 子片段
// ─────────────────────────────────────────────────────────────────────────────

/**
 * 面板头部：标题 + 关闭按钮。
 */
@Composable
fun VideoPreferenceHeader(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PanelHeader(
        title = "视频偏好",
        modifier = modifier,
        onClose = onClose,
    )
}

/**
 * 偏好选项 Chip。
 */
@Composable
fun PreferenceChip(
    option: VideoPreferenceOption,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val bgColor = if (selected) Color(0x1F8660F7) else Color(0x0D1C2B2B)
    val borderModifier = if (selected) {
        Modifier.border(1.dp, Color(0x338660F7), RoundedCornerShape(16.dp))
    } else {
        Modifier
    }

    Box(
        modifier = modifier
            .height(44.dp)
            .background(bgColor, RoundedCornerShape(16.dp))
            .then(borderModifier)
            .throttledClickable(throttleTime = 100L, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = option.label,
            color = if (selected) Color(0xFF8660F7) else Color(0xE6000000),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * 取给定分类下当前已选项。
 */
private fun currentOptionOf(
    category: VideoPreferenceCategory,
    config: VideoPreferenceConfig,
): VideoPreferenceOption? {
    // Category types that fromKey does not map to one of the four fields have no stored selection,
    // so none of their chips is shown as selected.
    return when (VideoPreferenceCategoryType.fromKey(category.type)) {
        VideoPreferenceCategoryType.VISUAL_STYLE -> config.visualStyle
        VideoPreferenceCategoryType.CHARACTER_IMAGE -> config.characterImage
        VideoPreferenceCategoryType.VOICE_STYLE -> config.voiceStyle
        VideoPreferenceCategoryType.VIDEO_EMOTION -> config.videoEmotion
        else -> null
    }
}

/**
 * 将选中 [option] 写回对应分类，并在二次点击同一选项时取消选中（selected 置 null）。
 */
fun withToggledOption(
    config: VideoPreferenceConfig,
    category: VideoPreferenceCategory,
    option: VideoPreferenceOption,
): VideoPreferenceConfig {
    val selected = currentOptionOf(category, config)
    // An option counts as the current one only when both id and label match, the same test
    // PreferenceSection uses to highlight a chip. Keep the two in step, or a highlighted chip
    // would be set again on click instead of cleared.
    val newOption = if (selected != null && selected.id == option.id && selected.label == option.label) {
        null
    } else {
        option
    }
    // Only the field for this category changes and the others are copied unchanged. An unknown
    // category type returns the config as it was, so its chips do nothing when clicked.
    return when (VideoPreferenceCategoryType.fromKey(category.type)) {
        VideoPreferenceCategoryType.VISUAL_STYLE -> config.copy(visualStyle = newOption)
        VideoPreferenceCategoryType.CHARACTER_IMAGE -> config.copy(characterImage = newOption)
        VideoPreferenceCategoryType.VOICE_STYLE -> config.copy(voiceStyle = newOption)
        VideoPreferenceCategoryType.VIDEO_EMOTION -> config.copy(videoEmotion = newOption)
        else -> config
    }
}

/**
 * 加载中占位。
 */
@Composable
fun LoadingContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = PanelHeight.Tall.maxHeight ?: 600.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text("加载中...", color = Color(0x66000000), fontSize = 14.sp)
    }
}

/**
 * 空数据占位。
 */
@Composable
fun EmptyContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = PanelHeight.Tall.maxHeight ?: 600.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text("暂无数据", color = Color(0x66000000), fontSize = 14.sp)
    }
}

/** 底部确认按钮。 */
@Composable
fun ConfirmButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(Color(0xFF000000), RoundedCornerShape(86.dp))
                .throttledClickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "确定",
                color = Color(0xFFFFFFFF),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/** 分组头 + Chip 列表。 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PreferenceSection(
    category: VideoPreferenceCategory,
    selectedOption: VideoPreferenceOption?,
    onSelect: (VideoPreferenceOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = category.title,
            color = Color(0x66000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(horizontal = 4.dp),
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            for (option in category.options) {
                val selected = selectedOption?.id == option.id &&
                    selectedOption?.label == option.label
                PreferenceChip(
                    option = option,
                    selected = selected,
                    onClick = { onSelect(option) },
                )
            }
        }
    }
}

/**
 * 偏好内容区：渲染全部分组。
 */
@Composable
fun ColumnScope.VideoPreferenceContent(
    categories: List<VideoPreferenceCategory>,
    config: VideoPreferenceConfig,
    onConfigChange: (VideoPreferenceConfig) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .weight(1f, fill = false)
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        for (category in categories) {
            PreferenceSection(
                category = category,
                selectedOption = currentOptionOf(category, config),
                onSelect = { option ->
                    onConfigChange(withToggledOption(config, category, option))
                },
            )
        }
    }
}
