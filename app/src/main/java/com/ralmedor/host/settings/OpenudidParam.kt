/*
 * Reports the value from DeviceUtils.getOpenUdid() under "openudid", converted to a string with
 * toString().
 */
package com.ralmedor.host.settings

import com.mimenix.infrastructure.util.DeviceUtils

class OpenudidParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return Pair("openudid", DeviceUtils.getOpenUdid().toString())
    }
}
