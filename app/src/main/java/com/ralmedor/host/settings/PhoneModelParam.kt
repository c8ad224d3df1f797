/*
 * Reports the device model string from Build.MODEL under the key "phone_model".
 */
package com.ralmedor.host.settings

import android.os.Build

class PhoneModelParam : ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
            val phoneModel = Build.MODEL
            return "phone_model" to phoneModel
        }
}
