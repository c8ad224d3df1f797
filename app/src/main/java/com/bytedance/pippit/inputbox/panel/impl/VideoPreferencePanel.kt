/*
 * Shows a bottom panel where the user picks at most one option per video preference category and
 * submits the result. Content loads the categories from VideoPreferenceRepository off the main
 * thread and keeps a working VideoPreferenceConfig in Compose state. It shows a loading, empty or
 * category body depending on that state. Each chip tap goes from VideoPreferenceContent through
 * PreferenceSection into withToggledOption, which returns a new config that replaces the state.
 * The caller only receives the config when the confirm button hands it to onDataChanged, and the
 * close and confirm actions pop the container only after attach has stored one.
 */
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.VideoPreferenceCategory
import com.bytedance.pippit.inputbox.model.VideoPreferenceCategoryType
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.model.VideoPreferenceOption
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.panel.PanelHeader
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.sug.VideoPreferenceRepository
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 视频偏好选择 Panel
 * 
 * 功能：
 * - 展示视频偏好配置
 * - 通过确定按钮提交数据
 */
class VideoPreferencePanel : IPanel {

    override val panelId: String = "panel_video_preference"
    /**
     * Set by attach and cleared by dismiss; while this is null, the close and confirm actions call
     * the onDismiss lambda instead of popping a container.
     */
    private var panelContainer: IPanelContainer? = null
    private var callback: PanelCallback? = null
    private val panelHeight: Dp? = 709.dp

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.panelContainer = container
        this.callback = callback
    }

    /**
     * After this, later taps on close or confirm fall back to onDismiss, because both references
     * are null.
     */
    override fun dismiss() {
        panelContainer = null
        callback = null
    }

    @Composable
    override fun Content(args: Any?, onDismiss: () -> Unit) {
        // The safe cast turns any other args type into null; the working config then starts as a
        // default VideoPreferenceConfig(), and confirm invokes no onDataChanged.
        val panelConfig = args as? VideoPreferencePanelConfig
        
        // 加载状态
        var categories by remember { mutableStateOf<List<VideoPreferenceCategory>>(emptyList()) }
        // remember has no keys, so this is seeded from currentConfig once and is not reset if args
        // change while the composable stays in composition.
        var config by remember { mutableStateOf(panelConfig?.currentConfig ?: VideoPreferenceConfig()) }
        // Starts true so the first frames show LoadingContent, not EmptyContent, before the
        // repository answers.
        var isLoading by remember { mutableStateOf(true) }
        
        // 加载数据
        LaunchedEffect(Unit) {
            // Keyed on Unit, the load runs once per entry into composition. Both the success and
            // the failure path clear isLoading, so a failed load leaves categories empty and the
            // body switches to EmptyContent.
            withContext(Dispatchers.IO) {
                try {
                    val loadedCategories = VideoPreferenceRepository.get().loadCategories()
                    categories = loadedCategories
                    isLoading = false
                } catch (e: Exception) {
                    BLog.logThrowableWithMessage("InputBox.VideoPreferencePanel", "加载视频偏好数据失败", e)
                    isLoading = false
                }
            }
        }
        
        // The same shape feeds background and clip, so children are cut to the 36dp top corners
        // and the bottom stays square.
        val roundedCornerShape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)
        
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(0xFFFAFAFA), shape = roundedCornerShape)
                .clip(roundedCornerShape)
        ) {
            // 标题行：返回按钮
            VideoPreferenceHeader(
                onClose = {
                    if (panelContainer != null) {
                        panelContainer?.pop()
                    } else {
                        onDismiss()
                    }
                }
            )
            
            // isLoading is checked before emptiness, because categories is also empty while
            // loading; swapping the branches would flash the empty text.
            when {
                isLoading -> {
                    LoadingContent()
                }
                categories.isEmpty() -> {
                    EmptyContent()
                }
                else -> {
                    // Each change replaces the config state, which recomposes the sections with
                    // the new selection; nothing is sent out until confirm.
                    VideoPreferenceContent(
                        categories = categories,
                        config = config,
                        onConfigChange = { newConfig ->
                            config = newConfig
                        }
                    )
                }
            }
            
            // 确定按钮
            ConfirmButton(
                onClick = {
                    panelConfig?.onDataChanged?.invoke(config)
                    if (panelContainer != null) {
                        // onDataChanged has already received the current config by this point, so
                        // the panel closes only after the caller has the new selection.
                        panelContainer?.pop()
                    } else {
                        onDismiss()
                    }
                }
            )

            // 底部安全区域
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp)
            )
        }
    }

    companion object
}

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
    // Close is wired to PanelHeader's back action, so the panel has a back affordance rather than
    // a separate close icon.
    PanelHeader(
        title = "视频偏好",
        modifier = modifier,
        onBack = onClose,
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
    // Selection changes three things together: a tinted background, a 1dp border with the same
    // 16dp corners, and the text color.
    val bgColor = if (selected) Color(0x1F8660F7) else Color(0x0D1C2B2B)
    val borderModifier = if (selected) {
        Modifier.border(1.dp, Color(0x338660F7), RoundedCornerShape(16.dp))
    } else {
        Modifier
    }

    // The border is applied after the background and before the click and padding modifiers, so it
    // outlines the full 44dp chip.
    Box(
        modifier = modifier
            .height(44.dp)
            .background(bgColor, RoundedCornerShape(16.dp))
            .then(borderModifier)
            .throttledClickable(interval = 100L, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Long option values stay on one line and end in an ellipsis, so every chip keeps the
        // fixed 44dp height.
        Text(
            text = option.value,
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
    // Categories whose key maps to none of the four handled types get null, so their chips never
    // appear selected.
    return when (VideoPreferenceCategoryType.fromKey(category.categoryType)) {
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
    // Identity needs both id and value equal. With a stored option of id "a" and value "x",
    // tapping ("a", "x") clears the slot to null, while tapping ("a", "y") replaces it.
    val newOption = if (selected != null && selected.id == option.id && selected.value == option.value) {
        null
    } else {
        option
    }
    // For unhandled category types, the else branch returns the config unchanged, so taps there
    // have no effect.
    return when (VideoPreferenceCategoryType.fromKey(category.categoryType)) {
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
    // heightIn sets only a maximum, from PanelHeight.tall or 600dp when that is null, so the box
    // wraps the text and never exceeds that cap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = PanelHeight.tall.maxHeight ?: 600.dp),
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
    // The empty state uses the same height rule as LoadingContent. It covers both a load that
    // returned no categories and one that threw.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = PanelHeight.tall.maxHeight ?: 600.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text("暂无数据", color = Color(0x66000000), fontSize = 14.sp)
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
            text = category.categoryName,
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
                // This uses the same id-and-value rule as withToggledOption, so the chip shown as
                // selected is exactly the one a second tap clears.
                val selected = selectedOption?.id == option.id &&
                    selectedOption?.value == option.value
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
    // The scroll position is remembered across recompositions, so toggling a chip does not jump
    // the list back to the top.
    val scrollState = rememberScrollState()

    // weight(1f, fill = false) lets this column shrink to its content but never take more than the
    // space left in the parent column. The confirm button and the 34dp bottom spacer therefore
    // stay on screen, and long lists scroll.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .weight(1f, fill = false)
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // Categories render in list order, one section each. A category with no options still
        // shows its name over an empty FlowRow.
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
