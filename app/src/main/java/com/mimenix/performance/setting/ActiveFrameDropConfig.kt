/*
 * Holds the active frame-drop switch, a device score and a duration deadline, which Gson fills
 * from JSON. create() returns a disabled config with the extreme default values.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ActiveFrameDropConfig(

    @SerializedName(value = "enable")
    var enable: Boolean = false,

    @SerializedName(value = "deviceScore")
    var deviceScore: Float = Float.MIN_VALUE,

    @SerializedName(value = "durationDeadline")
    var durationDeadline: Long = Long.MAX_VALUE,

    ) : IDefaultValueProvider<ActiveFrameDropConfig> {
    override fun create() = getDefault()
    /**
     * Matches the constructor defaults.
     */
    fun getDefault() = ActiveFrameDropConfig(false, Float.MIN_VALUE, Long.MAX_VALUE)
}
