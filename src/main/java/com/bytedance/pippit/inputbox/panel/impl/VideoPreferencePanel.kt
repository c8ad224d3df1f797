package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bytedance.pippit.inputbox.model.VideoPreferenceCategory
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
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
    private var panelContainer: IPanelContainer? = null
    private var callback: PanelCallback? = null
    private val panelHeight: Dp? = 709.dp

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.panelContainer = container
        this.callback = callback
    }

    override fun dismiss() {
        panelContainer = null
        callback = null
    }

    @Composable
    override fun Content(args: Any?, onDismiss: () -> Unit) {
        // A null or wrongly typed args gives null here, so config starts from the default and
        // confirming reports to no one.
        val panelConfig = args as? VideoPreferencePanelConfig
        
        // 加载状态
        var categories by remember { mutableStateOf<List<VideoPreferenceCategory>>(emptyList()) }
        // Remembered once, so args passed on later recompositions do not replace the config the
        // user is editing.
        var config by remember { mutableStateOf(panelConfig?.config ?: VideoPreferenceConfig()) }
        var isLoading by remember { mutableStateOf(true) }
        
        // 加载数据
        LaunchedEffect(Unit) {
            // The load runs once per entry into composition. Success and failure both clear
            // isLoading, and a failure leaves categories empty, so the empty view appears.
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
        
        // The same shape feeds background and clip so children cannot paint over the rounded top
        // corners.
        val roundedCornerShape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)
        
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(0xFFFAFAFA), shape = roundedCornerShape)
                .clip(roundedCornerShape)
        ) {
            // 标题行：返回按钮
            VideoPreferenceHeader(
                onBackClick = {
                    if (panelContainer != null) {
                        // Pop while attached; after dismiss clears the container, fall back to the
                        // caller's onDismiss.
                        panelContainer?.pop()
                    } else {
                        onDismiss()
                    }
                }
            )
            
            // Loading is checked first so the empty list held during the load shows the loader,
            // not EmptyContent.
            when {
                isLoading -> {
                    LoadingContent()
                }
                categories.isEmpty() -> {
                    EmptyContent()
                }
                else -> {
                    VideoPreferenceContent(
                        categories = categories,
                        config = config,
                        onConfigChanged = { newConfig ->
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
                        // The edited config has already been handed to onDataChanged before the
                        // panel closes.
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
