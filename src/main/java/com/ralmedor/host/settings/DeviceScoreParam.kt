package com.ralmedor.host.settings

import com.mimenix.core.context.getDeviceInfo

class DeviceScoreParam: ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        // The numeric score is sent as text, since this parameter is typed String.
        return "device_score" to  getDeviceInfo().score.toString()
    }


}
