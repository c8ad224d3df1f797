/*
 * Gson-mapped settings holding the enable_h264_hw and enable_async_init flags, both false unless
 * the settings JSON sets them.
 */
package com.mimenix.libmedia

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class EnablePlayerH264HwDecoder(
    @SerializedName("enable_h264_hw")
    var enableH264HwDecoder: Boolean = false,

    @SerializedName("enable_async_init")
    var enableAsyncInit: Boolean = false
) : IDefaultValueProvider<EnablePlayerH264HwDecoder> {

    /**
     * Returns a new instance with both flags false.
     */
    override fun create(): EnablePlayerH264HwDecoder {
        return EnablePlayerH264HwDecoder()
    }
}
