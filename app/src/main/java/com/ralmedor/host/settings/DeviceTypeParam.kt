/*
 * Returns device_type paired with Build.MODEL, the end-user-visible device model name.
 */
package com.ralmedor.host.settings

import android.os.Build

class DeviceTypeParam:ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return "device_type" to Build.MODEL
    }

}
