/*
 * Holds a single scene_num count, zero when absent, and implements IDefaultValueProvider by
 * returning a fresh GcBlockerConfig with sceneNum 0.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class GcBlockerConfig(
    @SerializedName("scene_num")
    val sceneNum: Int = 0
) : IDefaultValueProvider<GcBlockerConfig> {

    override fun create(): GcBlockerConfig {
        return GcBlockerConfig()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GcBlockerConfig) return false
        return this.sceneNum == other.sceneNum
    }

    override fun hashCode(): Int {
        // The hash is sceneNum itself, so equal configs always hash alike; sceneNum 3 hashes to 3.
        return sceneNum
    }

    override fun toString(): String {
        return "GcBlockerConfig(sceneNum=$sceneNum)"
    }
}
