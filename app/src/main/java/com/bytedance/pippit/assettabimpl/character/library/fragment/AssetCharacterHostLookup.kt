/*
 * Finds the nearest ancestor that implements a given host interface by walking up the
 * parent-fragment chain, and falls back to the hosting activity. Both functions search in the same
 * order and return null when nothing matches.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.AlbumExternalSelectionHost
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterPreviewHost

internal fun Fragment.findCharacterPreviewHost(): AssetTabCharacterPreviewHost? {
    parentFragment?.let { current ->
        var candidate: Fragment? = current
        while (candidate != null) {
            if (candidate is AssetTabCharacterPreviewHost) return candidate
            candidate = candidate.parentFragment
        }
    }
    // The activity is checked only after every ancestor fragment fails, so a nearer fragment host
    // wins over an activity that also implements the interface.
    return activity as? AssetTabCharacterPreviewHost
}

internal fun Fragment.findAlbumSelectionHost(): AlbumExternalSelectionHost? {
    parentFragment?.let { current ->
        var candidate: Fragment? = current
        while (candidate != null) {
            if (candidate is AlbumExternalSelectionHost) return candidate
            candidate = candidate.parentFragment
        }
    }
    return activity as? AlbumExternalSelectionHost
}
