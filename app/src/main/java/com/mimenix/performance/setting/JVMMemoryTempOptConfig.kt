package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class JVMMemoryTempOptConfig(
        @SerializedName("enableDownloaderLru")
        var enableDownloaderLru: Boolean = false
) : IConfig<Any> {
    /**
     * Goes through resolveOnClassLoad, which casts the result of IConfig<Any>'s default create() back
     * to this type.
     */
    override fun create(): Any {
        return resolveOnClassLoad()
    }

    override fun interceptor() = super.interceptor()

    /**
     * Throws ClassCastException if IConfig.create() returns another type.
     */
    fun resolveOnClassLoad(): JVMMemoryTempOptConfig {
        return super.create() as JVMMemoryTempOptConfig
    }
}
