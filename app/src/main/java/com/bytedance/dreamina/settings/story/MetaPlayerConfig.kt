package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * The feature is off by default: a missing "enable" field deserialises as false.
 */
data class MetaPlayerConfig(

    @SerializedName("enable")
    val enable: Boolean = false
) : IConfig<MetaPlayerConfig> {

    override fun create(): MetaPlayerConfig {
        return super.create() as MetaPlayerConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
