/*
 * Carries one flag from "is_camera_boot_optimization_by_subthread", off unless set; create returns
 * a fresh default, so the provided default is always false.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class CameraBootOptimizationConfig(
    @SerializedName("is_camera_boot_optimization_by_subthread")
    val enable: Boolean = false
) : IDefaultValueProvider<CameraBootOptimizationConfig> {

    override fun create(): CameraBootOptimizationConfig {
        return CameraBootOptimizationConfig()
    }
}
