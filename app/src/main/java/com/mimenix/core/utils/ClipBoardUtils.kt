/*
 * Puts every clipboard read and write behind ClipboardPermissionManager.isEnabled(), so a disabled
 * setting gives null, an empty string, false or a skipped write. Reads go through
 * ClipboardBPEAManager with the caller's token. Writes build a plain-text ClipData and pass it to
 * setPrimaryClipSafely, which checks the permission again.
 */
package com.mimenix.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.bytedance.services.apm.api.EnsureManager
import com.lm.components.clipboard.ClipboardBPEAManager
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object ClipBoardUtils {

    fun fetchClipData(token: String): ClipData? {
        if (!ClipboardPermissionManager.isEnabled()) {
            return null
        }
        // Any exception from the read is passed to EnsureManager.a and becomes null, so callers
        // only need to handle a missing clip.
        return try {
            ClipboardBPEAManager.getPrimaryClip(token)
        } catch (e: Exception) {
            EnsureManager.a(e)
            null
        }
    }

    /**
     * Only the first item is read, and a missing clip or a null text gives an empty string.
     */
    fun getClipText(token: String): String = fetchClipData(token)?.getItemAt(0)?.text?.toString() ?: ""

    @JvmStatic
    fun setPrimaryClipSafely(clipboard: ClipboardManager, clip: ClipData) {
        if (!ClipboardPermissionManager.isEnabled()) {
            // The denial is logged only while splashOptEnabled is on; otherwise the skip is
            // silent.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("ClipboardHook", "Clipboard setPrimaryClip denied due to permission settings")
            }
            return
        }
        clipboard.setPrimaryClip(clip)
    }

    fun copyTextToClipboard(text: String?, context: Context): Boolean {
        if (!ClipboardPermissionManager.isEnabled()) {
            return false
        }
        return try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            setPrimaryClipSafely(clipboard, clip)
            true
        } catch (e: Exception) {
            EnsureManager.a(e)
            false
        }
    }
}
