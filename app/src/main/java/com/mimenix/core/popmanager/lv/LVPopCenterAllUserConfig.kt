/*
 * Settings model with one JSON field, "enable", which defaults to false; create() goes through
 * resolveConfig() to the IConfig default create() and casts the result back to this type.
 */
package com.mimenix.core.popmanager.lv

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class LVPopCenterAllUserConfig(
    @SerializedName("enable") private val enable: Boolean = false,
) : IConfig<LVPopCenterAllUserConfig> {

    override fun create(): LVPopCenterAllUserConfig {
        return resolveConfig()
    }

    fun resolveConfig(): LVPopCenterAllUserConfig {
        return super.create() as LVPopCenterAllUserConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

}
