/*
 * Returns device_id, preferring the host env app context's id and falling back to
 * AppLogManagerWrapper's id when that id is null or empty, since TextUtils.isEmpty treats both the
 * same.
 */
package com.ralmedor.host.settings

import android.text.TextUtils
import com.mimenix.core.context.getHostEnv
import com.mimenix.report.AppLogManagerWrapper

class DeviceIdParam: ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        val deviceId =  getHostEnv().appContext.deviceId
        return "device_id" to if (TextUtils.isEmpty(deviceId)) AppLogManagerWrapper.getDeviceId() else deviceId
    }

}
