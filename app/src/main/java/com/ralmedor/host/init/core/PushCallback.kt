/*
 * Bridges push component callbacks into the app: named events are reported with their JSON
 * parameters, and a successful push result with code 10 turns push permission on.
 */
package com.ralmedor.host.init.core

import android.content.Context
import com.bytedance.dreamina.libpush.PushPermissionHelper
import com.lm.components.push.depend.IPushCallback
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

class PushCallback(context: Context) : IPushCallback {

    private var appContext: Context? = null

    init {
        appContext = context
    }

    override fun onEvent(eventName: String?, params: JSONObject?) {
        // Unnamed events are dropped instead of reported.
        if (eventName == null) {
            return
        }
        ReportManagerWrapper.reportEventWithJson(eventName,params)
    }

    override fun onPushResult(success: Boolean, code: Int) {
        if (!success || code != 10) {
            return
        }
        PushPermissionHelper.setEnabled(true)
    }

}
