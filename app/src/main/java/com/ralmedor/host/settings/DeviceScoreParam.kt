/*
 * Returns device_score as the string form of the device score from PerformanceManagerHelper.
 */
package com.ralmedor.host.settings

import com.mimenix.performance.PerformanceManagerHelper

class DeviceScoreParam: ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return "device_score" to  PerformanceManagerHelper.getDeviceScore().toString()
    }


}
