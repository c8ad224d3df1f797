package com.bytedance.ies.bullet.service.base.diagnose

import com.google.gson.annotations.SerializedName

enum class PhaseType(private var value: String) {

    // 瞬时事件
    @SerializedName("i")
    SPAN_INSTANT("i"),

    // A duration begin event
    @SerializedName("B")
    SPAN_BEGIN("B"),

    // A duration end event
    @SerializedName("E")
    SPAN_END("E"),

    // A complete event，
    // it contains the additional "dur" field. The field indicates how long the event took
    @SerializedName("X")
    SPAN_COMPLETE("X"),

    // metadata event
    @SerializedName("M")
    SPAN_META("M"),

    // global event
    @SerializedName("G")
    SPAN_GLOBAL_EXTRA("G"),
}
