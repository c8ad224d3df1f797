package com.mimenix.ug_reflow.impl

import android.app.Activity
import android.content.ClipData
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_reflow.api.ITokenRecognition
import com.mimenix.ug_reflow.api.UGReflowInitConfig
import com.mimenix.ug_reflow.manager.CommonTokenParser
import com.mimenix.ug_reflow.util.LoggerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds the reflow module's configs and runs the clipboard token check.
 */
object UGReflowManager {

    private const val KEY_LAST_CLIP_TEXT = "ug_reflow_last_clip_text"
    private const val CLIPBOARD_TYPE = "COMMOM"

    /**
     * Both configs stay null until UGReflowImpl.init runs.
     */
    @get:JvmName("sdkInitConfig") @set:JvmName("sdkInitConfig")
    var sdkInitConfig: UGSdkInitConfig? = null

    fun getSdkInitConfig(): UGSdkInitConfig? = sdkInitConfig

    var reflowInitConfig: UGReflowInitConfig? = null

    val config: UGReflowInitConfig?
        get() = reflowInitConfig

    /**
     * The host's own token check, asked before the share-token rules.
     */
    var tokenRecognition: ITokenRecognition? = null

    /**
     * Set when the last check was told to wait for the next activity resume.
     */
    @Volatile
    var waitingClipboardCheck = false
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun init(sdkConfig: UGSdkInitConfig, reflowConfig: UGReflowInitConfig?) {
        sdkInitConfig = sdkConfig
        reflowInitConfig = reflowConfig
    }

    /**
     * Reads the clipboard when the host allows it for this activity, and hands the clip to the
     * host's token check first, then to the share-token rules.
     */
    fun checkClipboard(activity: Activity, source: String) {
        val reflowConfig = reflowInitConfig ?: return
        if (!reflowConfig.enabled) return
        val result = reflowConfig.canReadClipboardCallback?.invoke(activity) ?: return
        if (!result.canRead) {
            waitingClipboardCheck = result.needWaitNextActivityResume
            LoggerUtils.logInfo("checkClipboard $source skip, ${result.msg}")
            return
        }
        waitingClipboardCheck = false
        val clipData = UGSdkManager.getPrimaryClip(CLIPBOARD_TYPE) ?: return
        scope.launch {
            if (tokenRecognition?.recognizeToken(activity, clipData) == true) {
                return@launch
            }
            CommonTokenParser.parseClipboard(clipData, activity)
        }
    }

    /**
     * True when the clip holds the same text as the last clip checked, so one token is used once.
     */
    fun isSelfCopy(data: ClipData?): Boolean {
        val text = data?.getItemAt(0)?.text?.toString() ?: return false
        if (UGSdkManager.getString(KEY_LAST_CLIP_TEXT) == text) {
            return true
        }
        UGSdkManager.put(KEY_LAST_CLIP_TEXT, text)
        return false
    }

    fun sendEvent(eventName: String, params: Map<String, Any>) {
        val jsonObject = JSONObject()
        params.forEach { (key, value) ->
            jsonObject.put(key, value)
        }
        UGSdkManager.onEvent(eventName, jsonObject)
    }
}
