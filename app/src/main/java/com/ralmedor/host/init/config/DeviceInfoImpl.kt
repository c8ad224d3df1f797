/*
 * Implements the core DeviceInfo interface over CommonSP preferences: most properties read or
 * write their preference on every access rather than holding a value. deviceId also migrates an id
 * from AppLogManagerWrapper into CommonSP the first time it is read while the stored id is blank.
 * Only model, coreCount and fontScale are plain fields, captured once when the object is created.
 */
package com.ralmedor.host.init.config

import android.content.res.Resources
import android.os.Build
import com.bytedance.dreamina.utils.storage.sp.CommonSP
import com.mimenix.core.context.DeviceInfo
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.report.AppLogManagerWrapper

class DeviceInfoImpl : DeviceInfo {
    override val deviceLevel: Int get() = CommonSP.getDeviceLevelOld().getValue()
    override val deviceScore: Float get() = CommonSP.getDeviceScore().getValue()
    override val deviceLevel23V1: Int get() = CommonSP.getDeviceLevel23().getValue()
    override val dynamicDeviceLevel: Int get() = CommonSP.getDeviceLevelDynamic().getValue()

    override var deviceId: String
        get() {
            // 兼容处理保留AppLogManager中的deviceId
            if (CommonSP.getDeviceId().getValue().isBlank() && AppLogManagerWrapper.getDeviceId().isNotEmpty()) {
                // The copy happens only while the stored id is blank (whitespace-only counts), so
                // an id already in CommonSP is never overwritten.
                CommonSP.getDeviceId().setValue(AppLogManagerWrapper.getDeviceId())
            }
            // Reading back from CommonSP means the caller gets the id just copied from
            // AppLogManagerWrapper.
            return CommonSP.getDeviceId().getValue()
        }
        set(value) {
            CommonSP.getDeviceId().setValue(value)
        }

    override var density: Float
        get() = CommonSP.getDeviceScore().getValue()
        set(value) {
            CommonSP.getDeviceScore().setValue(value)
        }

    var refreshRate: Int
        get() = CommonSP.getDeviceLevelOld().getValue()
        set(value) {
            CommonSP.getDeviceLevelOld().setValue(value)
        }

    var screenRatio: Float
        get() = CommonSP.getDeviceRecordScore().getValue()
        set(value) {
            CommonSP.getDeviceRecordScore().setValue(value)
        }

    override var dpi: Int
        get() = CommonSP.getDeviceLevel23().getValue()
        set(value) {
            CommonSP.getDeviceLevel23().setValue(value)
        }

    override var screenWidth: Int
        get() = CommonSP.getDeviceLevelDynamic().getValue()
        set(value) {
            CommonSP.getDeviceLevelDynamic().setValue(value)
        }

    /**
     * Level 24 is write-only here; no property in this class reads it back.
     */
    fun setDeviceLevel24(level: Int) {
        CommonSP.getDeviceLevel24().setValue(level)
    }

    /**
     * These values are read once at construction, so later system changes such as a new font scale
     * are not seen unless the property is reassigned.
     */
    override var model: String = Build.MODEL.orEmpty()

    override var coreCount: Int = Runtime.getRuntime().availableProcessors()

    override var fontScale: Float = Resources.getSystem().configuration.fontScale

    override fun updateRefreshRate(refreshRate: Int) {
        // Going through the refreshRate setter persists the value to CommonSP instead of keeping
        // it only in this object.
        this.refreshRate = refreshRate
    }
}
