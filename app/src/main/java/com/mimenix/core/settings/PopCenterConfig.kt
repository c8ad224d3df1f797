/*
 * Holds pop-center settings parsed by Gson from the enable, wait_duration, stage_trans_timeout and
 * list fields. The no-argument constructor, used by both create and createDefault, gives a
 * disabled config with default WaitDuration objects and an empty list.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class PopCenterConfig(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("wait_duration") val waitDuration: WaitDuration,
    @SerializedName("stage_trans_timeout") val stageTransTimeout: WaitDuration,
    @SerializedName("list") val popupList: List<Any>
) : IDefaultValueProvider<PopCenterConfig> {

    override fun create(): PopCenterConfig {
        return createDefault()
    }

    constructor() : this(
        false,
        WaitDuration(),
        WaitDuration(),
        emptyList()
    )

    fun createDefault(): PopCenterConfig {
        return PopCenterConfig()
    }
}
