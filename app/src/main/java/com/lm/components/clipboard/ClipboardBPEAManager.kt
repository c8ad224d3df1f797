/*
 * Wraps the system clipboard behind certificate-checked calls: init captures the ClipboardManager
 * once, and the get, set, setText and clear methods pass each operation through ClipboardEntry
 * with a TokenCert built from the caller's cert string. Reads go through getCertifiedClip, which
 * first checks that a clip exists and then withholds it when meetsClassificationConfig matches the
 * clip's classification scores against the cert's config. hasPrimaryClip and
 * getPrimaryClipDescription return false or null when ClipboardPermissionManager is disabled.
 * BPEAException is caught and logged, so callers get null or no effect instead of an exception.
 */
package com.lm.components.clipboard

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.bpea.entry.api.clipboard.ClipboardEntry
import com.lm.components.logservice.alog.BLog
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ClipboardBPEAManager : IClipboardBPEAManager {
    @SuppressLint("StaticFieldLeak")
    private var clipboardManager: ClipboardManager? = null
    @SuppressLint("StaticFieldLeak")
    private var application: Application? = null
    /**
     * Set only by the first init call; it turns on the ensureInitialized check and printLog
     * output.
     */
    private var debugMode = false
    private val logTag = "ClipboardBPEAManager_prod"
    private val initErrorMessage = "在 ClipboardBPEAManager.init() 初始化后调用 clipboardManager"

    fun getLogTag() = logTag

    /**
     * Throws only when debugMode is on and no manager is held; otherwise the public methods go on,
     * and their clipboardManager?.let calls do nothing.
     */
    private fun ensureInitialized() {
        if (debugMode && clipboardManager == null) {
            throw RuntimeException(initErrorMessage)
        }
    }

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

    /**
     * Logs only in debug mode, on an IO coroutine, so the caller does not wait for the log write.
     */
    private fun printLog(msg: String) {
        if (debugMode) {
            GlobalScope.launch(Dispatchers.IO) {
                BLog.i(logTag, "printLog log：$msg")
            }
        }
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

    @Synchronized
    private fun getCertifiedClip(cert: String): ClipData? {
        // The clip is read only when one exists and the permission setting allows the check; the
        // object lock serialises concurrent reads.
        if (clipboardManager?.let { hasPrimaryClip(it) } != true) return null
        // A true result withholds the clip, returning null without reading it.
        if (meetsClassificationConfig(cert)) return null
        return clipboardManager?.let { with(ClipboardEntry) { it.getPrimaryClip(TokenCert.with(cert)) } }
    }

    private fun meetsClassificationConfig(cert: String): Boolean {
        // Classification status and confidence scores are available on the description only from
        // Android 12 (S), so older versions never withhold.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return false

        val config = ConfigManager.getConfig(cert)
        if (!config.enable) return false

        val clipboardManager = clipboardManager ?: return false
        val description = getPrimaryClipDescription(clipboardManager) ?: return false
        // Scores are read only after classification has finished; any other status lets the clip
        // through.
        if (description.classificationStatus != ClipDescription.CLASSIFICATION_COMPLETE) {
            return false
        }
        // Caches each entity type's score so a type listed in several levels is queried only once.
        val scores = LinkedHashMap<String, Float>()
        // Each level is a list of entity types, and a level with no score below 1.0 (including an
        // empty level) ends the check with false. Example: pattern [[a, b], [c]] with scores
        // a=1.0, b=0.3 and c=0.5 gives true; with c=1.0 the second level has nothing below 1.0, so
        // the result is false. An empty pattern gives true.
        for (level in config.pattern) {
            if (level.map {
                    scores.getOrPut(it) { description.getConfidenceScore(it) }
                }.filter {
                    it < 1.0f
                }.isEmpty()) {
                return false
            }
        }
        return true
    }

    override fun getPrimaryClip(cert: String, callback: ((String) -> Unit)?): ClipData? {
        ensureInitialized()
        // Only BPEAException is caught; other exceptions from the read reach the caller.
        return try {
            getCertifiedClip(cert).also {
                printLog("getPrimaryClip cert = $cert, clipData = $it")
            }
        } catch (e: BPEAException) {
            BLog.e(logTag, "getPrimaryClip BPEAException：${e.message}")
            null
        }
    }

    fun init(application: Application, debugMode: Boolean) {
        // Later calls return at once, so the application and debugMode from the first call stay in
        // force.
        if (clipboardManager != null) return

        clipboardManager = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        this.application = application
        this.debugMode = debugMode

        // Attaches the settings that meetsClassificationConfig later reads through
        // ConfigManager.getConfig.
        ConfigManager.attachSettingsConfig(application)
    }

    override fun clearPrimaryClip(cert: String, callback: ((String) -> Unit)?) {
        ensureInitialized()
        try {
            printLog("clearPrimaryClip cert = $cert")
            // ClipboardManager.clearPrimaryClip exists only from Android 9 (P); older versions
            // overwrite the clip with empty text through setText and its cert check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboardManager?.let { with(ClipboardEntry) { it.clearPrimaryClip(TokenCert.with(cert)) } }
            } else {
                setText(cert, "")
            }
        } catch (e: BPEAException) {
            BLog.e(logTag, "clearPrimaryClip BPEAException：${e.message}")
        } catch (e: Exception) {
            BLog.e(logTag, "clearPrimaryClip Exception：${e.message}")
        }
    }

    override fun setPrimaryClip(cert: String, clipData: ClipData, callback: ((String) -> Unit)?) {
        ensureInitialized()
        try {
            clipboardManager?.let { with(ClipboardEntry) { it.setPrimaryClip(clipData, TokenCert.with(cert)) } }
            // The log runs only after a successful set, so a rejected write logs just the
            // exception.
            printLog("setPrimaryClip cert = $cert, clipData = $clipData")
        } catch (e: BPEAException) {
            BLog.e(logTag, "setPrimaryClip BPEAException：${e.message}")
        }
    }

    override fun setText(cert: String, text: String, callback: ((String) -> Unit)?) {
        ensureInitialized()
        try {
            clipboardManager?.let { with(ClipboardEntry) { it.setText(text, TokenCert.with(cert)) } }
            printLog("setText cert = $cert, text = $text")
        } catch (e: BPEAException) {
            BLog.e(logTag, "setText BPEAException：${e.message}")
        }
    }

}
