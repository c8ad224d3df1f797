/*
 * Sends is_android_pad as the string "1" when PadUtil detects a tablet and "0" otherwise.
 */
package com.ralmedor.host.settings

import com.mimenix.core.utils.PadUtil

class IsPadParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return Pair("is_android_pad", if (PadUtil.isPad()) "1" else "0")
    }
}
