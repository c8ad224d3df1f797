package com.ralmedor.host.init.config

import com.bytedance.dreamina.utils.storage.sp.CommonSP
import com.mimenix.core.context.DeviceInfo
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.report.AppLogManagerWrapper

/**
 * Every property reads and writes CommonSP directly, so values persist and are shared across
 * instances.
 */
class DeviceInfoImpl : DeviceInfo {
    override var deviceId: String
        get() {
            // 兼容处理保留AppLogManager中的deviceId
            if (CommonSP.deviceId.getValue().isBlank() && AppLogManagerWrapper.getDeviceId().isNotEmpty()) {
                CommonSP.deviceId.set(AppLogManagerWrapper.getDeviceId())
            }
            return CommonSP.deviceId.getValue()
        }
        set(value) {
            CommonSP.deviceId.set(value)
        }

    override var density: Float
        get() = CommonSP.deviceScore.getValue()
        set(value) {
            CommonSP.deviceScore.set(value)
        }

    override var refreshRate: Int
        get() = CommonSP.deviceLevelOld.getValue()
        set(value) {
            CommonSP.deviceLevelOld.set(value)
        }

    override var screenRatio: Float
        get() = CommonSP.deviceRecordScore.getValue()
        set(value) {
            CommonSP.deviceRecordScore.set(value)
        }

    override var dpi: Int
        get() = CommonSP.deviceLevel23.getValue()
        set(value) {
            CommonSP.deviceLevel23.set(value)
        }

    override var screenWidth: Int
        get() = CommonSP.deviceLevelDynamic.getValue()
        set(value) {
            CommonSP.deviceLevelDynamic.set(value)
        }

    override fun setDeviceLevel24(level: Int) {
        CommonSP.deviceLevel24.set(level)
    }
}
