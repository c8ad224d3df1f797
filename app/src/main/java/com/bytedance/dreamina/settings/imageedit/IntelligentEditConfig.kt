/*
 * Holds one Gson-mapped field, group, which defaults to "v0" when built without arguments; create
 * and interceptor defer to IConfig's defaults, with create's result cast back to this type.
 */
package com.bytedance.dreamina.settings.imageedit

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class IntelligentEditConfig(
    @SerializedName("group") val group: String? = "v0"
) : IConfig<IntelligentEditConfig> {

    override fun create(): IntelligentEditConfig {
        return super.create() as IntelligentEditConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
