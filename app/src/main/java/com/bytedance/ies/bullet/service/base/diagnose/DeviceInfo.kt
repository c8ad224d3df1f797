package com.bytedance.ies.bullet.service.base.diagnose

/**
 * Holder for device fields; only platform has a non-null default.
 */
class DeviceInfo {

    /**
     * Defaults to "Android" and is not overwritten here.
     */
    var platform: String = "Android"

    // like iOS 6
    var platformVersion: String? = null

    // like iphone X
    var deviceModel: String? = null

    // like 6.1.3
    var osVersion: String? = null

    // like 14.2.1
    var osName: String? = null

    // Boolean convert to String
    // like isLowDevice = true, deviceScore = "100"
    var deviceScore: String? = null

    // like arm64
    var cpuArch: String? = null

    // like 375x667
    var screen: String? = null

    // like 326
    var screenPpi: String? = null

    var model: String? = null
}
