/*
 * Packs a navigation direction into a Bundle, storing its value string under the key "direction".
 */
package com.bytedance.dreamina.albumapi

import android.os.Bundle

object AlbumEmbeddedNavigationResult {

    fun toBundle(direction: AlbumEmbeddedNavigationDirection): Bundle {
        return Bundle().apply {
            putString("direction", direction.value)
        }
    }

}
