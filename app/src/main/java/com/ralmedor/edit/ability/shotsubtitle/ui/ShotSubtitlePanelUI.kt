/*
 * Renders a bottom panel with rounded top corners that holds a title bar and a subtitle list, and
 * animates the panel's height toward whatever the list requests. The list reports its content
 * height with lock and direction flags. The callback adds fixed title and spacing heights, applies
 * a floor and stores the result in currentHeight, which drives both the spring animation and
 * PanelRisingManager. While a segment is selected, taps on the backdrop hide the soft keyboard.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max

import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel
import com.ralmedor.edit.ui.EditGlobalUI
import com.ralmedor.edit.ui.PanelRisingManager
import com.ralmedor.edit.ui.interceptAllGestures
import com.ralmedor.edit.ui.thenIf
import com.mimenix.compose.clickableNoIndication
import com.mimenix.log.BLog

/**
 * 分镜字幕编辑面板
 */
@Composable
fun ShotSubtitlePanelUI(
    viewModel: ShotSubtitleViewModel,
    onClose: (Boolean) -> Unit,
) {
    // An empty id means nothing is selected, so the backdrop stays non-clickable.
    val selectedId by viewModel.selectedSegmentId.collectAsState()

    // 动态面板高度管理
    var lockHeight by remember { mutableStateOf(false) }
    // Tracks the tallest height reached so far. It only grows, because each request does
    // max(maxHeight, expandHeight).
    var maxHeight by remember { mutableStateOf(EditGlobalUI.bottomPadding) }
    // Kept as a State object rather than a delegate so the same instance can be passed to
    // PanelRising and read inside the callback.
    val currentHeight = remember { mutableStateOf(EditGlobalUI.bottomPadding) }
    // Height changes spring toward the new target instead of jumping.
    val animatedHeight by animateDpAsState(
        targetValue = currentHeight.value,
        animationSpec = spring(stiffness = 400f),
        label = "panelHeightAnimation"
    )
    val controller = LocalSoftwareKeyboardController.current

    // Receives the shared height state so other code can react to the panel's height.
    PanelRisingManager.PanelRising(currentHeight)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .thenIf(selectedId.isNotEmpty()) {
                // Tapping outside the panel body hides the keyboard, but only while a segment is
                // selected.
                Modifier.clickableNoIndication(
                    onClick = {
                        controller?.hide()
                    }
                )
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The keyboard is hidden only when the flag is true. onClose always receives the flag
        // unchanged.
        val onClosePanel: (Boolean) -> Unit = { useCant ->
            if (useCant) {
                controller?.hide()
            }
            onClose(useCant)
        }

        // 面板主体（圆角 + 背景）
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(EditGlobalUI.primaryColor)
                .interceptAllGestures()
        ) {
            // The column's height, not its content, sets the visible panel size, so the list must
            // request height through the callback.
            Column(
                modifier = Modifier.height(animatedHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 顶部标题栏
                SubtitleTitleBar(
                    onClose = onClosePanel
                )

                // 分镜字幕文案列表
                SubtitleList(
                    viewModel = viewModel,
                    onHeightRequest = { height, isLock, isUp ->
                        // 标题栏、列表内容与上下间距之和
                        val requiredHeight = 52.dp + height + 4.dp + 10.dp
                        val expandHeight = if (!isUp && isLock) {
                            // For example, a 200dp list gives 266dp. When locked and not moving up
                            // with maxHeight at 300dp, the panel stays at 300dp. Because maxHeight
                            // is never below currentHeight, this branch never shrinks the panel.
                            max(requiredHeight, maxHeight)
                        } else {
                            // Takes the larger of the request and the current height, so the panel
                            // can grow here but never shrinks.
                            max(requiredHeight, currentHeight.value)
                        }
                        lockHeight = isLock
                        BLog.info(
                            "ShotSubtitlePanelUI",
                            "onHeightRequest: $height, lockHeight=$lockHeight, up=$isUp, expandHeight=$expandHeight"
                        )
                        currentHeight.value = expandHeight
                        maxHeight = max(maxHeight, expandHeight)
                    }
                )
            }
        }
    }
}
