/*
 * Gson-mapped settings value holding one integer level from the "level" key. The no-argument
 * constructor and create() both yield level 0.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ClassPreloadOptConfig(@SerializedName("level") val level: Int) :
        IDefaultValueProvider<ClassPreloadOptConfig> {

    constructor() : this(0)

    override fun create(): ClassPreloadOptConfig {
        return defaultConfig()
    }

    private fun defaultConfig(): ClassPreloadOptConfig {
        return ClassPreloadOptConfig()
    }
}
