/*
 * Draws a bottom-anchored panel whose height animates toward a shared state value, with a toolbar
 * of tab titles between optional back and done icons, then a divider, then the selected tab's
 * content. The height state is created here and handed to PanelRisingManager.PanelRising, so any
 * write to it retargets the spring animation. The selected tab index lives in remembered state: a
 * title tap updates it and notifies onTabSelected, and that index also picks which content lambda
 * runs.
 */
package com.ralmedor.edit.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mimenix.compose.clickableNoIndication
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.Back
import com.mimenix.compose.icon.editor.Done

/**
 * 底部弹出式选项卡面板布局
 *
 * 包含一个顶部工具栏和一个内容区域。
 * 顶部工具栏有左右图标和中间的选项卡。
 *
 * @param tabList 用于构建选项卡的列表。每个元素是一个 Pair，包含 Tab 标题和对应的内容 Composable。
 * @param onTabSelected 当选项卡被选中时的回调，传递 Tab 标题。
 * @param onBack 点击返回按钮时的回调。
 * @param onDone 点击完成按钮时的回调。
 * @param showBackIcon 是否显示返回图标。
 * @param showDoneIcon 是否显示完成图标。
 * @param dismissOnOutsideTap 点击面板外部区域时是否调用 onDone。
 */
@Composable
fun TabPanelLayout(
    tabList: List<Pair<String, @Composable () -> Unit>>,
    showDoneIcon: Boolean = true,
    showBackIcon: Boolean = false,
    dismissOnOutsideTap: Boolean = false,
    onTabSelected: (String) -> Unit = {},
    onBack: () -> Unit = {},
    onDone: () -> Unit = {}
) {

    // The panel height starts at EditGlobalUI.bottomPadding; the holder itself, not its value, is
    // what gets shared below.
    val contentHeight = remember { mutableStateOf(EditGlobalUI.bottomPadding) }
    // Springs toward contentHeight.value with stiffness 400f whenever the target changes, and the
    // Column's height reads this animated value each frame.
    val animatedContentHeight by animateDpAsState(
        targetValue = contentHeight.value,
        animationSpec = spring(stiffness = 400f),
        label = "panelHeightAnimation"
    )
    // Receives the MutableState object rather than a Dp snapshot, so any value it writes moves the
    // animation target above.
    PanelRisingManager.PanelRising(contentHeight)
    // The modifier depends on dismissOnOutsideTap through thenIf; the full-size, no-indication
    // click it may add calls onDone, the same callback as the done icon.
    Box(        modifier = Modifier.thenIf(dismissOnOutsideTap){
        Modifier
            .fillMaxSize()
            .clickableNoIndication(
                onClick = { onDone() }
            )
    },
        contentAlignment = Alignment.BottomCenter){
        // Clip comes before background so the fill is cut to the 24dp rounded top corners.
        Column(
            modifier = Modifier
                // 设置顶部圆角
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(EditGlobalUI.primaryColor)
                .height(animatedContentHeight)
                .padBottomIfHidden()
                .interceptAllGestures(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部工具栏
            var selectedTabIndex by remember {
                // Runs only on the first composition, inside remember, so onTabSelected fires once
                // with the first title, or with "" when tabList is empty, before any tap.
                onTabSelected(tabList.getOrNull(0)?.first ?: "")
                // Selection starts at index 0 and survives recomposition because it is remembered.
                mutableIntStateOf(0)
            }

            // A 48dp toolbar with 8dp padding on the start, end and top; the 36dp icon buttons
            // align to its corners.
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // 左侧图标
                if (showBackIcon) {
                    // Pinned to the top-left; calls onBack.
                    IconButton(
                        onClick = { onBack() },
                        modifier = Modifier
                            .size(36.dp)
                            .align(Alignment.TopStart)
                    ) {
                        backIcon()
                    }
                }
                // 选项卡
                Row(
                    modifier = Modifier.align(if (showBackIcon) Alignment.TopCenter else Alignment.TopStart),
                    verticalAlignment = Alignment.Top
                ) {
                    // The enclosing Row is centred when the back icon shows and starts at the left
                    // otherwise, so titles never sit under the icon.
                    tabList.forEachIndexed { index, (tabTitle, _) ->
                        Box(modifier = Modifier
                            .clickable {
                                // Tapping the tab that is already selected does nothing; with tabs
                                // A and B and A selected, tapping A changes nothing, while tapping
                                // B sets the index to 1 and calls onTabSelected("B").
                                if (selectedTabIndex != index) {
                                    selectedTabIndex = index
                                    onTabSelected(tabTitle)
                                }
                            }
                            .fillMaxHeight()
                            .padding(horizontal = 8.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The selected title is drawn fully white and the others at 50% alpha;
                            // the 30dp minimum width matches the underline's width.
                            Text(
                                text = tabTitle,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .widthIn(min = 30.dp),
                                color = if (index == selectedTabIndex) Color.White else Color.White.copy(
                                    alpha = 0.5f
                                ),
                                fontSize = 14.sp
                            )
                            // Only the selected tab gets a 30dp by 2dp accent bar, placed at the
                            // bottom centre of its full-height box.
                            if (index == selectedTabIndex) {
                                Box(
                                    modifier = Modifier
                                        .width(30.dp)
                                        .height(2.dp)
                                        .background(EditGlobalUI.accentColor)
                                        .align(Alignment.BottomCenter)
                                )
                            }
                        }
                    }
                }
                // 右侧图标
                if (showDoneIcon) {
                    // Pinned to the top-right; calls onDone.
                    IconButton(
                        onClick = { onDone() },
                        modifier = Modifier
                            .size(36.dp)
                            .align(Alignment.TopEnd)
                    ) {
                        doneIcon()
                    }
                }
            }
            // A 0.5dp line at 16% white separates the toolbar from the content. Only the selected
            // pair's content lambda is invoked after it, so other tabs' content leaves composition
            // and loses its remembered state when they are deselected.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(Color.White.copy(alpha = 0.16f))
            )
            // Content for the selected tab
            tabList[selectedTabIndex].second()
        }
    }


}

// The bar's two icons, drawn white like the tab titles (ComposableSingletons.TabPanelLayoutKt holds the same two as lambdas).
@Composable
private fun backIcon() = Icon(IconPack.Editor.Back, contentDescription = "back", tint = Color.White)

@Composable
private fun doneIcon() = Icon(IconPack.Editor.Done, contentDescription = "done", tint = Color.White)
