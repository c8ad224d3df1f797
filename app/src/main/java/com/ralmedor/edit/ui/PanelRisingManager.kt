/*
 * Lets a scrollable list drive the height of a bottom panel. While composed, PanelRising installs
 * the shared lambdas on this singleton so that they resize the given Dp state, and on dispose it
 * puts back no-ops. panelNestedScroll hands each vertical pre-scroll delta to panelLayoutScroll
 * before the list sees it, so it changes the height only while PanelRising is composed.
 */
package com.ralmedor.edit.ui

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PanelRisingManager {

    /**
     * Gets the delta in pixels and two list flags, and returns true when it changed the height.
     * The installed lambda ignores the third flag.
     */
    var panelLayoutScroll: (amount: Float, canScrollDown: Boolean, canScrollUp: Boolean) -> Boolean = { _, _, _ -> false }
    var resetHeight: () -> Unit = {}

    @Composable
    fun PanelRising(targetPanelHeight: MutableState<Dp>) {
        val density = LocalDensity.current
        DisposableEffect(key1 = Unit) {
            // Negating the delta maps it to a height change. At density 3, amount -30px gives
            // +10dp, so bottomPadding becomes bottomPadding + 10dp. It returns false when amount ≥
            // 0 and canScrollDown is false, or when the clamp leaves the height as it was.
            panelLayoutScroll = { amount, canScrollDown, _ ->
                val changeHeightValue = -amount
                val pxToDp = with(density) { changeHeightValue.toDp() }
                // 高度限制在底部安全区高度与其加 100dp 之间
                val panelMaxHeight: Dp = EditGlobalUI.bottomPadding + 100.dp
                val preHeight = (pxToDp + targetPanelHeight.value).coerceIn(EditGlobalUI.bottomPadding, panelMaxHeight)
                if (amount >= 0 && !canScrollDown
                    || targetPanelHeight.value == preHeight
                ) {
                    false
                } else {
                    targetPanelHeight.value = preHeight
                    true
                }
            }

            resetHeight = {
                targetPanelHeight.value = EditGlobalUI.bottomPadding
            }

            // No-ops stop the singleton from writing to this state after leaving composition.
            onDispose {
                panelLayoutScroll = { _, _, _ -> false }
                resetHeight = {}
            }
        }


    }

    @Composable
    fun Modifier.panelNestedScroll(
        listState: ScrollableState,
        onScroll: (Offset) -> Unit = {}
    ): Modifier {
        val connection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    return if (available.y == 0f)
                        Offset.Zero
                    else {
                        //第一个项目index=0 && 如果当前列表滑动偏移距离 小，那也说明有机会回弹到0
                        val nearTop = listState is LazyListState &&
                                listState.firstVisibleItemIndex == 0 &&
                                listState.firstVisibleItemScrollOffset < 10
                        // True at the list's end, or when the first item is less than 10px from
                        // its top.
                        val canScrollVertically = !listState.canScrollForward || nearTop
                        val scrollUp = !listState.canScrollBackward
                        val consumed= (panelLayoutScroll.invoke( available.y, canScrollVertically, scrollUp))
                                onScroll(available)
                                // The whole vertical delta is consumed when the panel resized, so
                                // the list stays still. onScroll is called either way.
                                return if (consumed) Offset(0f, available.y) else Offset.Zero
                    }
                }

            }
        }
        return this.nestedScroll(connection)
    }


}
