/*
 * Holds the asset library upgrade settings as Gson fields. Both are nullable, with enabled
 * defaulting to false and experienceVersion to null.
 */
package com.bytedance.dreamina.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AssetLibraryUpgradeConfig(
    @SerializedName("enabled")
    private val enabled: Boolean? = false,
    @SerializedName("experience_version")
    private val experienceVersion: Int? = null
) : IConfig<AssetLibraryUpgradeConfig>
