/*
 * Builds the top area of a secondary panel in Compose: either a drag handle or a 12dp gap, then a
 * 44dp navigation row with an optional back button, a centred title and either a confirm button or
 * a spacer. PanelHeader passes onDismiss and dragHandleColor into PanelDragHandle, and every other
 * callback is invoked directly from a click on the row. PanelDragHandle keeps its own remembered
 * drag distance and fired flag, and it turns downward drags on its strip into one onDismiss call
 * per gesture once the distance passes dragThreshold.
 */
package com.bytedance.pippit.inputbox.panel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable

/**
 * 二次面板内容的顶部区域。
 *
 * 布局结构：
 * ```
 * Column
 * ├── DragHandle（拖拽手柄，仅在 showConfirm=false 时显示）
 * └── NavBar（标题 + 返回/确认按钮）
 *     ├── [编辑态]   showConfirm=true              → 标题 + 白色圆形确认按钮
 *     ├── [定位态]   showConfirm=false, onBack≠null → 返回箭头 + 标题 + 右侧占位
 *     └── [普通面板] showConfirm=false, onBack=null → 仅标题
 * ```
 *
 * 交互行为：
 *   - 下滑（手势）→ 关闭面板（onDismiss）
 *   - 点击 ‹ → 返回上一层（onBack）
 *   - 点击 ✓ → 确认（onConfirm）
 *
 * 是否展示手柄由 showConfirm 决定：
 *   - showConfirm=false：展示 DragHandle
 *   - showConfirm=true ：不展示 DragHandle，改为 12dp 留白
 */
@Composable
fun PanelHeader(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    /**
     * 是否显示右侧确认按钮（✓ 图标）。
     *
     * - 编辑态：showConfirm=true，展示确认按钮，不展示拖拽手柄，标题字号 16sp
     * - 其他：  showConfirm=false，显示拖拽手柄，标题字号 17sp
     */
    showConfirm: Boolean = false,
    titleColor: Color = Color(0xE6000000),
    dragHandleColor: Color = Color(0x1A000000),
) {
    // Total height follows from the branches below: 21dp handle plus 44dp row gives 65dp normally,
    // while the 12dp gap plus 44dp gives 56dp in edit mode.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ── 拖拽手柄 ────────────────────────────────────────────────────────────
        // 编辑态下不显示（已有 ✓ 确认区域）；其他情况均显示。
        if (!showConfirm) {
            // This handle is the only place onDismiss is used, so when showConfirm is true a
            // supplied onDismiss never fires.
            PanelDragHandle(
                onDismiss = onDismiss,
                color = dragHandleColor,
            )
        } else {
            Spacer(modifier = Modifier.height(12.dp))
        }

        // ── NavBar：标题 + 返回/确认按钮 ─────────────────────────────────────────
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(
                    start = 20.dp,
                    top = 0.dp,
                    // 编辑态右侧内边距缩小至 10dp
                    end = if (showConfirm) 10.dp else 20.dp,
                    bottom = 0.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 返回按钮（定位态：左侧显示 ‹，右侧以同宽占位与之对称）
            if (onBack != null) {
                // Click handling goes through throttledClickable rather than a plain clickable, so
                // rapid repeat taps are rate-limited by that helper.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .throttledClickable { onBack() },
                    contentAlignment = Alignment.Center,
                ) {
                    // The 24dp icon centred in the 32dp box leaves 4dp of extra touch area on each
                    // side.
                    Image(
                        painter = painterResource(R.drawable.nav_back),
                        contentDescription = "返回",
                        modifier = Modifier.size(24.dp),
                    )
                }
            }

            // 标题：占据剩余宽度，文本居中
            Text(
                text = title,
                color = titleColor,
                fontSize = if (showConfirm) 16.sp else 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = if (onBack != null) 8.dp else 0.dp),
            )

            // 右侧区域：三个状态区分
            if (showConfirm) {
                // ─── 编辑态 ──────────────────────────────────────────────────────
                // 44dp 点击区域内居中一个白色圆形按钮（30dp），内含 16dp 图标。
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .throttledClickable { onConfirm?.invoke() },
                    contentAlignment = Alignment.Center,
                ) {
                    // The 30dp circle centred in the 44dp target leaves 7dp per side, so with the
                    // 10dp end padding its edge sits 17dp from the row's end.
                    androidx.compose.foundation.layout.Box(
                        modifier = Modifier
                            .size(30.dp)
                            .background(Color.White, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Color.Unspecified disables tinting, so the drawable is drawn with its
                        // own colours on the white circle.
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_confirm_check),
                            contentDescription = "确认",
                            modifier = Modifier.size(16.dp),
                            tint = androidx.compose.ui.graphics.Color.Unspecified,
                        )
                    }
                }
            } else {
                // ─── 普通二次面板 / 定位态 ─────────────────────────────────────────
                // 定位态：显示占位与左侧 ‹（32dp）对称，保持标题整体居中
                // 普通面板：左右均无占位
                if (onBack != null) {
                    // This empty box has the same 32dp width as the back button box. It exists
                    // only when onBack is set, so a plain panel has no side boxes and the title
                    // spans the padded row.
                    Box(modifier = Modifier.size(32.dp))
                }
            }
        }
    }
}


/**
 * 面板顶部的拖拽手柄（Drag Handle）。
 *
 * 视觉：36dp × 5dp 圆角 Pill，默认颜色 `Color(0x1A000000)`。
 *
 * 交互：
 *   - 手柄区域支持下滑手势 → 关闭面板
 */
@Composable
fun PanelDragHandle(
    modifier: Modifier = Modifier,
    /** 下滑手势触发的关闭回调。null 时手柄仅作装饰，无手势。 */
    onDismiss: (() -> Unit)? = null,
    color: Color = Color(0x1A000000),
) {
    // Density is read only to convert the dp threshold into pixels, because drag amounts arrive in
    // pixels.
    val density = LocalDensity.current
    // 累积下滑距离（px）
    var dragOffset by remember { mutableStateOf(0f) }
    // 本次拖拽是否已触发关闭
    var isDragging by remember { mutableStateOf(false) }
    // For example, at a density of 2.75 the 32dp threshold becomes 88px.
    val threshold = with(density) { dragThreshold.toPx() }

    // The 21dp strip gives a larger drag area than the 5dp pill, which is centred with 8dp above
    // and below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(21.dp)  // 手柄区域高度 21dp，Pill 居中
            .then(
                if (onDismiss != null) {
                    // Keying on onDismiss restarts the gesture detector whenever a different
                    // lambda instance is passed, so the newest callback is the one invoked.
                    Modifier.pointerInput(onDismiss) {
                        // Start, end and cancel all reset both values, so each gesture begins from
                        // zero and can dismiss at most once.
                        detectVerticalDragGestures(
                            onDragStart = {
                                dragOffset = 0f
                                isDragging = false
                            },
                            onDragEnd = {
                                dragOffset = 0f
                                isDragging = false
                            },
                            onDragCancel = {
                                dragOffset = 0f
                                isDragging = false
                            },
                            onVerticalDrag = { _, dragAmount ->
                                // 下滑为正。dragAmount > 0 表示向下拖，上拖时累积值不低于 0。
                                // 累积下滑距离超过阈值后触发关闭。
                                if (!isDragging) {
                                    // Only downward movement adds distance freely, and upward
                                    // movement can only reduce it to zero and never below.
                                    if (dragAmount > 0) {
                                        dragOffset += dragAmount
                                    } else {
                                        // Trace at an 88px threshold: +20 gives 20, −30 clamps to
                                        // 0 instead of −10, and +40 gives 40, so no dismiss yet.
                                        dragOffset = (dragOffset + dragAmount).coerceAtLeast(0f)
                                    }
                                    // The comparison is strict, so a total of exactly 88px at that
                                    // density does not dismiss.
                                    if (dragOffset > threshold) {
                                        // The flag is set before the callback, so later drag
                                        // events in the same gesture skip all accumulation and
                                        // cannot call onDismiss again.
                                        isDragging = true
                                        onDismiss()
                                    }
                                }
                            },
                        )
                    }
                } else {
                    // Without a callback the strip gets an empty modifier and receives no gesture
                    // handling, so the handle is purely visual.
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        // 手柄 Pill
        Box(
            modifier = Modifier
                .width(36.dp)
                .height(5.dp)
                .background(color, RoundedCornerShape(20.dp)),
        )
    }
}

/**
 * File-private distance in dp, converted to pixels per composition in PanelDragHandle using the
 * current density.
 */
private val dragThreshold = 32.dp
