/*
 * Sends Build.VERSION.SDK_INT under "os_version", the same number os_api carries.
 */
package com.ralmedor.host.settings

import android.os.Build

class OsVersionCodeParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return Pair("os_version", Build.VERSION.SDK_INT.toString())
    }
}
