/*
 * Strips saved fragment state from a saved-instance Bundle, removing the fragment keys at the top
 * level and inside the bundle nested under the saved-state registry key.
 */
package com.ss.android.ugc.aweme.utils

import android.os.Bundle

object BundleUtils {
    @JvmStatic
    fun removeFragmentCache(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        bundle.remove("android:fragments")
        bundle.remove("android:support:fragments")
        val registry = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        registry?.remove("android:support:fragments")
    }

    @JvmStatic
    fun printExtras(logTag: String, bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        val keySet = bundle.keySet()
        keySet?.forEach {
            // No action is taken per key.
        }
    }
}
