/*
 * Works out the bottom padding that content needs to clear the host activity's bottom tab bar,
 * taking the larger of the bar's measured height and a fixed tab list dimension. The composable
 * seeds state with the current value, then recomputes it on every layout change of the bar and
 * once more via a post. The state and the listener are both keyed on the activity. The listener is
 * removed on disposal.
 */
package com.ralmedor.main.history.product

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment

/**
 * Returns the larger of the [bottom_bar_tab] height and the tab list height dimension.
 */
internal fun computeBottomInsetPx(fragment: Fragment): Int {
    // A missing context or activity contributes 0, so an unlaid bar with height 0 still yields the
    // dimension.
    val tabListHeight = fragment.context?.resources
        ?.getDimensionPixelSize(R.dimen.tab_recyclerview_height)
        ?: 0
    val tabBarHeight = fragment.activity?.findViewById<View>(R.id.bottom_bar_tab)?.height ?: 0
    return maxOf(tabBarHeight, tabListHeight)
}

private fun updateBottomInset(fragment: Fragment, bottomPaddingPx: MutableState<Int>) {
    val next = computeBottomInsetPx(fragment)
    bottomPaddingPx.value = next
}

@Composable
internal fun Fragment.rememberMainTabBottomInsetPx(): Int {
    val activity = this.activity
    val bottomPaddingPx = remember(activity) { mutableStateOf(computeBottomInsetPx(this)) }

    DisposableEffect(activity) {
        val tabBar = activity?.findViewById<View>(R.id.bottom_bar_tab)
        // Without a tab bar, the value stays at its initial computation.
        if (tabBar == null) {
            onDispose {}
        } else {
            val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                updateBottomInset(this@rememberMainTabBottomInsetPx, bottomPaddingPx)
            }
            tabBar.addOnLayoutChangeListener(layoutListener)
            // The post re-measures after the pending layout pass in case no layout change fires.
            tabBar.post { updateBottomInset(this@rememberMainTabBottomInsetPx, bottomPaddingPx) }
            onDispose {
                tabBar.removeOnLayoutChangeListener(layoutListener)
            }
        }
    }

    // Reading value here makes the composition recompose whenever the listener updates the state.
    return bottomPaddingPx.value
}
