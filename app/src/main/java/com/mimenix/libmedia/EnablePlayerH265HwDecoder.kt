/*
 * Gson-mapped settings holding the enable_h265_hw and enable_async_init flags, both false unless
 * the settings JSON sets them.
 */
package com.mimenix.libmedia

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class EnablePlayerH265HwDecoder(
    @SerializedName("enable_h265_hw")
    var enableH265HwDecoder: Boolean = false,

    @SerializedName("enable_async_init")
    var enableAsyncInit: Boolean = false
) : IDefaultValueProvider<EnablePlayerH265HwDecoder> {

    /**
     * Returns a new instance with both flags false.
     */
    override fun create(): EnablePlayerH265HwDecoder {
        return EnablePlayerH265HwDecoder()
    }
}
