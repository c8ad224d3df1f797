/*
 * Reports supported ABIs, comma-joined in Build.SUPPORTED_ABIS order, under the key "armeabi".
 */
package com.ralmedor.host.settings

import android.os.Build

class SupportArmeabis : ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
            return "armeabi" to Build.SUPPORTED_ABIS.joinToString(",")
        }
}
