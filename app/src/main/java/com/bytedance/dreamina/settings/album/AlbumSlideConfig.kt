/*
 * Carries one album slide flag, read from the JSON field useNewSlide and false by default; create
 * and interceptor simply defer to IConfig's defaults.
 */
package com.bytedance.dreamina.settings.album

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class AlbumSlideConfig(
    @SerializedName("useNewSlide")
    val useNewSlide: Boolean = false
) : IConfig<AlbumSlideConfig> {
    override fun create(): AlbumSlideConfig = super.create()

    override fun interceptor(): IConfigInterceptor? = super.interceptor()
}
