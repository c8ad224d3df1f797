/*
 * Holds one Gson-mapped flag, disable, which defaults to false; create and createDefault both
 * return a new default instance, and interceptor uses the IConfig default.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class ImageRefSafetyCheck(
    @SerializedName("disable")
    val disable: Boolean = false
) : IConfig<ImageRefSafetyCheck> {
    override fun create(): ImageRefSafetyCheck {
        return createDefault()
    }

    fun createDefault(): ImageRefSafetyCheck {
        return ImageRefSafetyCheck()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
