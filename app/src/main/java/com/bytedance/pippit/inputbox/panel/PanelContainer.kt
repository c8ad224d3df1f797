/*
 * Shows a stack of panels as a bottom sheet in Compose. It collects the container's panel state
 * and slides the top panel in over an optional dimming scrim. The user can dismiss by tapping the
 * scrim or dragging the panel down: this pops one layer when more than one panel is stacked,
 * otherwise it closes the container. The last shown panel info is held in local state, so the exit
 * animation still has content after the container has dropped its top panel. Once the hide
 * transition settles, that info is cleared and container.updateVisibility is called.
 * resolvePanelHeight turns a PanelHeight spec and the parent height into a height cap.
 */
package com.bytedance.pippit.inputbox.panel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.keyboard.IKeyboardManager

private val panelShape = RoundedCornerShape(
    topStart = 40.dp,
    topEnd = 40.dp,
)
private val backgroundColor = Color.White
private val borderColor = Color.White
/**
 * Revision value handed to panel content. It reads 0 when nothing provides it, and
 * PanelContainerView provides its contentRevision parameter around each panel.
 */
val LocalPanelContentRevision = staticCompositionLocalOf { 0 }

/**
 * 在 Compose 中渲染全部面板层，包括遮罩、拖拽与键盘适配。
 *
 * @param container 面板容器
 * @param modifier 修饰符
 */
@Composable
fun PanelContainerView(
    container: IPanelContainer,
    keyboardManager: IKeyboardManager? = null,
    contentRevision: Int = 0,
    matchParent: Boolean = true,
    anchorToBottom: Boolean = matchParent,
    modifier: Modifier = Modifier,
) {
    val panelState by container.panelState.collectAsState()
    val topPanel = panelState.topPanel
    // Visible only when the state says it is showing and a top panel exists; this one flag drives
    // the transition state shared by the scrim and the panel.
    val isPanelVisible = panelState.isShowing && topPanel != null

    // 多层面板时仅弹出顶层，否则关闭容器
    fun dismissPanelIfNeeded() {
        // Reads the panelState from the current composition, so a tap or drag acts on the stack
        // depth shown at that moment.
        if (panelState.panelCount > 1) {
            container.pop()
        } else {
            container.close()
        }
    }

    var visiblePanelInfo by remember { mutableStateOf<PanelInfo?>(null) }

    // While the panel hides, topPanel is already null, so the remembered info keeps the sliding
    // panel drawn until the animation ends.
    val displayInfo = topPanel ?: visiblePanelInfo
    val visibleState = remember { MutableTransitionState(false) }

    // Updating the target on every composition starts the enter or exit animation in both
    // AnimatedVisibility blocks, because they share visibleState.
    visibleState.targetState = isPanelVisible

    // Keyboard height in pixels (it is turned into dp further down), or 0 when no keyboard manager
    // is given.
    val keyboardHeight = keyboardManager?.imeHeight()?.value ?: 0
    val density = LocalDensity.current

    // 记住最近可见的面板信息，用于退出动画
    LaunchedEffect(topPanel) {
        // A null top panel leaves the old info in place so the exit animation can still draw it.
        if (topPanel != null) {
            visiblePanelInfo = topPanel
        }
    }

    // 退出动画结束且已经关闭后，清理显示信息
    LaunchedEffect(
        visibleState.isIdle,
        visibleState.currentState,
        visibleState.targetState
    ) {
        // All three conditions together mean the exit animation has finished and no new show is
        // pending; clearing earlier would blank the panel mid-slide.
        if (
            visibleState.isIdle &&
            !visibleState.currentState &&
            !visibleState.targetState
        ) {
            visiblePanelInfo = null
            container.updateVisibility()
        }
    }

    // Fills the parent only while there is something to show and the caller asked for match parent
    // or bottom anchoring, or passed its own modifier. anchorToBottom defaults to matchParent.
    val fillMaxSize = displayInfo != null && (matchParent || anchorToBottom || modifier != Modifier)
    val containerModifier = if (fillMaxSize) {
        modifier.fillMaxSize()
    } else {
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
    }

    BoxWithConstraints(
        modifier = containerModifier
    ) {
        if (fillMaxSize) {
            // 遮罩层，仅在容器铺满时渲染
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(animationSpec = tween(300)),
                exit = fadeOut(animationSpec = tween(300)),
            ) {
                // Dims to 50% black only when matchParent; otherwise it stays transparent but
                // still catches taps, without ripple, to dismiss.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .let { if (matchParent) it.background(Color.Black.copy(alpha = 0.5f)) else it }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                dismissPanelIfNeeded()
                            }
                        )
                )
            }
        }

        // 面板层
        val slideEnter = slideInVertically(
            animationSpec = tween(300),
            initialOffsetY = { it }
        )
        // The offset lambdas return the full panel height, so the panel starts and ends just below
        // its own bottom edge.
        val slideExit = slideOutVertically(
            animationSpec = tween(300),
            targetOffsetY = { it }
        )
        val alignmentModifier = Modifier.align(Alignment.BottomCenter)

        AnimatedVisibility(
            visibleState = visibleState,
            modifier = alignmentModifier,
            enter = slideEnter,
            exit = slideExit,
        ) {
            // If the registry has no builder for this panelId, nothing is drawn, though the
            // transition still runs and finishes.
            displayInfo?.let { info ->
                val panel = container.registry.getBuilder(info.panelId)

                if (panel != null) {
                    val dismissThreshold = with(LocalDensity.current) { 80.dp.toPx() }
                    // Keyed on info, so the drag offset goes back to 0 whenever a different panel
                    // is shown.
                    val panelOffsetY = remember(info) { mutableFloatStateOf(0f) }
                    // Clamped at 0, so the panel can only be dragged down from its resting place
                    // and never above it.
                    val dragState = rememberDraggableState { delta ->
                        panelOffsetY.floatValue = (panelOffsetY.floatValue + delta)
                            .coerceAtLeast(0f)
                    }

                    // maxHeight here is the constraint from BoxWithConstraints, that is, the
                    // height given to the container.
                    val resolvedHeight = resolvePanelHeight(
                        height = info.height,
                        parentHeight = maxHeight,
                        statusBarHeight = with(density) {
                            WindowInsets.systemBars.getTop(density).toDp()
                        },
                    )

                    // The panel id "panel_agent_mode" gets 24dp top corners instead of the default
                    // 40dp.
                    val resolvedPanelShape = if (info.panelId == "panel_agent_mode") {
                        RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    } else {
                        panelShape
                    }

                    val basePanelModifier = Modifier
                        .offset {
                            IntOffset(
                                x = 0,
                                y = panelOffsetY.floatValue.toInt()
                            )
                        }
                        .fillMaxWidth()
                        .draggable(
                            state = dragState,
                            orientation = Orientation.Vertical,
                            onDragStopped = {
                                if (panelOffsetY.floatValue > dismissThreshold) {
                                    // The threshold is 80dp in pixels: at density 2 that is 160px,
                                    // so a 200px drag dismisses and a 100px drag snaps back.
                                    dismissPanelIfNeeded()
                                } else {
                                    // Snaps back at once, with no animation.
                                    panelOffsetY.floatValue = 0f
                                }
                            }
                        )
                        .clip(resolvedPanelShape)
                        .background(backgroundColor)
                        .border(
                            width = 1.dp,
                            color = borderColor,
                            shape = resolvedPanelShape
                        )
                        // 空点击，拦截面板区域内的点击
                        .throttledClickable {  }

                    val panelViewModifier = basePanelModifier
                        .then(if (info.keyboardPolicy == PanelKeyboardPolicy.KEEP_KEYBOARD) {
                            // On API 30 and above, the IME insets pad the panel directly. Older
                            // versions pad by the keyboard manager's height converted to dp.
                            if (android.os.Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.R) {
                                Modifier.windowInsetsPadding(WindowInsets.ime)
                            } else {
                                Modifier.padding(bottom = with(density) { keyboardHeight.toDp() })
                            }
                        } else Modifier)
                        .then(
                            if (resolvedHeight != null) {
                                // heightIn caps the panel at the resolved height, and
                                // wrapContentHeight(Alignment.Top) keeps shorter content at the
                                // top.
                                Modifier.heightIn(max = resolvedHeight).wrapContentHeight(Alignment.Top)
                            } else {
                                Modifier
                            }
                        )

                    Box(
                        modifier = panelViewModifier,
                    ) {
                        CompositionLocalProvider(LocalPanelContentRevision provides contentRevision) {
                            panel(info.payload)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Works out the maximum panel height. With no topReservedHeight, height.maxHeight is returned
 * unchanged, and null means no cap. Otherwise the available height is parent minus status bar
 * minus reserved, kept at 1dp or more, then capped by maxHeight if set. Example: parent 800dp,
 * status bar 24dp, reserved 100dp gives 676dp; with maxHeight 500dp the result is 500dp; with
 * maxHeight null it is 676dp.
 */
fun resolvePanelHeight(
    height: PanelHeight,
    parentHeight: Dp,
    statusBarHeight: Dp,
): Dp? {
    val topReservedHeight = height.topReservedHeight ?: return height.maxHeight
    val availableHeight = (parentHeight - statusBarHeight - topReservedHeight).coerceAtLeast(1.dp)
    return height.maxHeight?.let { minOf(it, availableHeight) } ?: availableHeight
}
