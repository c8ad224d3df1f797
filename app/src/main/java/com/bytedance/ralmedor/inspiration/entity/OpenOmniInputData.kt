/*
 * Omni prompt parameters serialized by Gson, where inspirationId is required while setting,
 * templateInfo and reqExtra may be null.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName

data class OpenOmniInputData(
    @SerializedName("setting")
    private val setting: PromptInputSetting?,
    @SerializedName("inspirationId")
    private val inspirationId: String,
    @SerializedName("templateInfo")
    private val templateInfo: String?,
    @SerializedName("reqExtra")
    private val reqExtra: ReqExtra?
): IPromptParams {
}
