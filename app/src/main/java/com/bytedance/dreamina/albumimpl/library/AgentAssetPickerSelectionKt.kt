@file:JvmName("AgentAssetPickerSelectionKt")

package com.bytedance.dreamina.albumimpl.library

import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.AlbumSelectionModeHost

// True when the fragment or any of its visible child fragments is in multi-select mode
fun isInSelectionMode(fragment: Fragment): Boolean {
    // A hidden or non-resumed fragment counts as not selecting, and its children are not searched.
    if (fragment.isResumed && fragment.isVisible) {
        if ((fragment as? AlbumSelectionModeHost)?.isMultiSelectEnabled() == true) {
            return true
        }

        // Iterates a copy of the child list while recursing.
        return fragment.childFragmentManager.fragments.toList().any { child ->
            isInSelectionMode(child)
        }
    } else {
        return false
    }
}
