/*
 * Settings model for new users with one JSON field, "enable", which defaults to false; create()
 * goes through resolveConfig() to the IConfig default create() and casts the result back.
 */
package com.mimenix.core.popmanager.lv

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class LVPopCenterNewUserConfig(
    @SerializedName("enable") private val enable: Boolean = false,
) : IConfig<LVPopCenterNewUserConfig> {

    override fun create(): LVPopCenterNewUserConfig {
        return resolveConfig()
    }

    fun resolveConfig(): LVPopCenterNewUserConfig {
        return super.create() as LVPopCenterNewUserConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

}
