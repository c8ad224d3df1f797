/*
 * Reports the device build fingerprint under the key "fingerprint".
 */
package com.ralmedor.host.settings

import android.os.Build

class FingerPrintParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return Pair("fingerprint", Build.FINGERPRINT)
    }
}
