/*
 * Remote setting read by Gson, whose group string switches one option on.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class AbVideoCloseIoWhenStop(
    @SerializedName("group")
    val group: String = "v1"
) : IDefaultValueProvider<AbVideoCloseIoWhenStop> {

    override fun create(): AbVideoCloseIoWhenStop {
        return AbVideoCloseIoWhenStop()
    }

    /**
     * True only for an exact match on v2, so the default v1 and every other value give false.
     */
    fun enableClose() = (group == "v2")
}
