package com.ralmedor.main.history.product

import com.ralmedor.main.utils.animateTab

internal fun ProductHistoryFragment.setMainTabVisible(visible: Boolean) {
    val activity = activity ?: return
    // Skips animating a finishing or destroyed activity.
    if (activity.isFinishing || activity.isDestroyed) return
    activity.animateTab(visible)
}
