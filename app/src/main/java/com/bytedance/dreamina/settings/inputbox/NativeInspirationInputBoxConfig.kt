/*
 * Holds one Gson-mapped field, group, defaulting to "v0"; create returns a fresh default.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class NativeInspirationInputBoxConfig(
    @SerializedName("group")
    val group: String? = "v0"
) : IConfig<NativeInspirationInputBoxConfig> {

    /**
     * Each call returns a new instance with group "v0" rather than this object.
     */
    override fun create(): NativeInspirationInputBoxConfig {
        return defaultConfig()
    }

    /**
     * Defers to the interface's default interceptor.
     */
    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    fun defaultConfig(): NativeInspirationInputBoxConfig {
        return NativeInspirationInputBoxConfig()
    }

}
