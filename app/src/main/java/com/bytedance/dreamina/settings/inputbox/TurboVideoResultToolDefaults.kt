package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class TurboVideoResultToolDefaults(

    @SerializedName("isSupportSubtitleEraseResult")
    val isSupportSubtitleEraseResult: Boolean? = null,

    @SerializedName("isSupportVideoUpscaleResult")
    val isSupportVideoUpscaleResult: Boolean? = null
)
