/*
 * Holds an error_code_mappings string map that Gson fills from JSON; it is private to the class,
 * and create and interceptor use the IConfig defaults.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class ImageGenErrorConfig(
    @SerializedName("error_code_mappings")
    private val errorCodeMappings: Map<String, String>? = null,
) : IConfig<ImageGenErrorConfig> {
    override fun create(): ImageGenErrorConfig = super.create()

    override fun interceptor(): IConfigInterceptor? = super.interceptor()
}
