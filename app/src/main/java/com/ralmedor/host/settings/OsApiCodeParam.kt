/*
 * Reports the device's SDK level under "os_api"; API level 34 becomes "34".
 */
package com.ralmedor.host.settings

import android.os.Build

class OsApiCodeParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return Pair("os_api", Build.VERSION.SDK_INT.toString())
    }
}
