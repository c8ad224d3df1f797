/*
 * Settings for the corner badge shown on component upgrades.
 */
package com.mimenix.core.settings

import com.google.gson.annotations.SerializedName

/**
 * 组件版本升级需要显示角标
 */
data class UpgradeIconConfig(
    @SerializedName("use_new_icon")
    val useNewIcon: Int = 0
) {

    /**
     * Returns a new config with useNewIcon set to 0.
     */
    fun defaultConfig(): UpgradeIconConfig {
        return UpgradeIconConfig()
    }
}
