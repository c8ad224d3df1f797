/*
 * Reports Build.MANUFACTURER under the key "manufacturer", exactly as the system provides it.
 */
package com.ralmedor.host.settings

import android.os.Build

class ManufactureParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return Pair("manufacturer", Build.MANUFACTURER)
    }
}
