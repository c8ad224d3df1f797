/*
 * Wraps the side_bar scan settings parsed by Gson; create and createDefault both return an
 * instance built around a default ScanConfig.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class QrCodeEntranceConfig(
    @SerializedName("side_bar") val sideBarScanConfig: ScanConfig
) : IDefaultValueProvider<QrCodeEntranceConfig?> {

    override fun create(): QrCodeEntranceConfig {
        return createDefault()
    }

    constructor() : this(ScanConfig())

    fun createDefault(): QrCodeEntranceConfig {
        return QrCodeEntranceConfig()
    }
}
