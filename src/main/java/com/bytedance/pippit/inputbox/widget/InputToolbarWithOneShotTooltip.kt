/*
 * Draws the input toolbar through inputToolbar and floats a one-time tooltip bubble, with a
 * downward arrow, above one of its Start or Center items. Item bounds come back through
 * onItemPositioned in window pixels and are combined with the container's window left edge to get
 * the target centre in dp. That centre sets the bubble's left edge and the arrow's offset inside
 * it. The bubble reports its measured size back, so the first pass draws it transparent and the
 * next pass places it. One effect shows the tooltip at most once per target/text pair and
 * auto-dismisses it; another effect, and any item click, hides it.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemPosition
import com.bytedance.pippit.inputbox.toolbar.inputToolbar
import kotlinx.coroutines.delay

/** Tooltip 贴边保护，避免整气泡被容器边缘裁掉。 */
private val edgeMargin = 4.dp

/** 气泡内边距。 */
private val bubblePadding = 12.dp

/** 气泡最大宽度，过宽时自动换行。 */
private val maxTooltipWidth = 240.dp

/** 气泡正下方小三角的绘制尺寸。 */
private val arrowWidth = 20.dp
/**
 * The Column's measured height includes this arrow, so lifting the bubble by its full height puts
 * the arrow tip on the toolbar's top edge.
 */
private val arrowHeight = 7.dp

/** 小三角尽量不要顶到气泡左右两个最边缘。 */
private val arrowInset = 12.dp

/** 气泡本体 + 向下箭头。 */
@Composable
private fun ToolbarTooltipBubble(
    text: String,
    maxWidth: Dp,
    arrowOffset: Dp,
    onSizeChanged: (width: Float, height: Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // The box and the arrow share this colour, so the arrow reads as part of the bubble.
    val bubbleColor = Color(0xFF333333)
    val density = LocalDensity.current

    // The measured pixel size is converted to dp floats, and it includes the arrow row because it
    // is taken on the whole Column.
    Column(
        modifier = modifier.onSizeChanged { size ->
            onSizeChanged(
                with(density) { size.width.toDp() }.value,
                with(density) { size.height.toDp() }.value
            )
        },
        horizontalAlignment = Alignment.Start
    ) {
        // The box is capped at the maxWidth passed in, so text wraps first and then truncates with
        // an ellipsis after two lines.
        Box(
            modifier = Modifier
                .widthIn(max = maxWidth)
                .clip(RoundedCornerShape(12.dp))
                .background(color = bubbleColor)
                .padding(bubblePadding)
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 13.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // arrowOffset is the arrow's centre measured from the bubble's left edge, so half the
        // arrow width is subtracted to get its left edge; for example, an offset of 22dp puts the
        // left edge at 12dp.
        Canvas(
            modifier = Modifier
                .offset(x = arrowOffset - (arrowWidth / 2))
                .size(width = arrowWidth, height = arrowHeight)
        ) {
            // The triangle spans the full width along the top and tips at the bottom centre, so it
            // points down at the toolbar.
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width / 2f, size.height)
                close()
            }
            drawPath(path = path, color = bubbleColor)
        }
    }
}

/**
 * 渲染主工具栏并在上方叠加一次性 tooltip。
 *
 * 这个组合函数只服务 Start/Center 两侧的 item：
 * - 先调用底层 `inputToolbar` 保持现有布局/逻辑不变。
 * - 再通过 `onItemPositioned` 记录目标 item 坐标，用于定位 tooltip。
 * - tooltip 的显示时机、去重和文案都由外部业务层注入。
 */
@Composable
fun InputToolbarWithOneShotTooltip(
    config: ToolbarConfig,
    theme: InputBoxTheme,
    option: ModelOption?,
    modelCount: Int = 1,
    isSendEnabled: Boolean,
    isLoading: Boolean,
    confirmButtonState: InputBoxSubmitButtonState,
    itemEnabledOverrides: Map<String, Boolean>,
    itemDisabledClickOverrides: Map<String, Boolean>,
    itemLoadingOverrides: Map<String, Boolean>,
    itemVisibilityOverrides: Map<String, Boolean>,
    tooltipConfig: ToolbarOneShotTooltipConfig?,
    tooltipAnchorKey: Any?,
    leadingContent: @Composable (() -> Unit)?,
    onItemClick: (ToolbarItem) -> Unit,
    onItemPositioned: (id: String, leftPx: Float, widthPx: Float) -> Unit = { _, _, _ -> },
    modifier: Modifier = Modifier
) {
    // Both flags reset when the target id or the text changes, which lets a new tooltip be shown
    // again.
    var tooltipVisible by remember(tooltipConfig?.targetItemId, tooltipConfig?.text) {
        mutableStateOf(false)
    }
    // Keeps the effect from showing the tooltip again when it restarts while shouldShow still
    // returns true.
    var tooltipShown by remember(tooltipConfig?.targetItemId, tooltipConfig?.text) {
        mutableStateOf(false)
    }
    // Starts equal to the current key, so the anchor effect's first run does not hide anything.
    var anchorKey by remember { mutableStateOf<Any?>(tooltipAnchorKey) }
    val density = LocalDensity.current
    val targetItemId = tooltipConfig?.targetItemId

    // Filters down to items that are visible by flag and by override (a missing override counts as
    // visible) and that sit at START or CENTER. It drops "confirm" while send is disabled. The
    // result keys the tooltip effect.
    val visibleIds = remember(config, itemVisibilityOverrides, isSendEnabled) {
        config.items
            .filter {
                it.visible &&
                    (itemVisibilityOverrides[it.id] ?: true) &&
                    (it.position == ToolbarItemPosition.START || it.position == ToolbarItemPosition.CENTER)
            }
            .filterNot { it.id == "confirm" && !isSendEnabled }
    }
    var containerLeftPx by remember { mutableStateOf(0f) }
    // Cleared when the target changes, so the bubble never points at the previous item.
    var targetItemBounds by remember(targetItemId) {
        mutableStateOf<ToolbarItemBoundsInWindow?>(null)
    }

    // The effect restarts when the config or the visible set changes, which cancels any pending
    // delay.
    LaunchedEffect(tooltipConfig, visibleIds) {
        if (tooltipConfig == null) {
            tooltipVisible = false
            return@LaunchedEffect
        }
        // Leaves tooltipShown as it is, so a tooltip that was already shown never returns when its
        // item reappears.
        if (visibleIds.none { it.id == tooltipConfig.targetItemId }) {
            // 目标项不在可见列表中时隐藏，待目标项重新出现时再按“一次式”规则继续判断。
            tooltipVisible = false
            return@LaunchedEffect
        }
        // markShown runs only here, together with setting tooltipShown.
        if (!tooltipShown && tooltipConfig.shouldShow()) {
            tooltipVisible = true
            tooltipShown = true
            tooltipConfig.markShown()
        }
        if (tooltipVisible) {
            // Auto-dismiss; the wait starts over if the effect restarts first.
            delay(tooltipConfig.autoDismissMillis)
            tooltipVisible = false
        }
    }

    // Hides only on a real key change, then records the new key.
    LaunchedEffect(tooltipAnchorKey) {
        // 上下文变化时先关闭当前 tooltip。
        if (tooltipAnchorKey != anchorKey) {
            tooltipVisible = false
        }
        anchorKey = tooltipAnchorKey
    }

    // maxWidth from the constraints limits the bubble, and the positioning callback supplies
    // containerLeftPx.
    BoxWithConstraints(
        modifier = modifier.onGloballyPositioned { coordinates ->
            // 记录容器在窗口中的左边界，用于把目标 item 的窗口坐标换算成容器内坐标。
            containerLeftPx = coordinates.boundsInWindow().left
        }
    ) {
        // Keyed like the flags, so new text is remeasured from zero and the bubble stays
        // transparent until then.
        var bubbleWidthDp by remember(tooltipConfig?.targetItemId, tooltipConfig?.text) { mutableStateOf(0f) }
        var bubbleHeightDp by remember(tooltipConfig?.targetItemId, tooltipConfig?.text) { mutableStateOf(0f) }

        val containerWidth = maxWidth
        // Example: leftPx 300, widthPx 100, container left 100 and density 2 give (300 - 100 + 50)
        // / 2 = 125dp. With no bounds the centre is 0dp.
        val targetCenterX = targetItemBounds?.let {
            with(density) { (it.leftPx - containerLeftPx + (it.widthPx / 2f)).toDp() }
        } ?: 0.dp
        // Example: a 200dp container gives min(240, 196) = 196dp. A container of 24dp or less
        // falls back to the arrow width.
        val effectiveMaxWidth = if (containerWidth > edgeMargin + arrowWidth) {
            minOf(maxTooltipWidth, containerWidth - edgeMargin)
        } else {
            arrowWidth
        }
        // 箭头想尽量对准目标 item 中心；如果气泡被左右边界截断，则箭头单独向内回收。
        val resolvedBubbleLeft = if (bubbleWidthDp > 0f) {
            (targetCenterX - (bubbleWidthDp.dp / 2f))
                .coerceIn(0.dp, (containerWidth - bubbleWidthDp.dp - edgeMargin).coerceAtLeast(0.dp))
        } else {
            (targetCenterX - (arrowWidth / 2f)).coerceAtLeast(0.dp)
        }
        // Example: with a centre of 125dp, a 150dp bubble at left 50dp gives 75dp, clamped to [22,
        // 128]. A target centred at 10dp with the bubble pinned at 0 gives 22dp. Before the bubble
        // is measured, the arrow sits at half its own width.
        val arrowOffset = if (bubbleWidthDp > 0f) {
            val minArrowOffset = arrowInset + (arrowWidth / 2f)
            val maxArrowOffset = (bubbleWidthDp.dp - arrowInset - (arrowWidth / 2f))
                .coerceAtLeast(minArrowOffset)
            (targetCenterX - resolvedBubbleLeft)
                .coerceIn(minArrowOffset, maxArrowOffset)
        } else {
            arrowWidth / 2f
        }

        // Clicks hide the tooltip before being forwarded. Every position is forwarded to the
        // caller, but only the target's position is stored.
        inputToolbar(
            config = config,
            theme = theme,
            option = option,
            modelCount = modelCount,
            isSendEnabled = isSendEnabled,
            isLoading = isLoading,
            confirmButtonState = confirmButtonState,
            itemEnabledOverrides = itemEnabledOverrides,
            itemDisabledClickOverrides = itemDisabledClickOverrides,
            itemLoadingOverrides = itemLoadingOverrides,
            itemVisibilityOverrides = itemVisibilityOverrides,
            leadingContent = leadingContent,
            onItemClick = { item ->
                tooltipVisible = false
                onItemClick(item)
            },
            onItemPositioned = { id, leftPx, widthPx ->
                onItemPositioned(id, leftPx, widthPx)
                if (id == targetItemId) {
                    // These are window coordinates; targetCenterX converts them to
                    // container-relative dp.
                    targetItemBounds = ToolbarItemBoundsInWindow(
                        leftPx = leftPx,
                        widthPx = widthPx
                    )
                }
            }
        )

        // The bubble also waits for the target's bounds, so it never appears at x = 0 before the
        // item has been laid out.
        if (tooltipVisible && tooltipConfig != null && targetItemBounds != null) {
            ToolbarTooltipBubble(
                text = tooltipConfig.text,
                maxWidth = effectiveMaxWidth,
                arrowOffset = arrowOffset,
                onSizeChanged = { widthDp, heightDp ->
                    bubbleWidthDp = widthDp
                    bubbleHeightDp = heightDp
                },
                modifier = Modifier
                    .align(Alignment.TopStart)
                    // 负的 y 偏移把气泡整体抬到 toolbar 上方。
                    .offset(
                        x = resolvedBubbleLeft,
                        y = -bubbleHeightDp.dp
                    )
                    .alpha(if (bubbleHeightDp > 0f) 1f else 0f)
                    .zIndex(1f)
            )
        }
    }
}
