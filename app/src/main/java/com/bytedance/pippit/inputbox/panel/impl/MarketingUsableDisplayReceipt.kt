/*
 * Builds a Modifier that tracks the panel's place in the window and the host lifecycle, and calls
 * the observer's show callback once both agree and a card is usable. Layout callbacks write
 * visible, a lifecycle observer writes resumed, and a launched effect keyed on both plus usable
 * reads them. The reported flag blocks repeat calls until the observer changes.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.bytedance.pippit.inputbox.marketing.MarketingCreativePanelUiState
import com.bytedance.pippit.inputbox.marketing.MarketingPanelDisplayObserver

/**
 * 面板在屏幕内可见、存在可用卡片且处于 RESUMED 时，向 [observer] 只上报一次展示；
 * 退出组合时上报关闭。
 */
@Composable
fun marketingUsableDisplayModifier(
    observer: MarketingPanelDisplayObserver?,
    state: MarketingCreativePanelUiState
): Modifier {
    // With no observer, a plain Modifier is returned and no effect or lifecycle observer is
    // registered.
    if (observer == null) {
        return Modifier
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val view = LocalView.current
    var visible by remember(observer) { mutableStateOf(false) }
    var resumed by remember(lifecycle) {
        mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
    var reported by remember(observer) { mutableStateOf(false) }
    val usable = state.visibleCards.any { it.selectionDraft != null }
    // The effect reruns whenever a key flips; view.isShown is read at that moment but is not a
    // key, so a change in it alone does not rerun the check.
    LaunchedEffect(observer, visible, usable, resumed) {
        if (!reported && visible && usable && resumed && view.isShown) {
            reported = true
            observer.onPanelShow()
        }
    }

    DisposableEffect(observer, lifecycle) {
        val lifecycleObserver = LifecycleEventObserver { _, _ ->
            resumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        lifecycle.addObserver(lifecycleObserver)
        // This also runs when observer or lifecycle changes, so a new key sends a dismiss for the
        // old one before re-registering.
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
            observer.onPanelDismiss()
        }
    }

    // Visible means attached, non-zero in size, and overlapping the root view's rectangle.
    return Modifier.onGloballyPositioned { coordinates ->
        visible = coordinates.isAttached &&
            coordinates.size.width > 0 &&
            coordinates.size.height > 0 &&
            coordinates.boundsInWindow().overlaps(
                Rect(0f, 0f, view.rootView.width.toFloat(), view.rootView.height.toFloat())
            )
    }
}
