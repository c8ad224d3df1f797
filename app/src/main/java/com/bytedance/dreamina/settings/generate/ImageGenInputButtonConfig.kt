/*
 * Holds the efficient_text setting, defaulting to EfficientText(); create returns a fresh
 * all-default instance, while interceptor keeps the IConfig default.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class ImageGenInputButtonConfig(
    @SerializedName("efficient_text")
    val efficientText: EfficientText = EfficientText(),
) : IConfig<ImageGenInputButtonConfig> {
    override fun create(): ImageGenInputButtonConfig = ImageGenInputButtonConfig()

    override fun interceptor(): IConfigInterceptor? = super.interceptor()
}
