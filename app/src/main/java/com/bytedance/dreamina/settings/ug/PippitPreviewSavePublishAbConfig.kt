/*
 * Holds two Boolean switches that Gson reads from "enable" and "share_guide_enable", both false by
 * default, and joins them to the IConfig contract. Its create() and interceptor() only forward to
 * the interface's default implementations.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class PippitPreviewSavePublishAbConfig(@SerializedName("enable")
                                            val enable: Boolean = false,
                                            @SerializedName("share_guide_enable")
                                            val shareGuideEnable: Boolean = false) : IConfig<PippitPreviewSavePublishAbConfig> {

    override fun create(): PippitPreviewSavePublishAbConfig = super.create()

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
