package com.mimenix.effectplatform.resource

import android.os.Build
import com.mimenix.core.context.getDeviceInfo
import org.json.JSONObject

/**
 * The device facts the resource pool asks for, as a JSON object: model, brand, OS version and
 * the device level and score the app measured.
 */
class DeviceInfoFetcher : com.lemon.librespool.model.gen.DeviceInfoFetcher() {
    override fun fetch(flag: Boolean): String {
        val deviceInfo = getDeviceInfo()
        return JSONObject()
            .put("device_model", Build.MODEL.orEmpty())
            .put("device_brand", Build.BRAND.orEmpty())
            .put("os_version", Build.VERSION.RELEASE.orEmpty())
            .put("device_level", deviceInfo.level)
            .put("device_score", deviceInfo.score.toDouble())
            .toString()
    }
}
