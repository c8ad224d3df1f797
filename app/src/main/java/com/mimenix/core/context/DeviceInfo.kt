package com.mimenix.core.context

interface DeviceInfo {

    var screenWidth: Int

    var density: Float

    var model: String

    var coreCount: Int

    var dpi: Int

    var fontScale: Float

    /**
     * Write-only here: this interface has no matching refresh-rate getter.
     */
    fun updateRefreshRate(refreshRate: Int)
}
