/*
 * Holds a Gson-mapped decode setting with two codec block flags and a device string, which default
 * to false, false and empty when the class is built without arguments.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class DecodeConfig(
    @SerializedName("is_h264_block")
    private val isH264Block: Boolean = false,
    @SerializedName("is_265_block")
    private val isH265Block: Boolean = false,
    @SerializedName("device")
    private val device: String? = ""
): IConfig<DecodeConfig> {

    fun getIsH264Block(): Boolean = this.isH264Block

    fun getIsH265Block(): Boolean = this.isH265Block

}
