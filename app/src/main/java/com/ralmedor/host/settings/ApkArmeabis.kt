/*
 * Reports the host ABI under host_abi: arm64-v8a when ApkUtil.isArm64 is true, otherwise
 * armeabi-v7a.
 */
package com.ralmedor.host.settings

import com.mimenix.core.utils.ApkUtil

class ApkArmeabis : ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
        return "host_abi" to if (ApkUtil.isArm64()) "arm64-v8a" else "armeabi-v7a"
    }
}
