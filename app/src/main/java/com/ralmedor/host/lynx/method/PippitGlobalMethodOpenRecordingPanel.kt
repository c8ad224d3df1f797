/*
 * Reports a finished recording: invoke launches a coroutine in the activity's lifecycleScope on
 * Dispatchers.Default. The coroutine reads the audio length of the recorded file through
 * VEAudioUtils and sends a success JSON with the path, that length and whether recording stopped
 * at the maximum duration. invoke returns before the reply is sent. Because lifecycleScope is
 * cancelled when the activity is destroyed, the callback may never be finished if that happens
 * first.
 */
package com.ralmedor.host.lynx.method

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ve.utils.VEAudioUtils
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PippitGlobalMethodOpenRecordingPanel(
    private val activity: AppCompatActivity,
    private val callback: Callback) : Function2<String, Boolean, Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(path: String, finishByMaxDuration: Boolean) {
        // Hotfix hook: a patch may take over this call
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null && PatchProxy.a(path, finishByMaxDuration, this, swiftPatch, false, 110612).a) {
            return
        }
        activity.lifecycleScope.launch(Dispatchers.Default) {
            // toLong converts whatever numeric type getAudioDuration returns, so a fractional
            // value would be truncated; the unit is whatever VEAudioUtils reports.
            val duration: Long = VEAudioUtils.getAudioDuration(path).toLong()
            val variousResult = JSONObject()
            variousResult.put("result", "success")
            variousResult.put("file_path", path)
            variousResult.put("duration", duration)
            variousResult.put("finish_by_max_duration", finishByMaxDuration)
            // This runs on a Default-dispatcher thread, not the main thread, so the callback is
            // finished from a background thread.
            BaseMethod.finishWithSuccess(callback, variousResult)
            BLog.i(
                "PippitGlobalMethod",
                "openRecordingPanel success path=" + path + " duration=" + duration
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null) {
            PatchProxy.a(activity, callback, this, swiftPatch, false, 110611)
        }
    }

}
