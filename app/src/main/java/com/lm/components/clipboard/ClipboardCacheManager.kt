/*
 * Serves clipboard reads through a cache: getClipData returns the ClipData held by the base class
 * while its timestamp still matches the system clip's description, and otherwise reads the clip
 * afresh, caches it in memory and persists it. The three @JvmStatic readers return false or null
 * when ClipboardPermissionManager is disabled. Timestamp checks and persistence happen only on
 * Android 8 (O) and later.
 */
package com.lm.components.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import com.lm.components.logservice.alog.BLog
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.performance.PerformanceManagerHelper

object ClipboardCacheManager : ClipboardCacheManagerBase() {
    // Reads the clip description only when the clipboard permission setting allows it.
    @JvmStatic
    fun getPrimaryClipDescription(manager: ClipboardManager): ClipDescription? {
        if (!ClipboardPermissionManager.isEnabled) {
            if (PerformanceManagerHelper.logEnabled) {
                com.mimenix.log.BLog.w("ClipboardHook", "Clipboard description access denied due to permission settings")
            }
            return null
        }
        return manager.primaryClipDescription
    }

    // Checks for a clip only when the clipboard permission setting allows it.
    @JvmStatic
    fun hasPrimaryClip(manager: ClipboardManager): Boolean {
        if (!ClipboardPermissionManager.isEnabled) {
            if (PerformanceManagerHelper.logEnabled) {
                com.mimenix.log.BLog.w("ClipboardHook", "Clipboard check denied due to permission settings")
            }
            return false
        }
        return manager.hasPrimaryClip()
    }

    // Reads the clip only when the clipboard permission setting allows it.
    @JvmStatic
    fun getPrimaryClip(manager: ClipboardManager): ClipData? {
        if (!ClipboardPermissionManager.isEnabled) {
            if (PerformanceManagerHelper.logEnabled) {
                com.mimenix.log.BLog.w("ClipboardHook", "Clipboard access denied due to permission settings")
            }
            return null
        }
        return manager.primaryClip
    }

    fun getClipData(clipboardManager: ClipboardManager): ClipData? {
        if (!hasPrimaryClip(clipboardManager)) return null

        // Loads the persisted clip into memory on the first call only; later calls return at once.
        restoreCache()

        var clip = getCachedClipIfFresh(clipboardManager)
        if (clip != null) return clip
        // A null read is retried once before the persisted cache is cleared.
        clip = getPrimaryClip(clipboardManager) ?: getPrimaryClip(clipboardManager)
        if (clip == null) {
            clearCache()
            return null
        }

        setCachedClip(clip)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The timestamp comes from the clip just cached; if it has none, -1 is passed and
            // storeCache stores nothing.
            storeCache(getCachedClip()?.description?.timestamp ?: -1, clip)
        }
        return clip
    }

    private fun getCachedClipIfFresh(clipboardManager: ClipboardManager): ClipData? {
        // ClipDescription timestamps exist only from Android 8 (O), so below it the cache is never
        // used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }
        getCachedClip() ?: return null

        // Reading the description is retried once when the first read gives null.
        val currentTimestamp = getPrimaryClipDescription(clipboardManager)?.timestamp
            ?: getPrimaryClipDescription(clipboardManager)?.timestamp
        val cachedDescription = getCachedClip()?.description
        BLog.d(ClipboardBPEAManager.getLogTag(), "cache timestamp:${cachedDescription?.timestamp}, current timestamp: $currentTimestamp")
        // A null current timestamp never matches a cached one, so failing to read it forces a
        // fresh read.
        if (currentTimestamp != cachedDescription?.timestamp) {
            return null
        }
        return getCachedClip()
    }
}
