/*
 * Video request parameters whose Gson field "tool" defaults to "MONTAGE", built on
 * IVideoParamsBase.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName

class MontageParams(
    @SerializedName("tool")
    private val tool: String = "MONTAGE",
    inspirationId: String?,
    setting: VideoSetting?,
    templateInfo: String? = null,
    reqExtra: ReqExtra?
): IVideoParamsBase(
    prompt = null,
    setting = setting,
    inspirationId = inspirationId,
    reqExtra = reqExtra,
    templateInfo = templateInfo
) {
}
