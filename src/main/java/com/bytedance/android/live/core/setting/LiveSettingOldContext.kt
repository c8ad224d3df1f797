/*
 * Static facade that forwards settings state, application lookup, logging and service-data
 * reporting to LiveSettingManager and LiveAppContextHelper; @JvmStatic lets Java callers reach
 * each member without going through INSTANCE.
 */
package com.bytedance.android.live.core.setting

import android.app.Application
import com.bytedance.android.live.setting.LiveAppContextHelper
import com.bytedance.android.live.setting.LiveSettingManager
import org.json.JSONObject

object LiveSettingOldContext {

    /**
     * Anyone can read this, but only code inside this object can assign it.
     */
    var oldContextFlag: Boolean = false
        private set

    /**
     * Each read asks LiveSettingManager again, so the value is never cached here.
     */
    @JvmStatic
    public val enabled: Boolean
        get() = LiveSettingManager.isEnabled()

    @JvmStatic
    fun isSettingCached(): Boolean {
        return LiveSettingManager.isSettingCached()
    }

    @JvmStatic
    fun getApplication(): Application? {
        // Yields null when the context is null or is not an Application.
        return LiveAppContextHelper.getContext() as? Application
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        LiveSettingManager.logDebug(tag, msg)
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        LiveSettingManager.logInfo(tag, msg)
    }

    @JvmStatic
    fun logException(tag: String, e: Throwable) {
        LiveSettingManager.logException(tag, e)
    }

    /**
     * Each of the three JSON arguments may be null and is handed through as given.
     */
    @JvmStatic
    fun reportServiceData(serviceName: String, firstJson: JSONObject?, secondJson: JSONObject?, thirdJson: JSONObject?) {
        LiveSettingManager.reportServiceData(serviceName, firstJson, secondJson, thirdJson)
    }

}
