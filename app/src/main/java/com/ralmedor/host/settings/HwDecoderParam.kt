/*
 * Always reports "0" for device_hard_decode, whatever the device hardware.
 */
package com.ralmedor.host.settings

class HwDecoderParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return Pair("device_hard_decode", "0")
    }
}
