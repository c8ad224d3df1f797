/*
 * Returns device_level by mapping the device info's level through toLevelType and taking its
 * value.
 */
package com.ralmedor.host.settings

import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.toLevelType

class DeviceLevelParam: ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return "device_level" to getDeviceInfo().level.toLevelType().value
    }
}
