package com.ralmedor.main.history.product

import com.ralmedor.main.utils.animateTab

internal fun ProductHistoryFragment.setMainTabVisible(visible: Boolean) {
    val activity = activity ?: return
    // Skips animating a finishing or destroyed activity.
    if (activity.isFinishing || activity.isDestroyed) return
    activity.animateTab(!visible)
}

/** The main tab bar hides while the asset selection mode is on and shows again when it ends. */
internal fun ProductHistoryFragment.updateMainTabForSelectionMode(selectionMode: Boolean) = setMainTabVisible(!selectionMode)
