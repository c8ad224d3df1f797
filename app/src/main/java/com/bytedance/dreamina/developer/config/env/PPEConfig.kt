/*
 * Drives a developer-settings switch that sets the X-USE-PPE flag in the shared user header JSON.
 * The switch state is read back from that JSON text. Toggling it rewrites both the flag and
 * X-TT-ENV, taking the lane from the ppeEnvConfig value that LaneConfig.saveEnvTag stores.
 */
package com.bytedance.dreamina.developer.config.env

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig
import org.json.JSONObject

class PPEConfig : SwitchConfig {

    companion object {

        // Sets or clears X-USE-PPE and X-TT-ENV in the stored headers, keeping the other entries
        fun saveEnvHeaders(propertyValue: String?, isChecked: Boolean = false, commitNow: Boolean = false) {
            val headerValue = DebugSP.userHeaders.value
            val headers =  if (headerValue.isNotEmpty()) {
                JSONObject(headerValue)
            } else JSONObject()

            if (isChecked) {
                headers.put("X-USE-PPE", "1")
            } else {
                headers.remove("X-USE-PPE")
            }
            if (propertyValue.isNullOrBlank() || propertyValue == "none") {
                headers.remove("X-TT-ENV")
            } else {
                headers.put("X-TT-ENV", propertyValue)
            }
            DebugSP.storage.putString(DebugSP.userHeaders.key, headers.toString(), commitNow)
        }
    }

    override val key: String
        get() = savedValue

    override fun shouldShowToast(): Boolean
        = shared

    override var title: String = getString(R.string.use_ppe)

    private var savedValue: String = DebugSP.userHeaders.key

    private var shared = true

    private val currentEnv: String
        get() {
            val env = DebugSP.ppeEnvConfig.value
            // An empty stored lane maps to "none", which makes saveEnvHeaders remove X-TT-ENV.
            return if (env.isEmpty()) "none" else env
        }

    override val isChecked: Boolean get() {
        // Checks the raw stored JSON text for the substring X-USE-PPE rather than parsing it.
        return DebugSP.userHeaders.value.contains("X-USE-PPE")
    }

    override fun setEnabled(context: Context, checked: Boolean) {
        // The lane is re-read on each toggle, so turning the switch off also rewrites X-TT-ENV
        // from the current ppeEnvConfig value.
        saveEnvHeaders(currentEnv, checked)
    }
}
