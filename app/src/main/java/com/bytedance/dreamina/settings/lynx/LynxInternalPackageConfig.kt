/*
 * Holds one flag that Gson reads from the check_internal_package_first JSON field, which stays
 * true when absent, and supplies a fresh default instance through IConfig.create.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LynxInternalPackageConfig(
    @SerializedName("check_internal_package_first")
    val checkInternalPackageFirst: Boolean = true
) : IConfig<LynxInternalPackageConfig> {

    override fun create() = createDefaultConfig()

    fun createDefaultConfig() = LynxInternalPackageConfig()

    override fun toString(): String {
        return "LynxInternalPackageConfig(checkInternalPackageFirst=$checkInternalPackageFirst)"
    }
}
