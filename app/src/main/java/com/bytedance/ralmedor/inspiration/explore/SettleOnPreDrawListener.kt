package com.bytedance.ralmedor.inspiration.explore

import android.view.View

internal class SettleOnPreDrawListener(
    private val view: View,
    private val fragment: InspirationExplorePageFragment,
    private val expectedView: View,
    private val firstScreenResult: InspirationExploreFirstScreenResult,
) : Runnable {
    override fun run() {
        // Report the first screen only once, and only if the fragment still shows the same view.
        if (!fragment.settled && fragment.view === expectedView) {
            // Set before notifying the parent, so a repeated run never reports twice. It is set
            // even when no InspirationExploreFragment parent exists.
            fragment.settled = true
            (fragment.parentFragment as? InspirationExploreFragment)
                ?.onFirstScreenResult(fragment.tabId, firstScreenResult)
        }
    }
}
