/*
 * Reports whether any visible fragment of an activity shows its replicate panel, searching the
 * fragment tree depth-first: hasActiveFragment gets the activity's support fragment manager and
 * checks each top-level fragment, and isFragmentActive recurses through child fragment managers.
 */
package com.bytedance.pippit.homepage.widget

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mimenix.theme.config.SupportFragmentProvider

internal object HomeInputClipboardPriority {

    // True when this visible fragment, or any of its visible descendants, reports its panel as showing.
    private fun Fragment.isFragmentActive(): Boolean {
        // A hidden fragment ends the search for its whole subtree, even when a child would report
        // a showing panel.
        if (!isVisible) {
            return false
        }

        val isCurrentCandidate = when (this) {
            is HomeInputBoxFragment -> isReplicatePanelShowing()
            is HomeInputSecondaryPanelFragment -> isReplicatePanelShowing()
            else -> false
        }

        return isCurrentCandidate || childFragmentManager.fragments.any { childFragment ->
            childFragment.isFragmentActive()
        }
    }

    fun hasActiveFragment(activity: Activity): Boolean {
        // Activities of neither type have no fragment manager to search, so they report false.
        val fragmentManager = when (activity) {
            is FragmentActivity -> activity.supportFragmentManager
            is SupportFragmentProvider -> activity.getSupportFragmentManager()
            else -> return false
        }
        return fragmentManager.fragments.any { it.isFragmentActive() }
    }
}
