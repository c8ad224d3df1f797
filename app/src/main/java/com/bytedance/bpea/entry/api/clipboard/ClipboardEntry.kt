/*
 * Gates clipboard reads, writes and clears behind an authorization check. Each entry point builds
 * a CertContext through createCertContext, with its own token and numeric API id. It then passes
 * the real ClipboardManager call to BaseAuthEntry.authorize as a lambda, and that call's result
 * becomes the entry's result. Reads go through ClipboardCacheManager rather than the system
 * clipboard, clearing also empties that cache, and writes further require
 * ClipboardPermissionManager.isEnabled.
 */
package com.bytedance.bpea.entry.api.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.basics.CertContext
import com.bytedance.bpea.basics.EntryCategory
import com.bytedance.bpea.entry.common.BaseAuthEntry
import com.lm.components.clipboard.ClipboardCacheManager
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class ClipboardEntry {
    companion object {

        @Throws(BPEAException::class)
        fun ClipboardManager.clearPrimaryClip(cert: Cert?) {
            val entryToken = "clipboard_clear"
            val context = createCertContext(cert, entryToken, 101800)
            return BaseAuthEntry.authorize(context) {
                // The cache is cleared before the system clip, so below API 28 only the cache is
                // emptied and the system clipboard keeps its content.
                ClipboardCacheManager.clearCache()
                // ClipboardManager.clearPrimaryClip() exists only from API 28 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clearPrimaryClip()
                }
            }
        }

        @Throws(BPEAException::class)
        fun ClipboardManager.getPrimaryClip(cert: Cert?): ClipData? {
            val entryToken = "clipboard_getClip"
            val context = createCertContext(cert, entryToken, 101803)
            return BaseAuthEntry.authorize(context) {
                // The clip comes from ClipboardCacheManager, given this manager, not from the
                // platform getPrimaryClip. Whatever that cache returns, null included, is what
                // callers receive.
                ClipboardCacheManager.getClipData(this)
            }
        }

        @Throws(BPEAException::class)
        fun ClipboardManager.setPrimaryClip(clipData: ClipData, cert: Cert?) {
            val entryToken = "clipboard_setClip"
            val context = createCertContext(cert, entryToken, 101807)
            return BaseAuthEntry.authorize(context) {
                // When the switch is off, the write is dropped without any exception, so callers
                // cannot tell that nothing was set. A log line appears only when splashOptEnabled
                // is true.
                if (ClipboardPermissionManager.isEnabled) {
                    setPrimaryClip(clipData)
                } else {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("ClipboardHook", "Clipboard setPrimaryClip denied due to permission settings")
                    }
                }
            }
        }

        @Throws(BPEAException::class)
        fun ClipboardManager.setText(text: CharSequence, cert: Cert?) {
            val entryToken = "clipboard_setText"
            val context = createCertContext(cert, entryToken, 101808)
            return BaseAuthEntry.authorize(context) {
                if (ClipboardPermissionManager.isEnabled) {
                    // Same gate as setPrimaryClip. The one-argument call resolves to the platform
                    // member, because this extension also takes a Cert.
                    setText(text)
                } else {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("ClipboardHook", "Clipboard write denied due to permission settings")
                    }
                }
            }
        }

        /**
         * All four clipboard entries share the single scope "clipboard", the BPEA_ENTRY category
         * and "Collect"; only the token and API id differ.
         */
        fun createCertContext(cert: Cert?, entryToken: String, apiId: Int): CertContext {
            return CertContext(
                cert,
                entryToken,
                apiId,
                arrayOf("clipboard"),
                EntryCategory.BPEA_ENTRY.type,
                "Collect"
            )
        }
    }
}
