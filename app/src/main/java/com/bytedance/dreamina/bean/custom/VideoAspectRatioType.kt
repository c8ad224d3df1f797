/*
 * Lists the supported video aspect ratios. Gson reads and writes each constant by its "w:h" text,
 * and toFloat turns that text into width divided by height.
 */
package com.bytedance.dreamina.bean.custom

import com.google.gson.annotations.SerializedName

enum class VideoAspectRatioType(val ratio: String) {
    @SerializedName("1:1")
    VideoAspectRatio_1_1("1:1"),
    @SerializedName("3:4")
    VideoAspectRatio_3_4("3:4"),
    @SerializedName("16:9")
    VideoAspectRatio_16_9("16:9"),
    @SerializedName("4:3")
    VideoAspectRatio_4_3("4:3"),
    @SerializedName("9:16")
    VideoAspectRatio_9_16("9:16"),
    @SerializedName("21:9")
    VideoAspectRatio_21_9("21:9"),
    @SerializedName("3:2")
    VideoAspectRatio_3_2("3:2"),
    @SerializedName("2:3")
    VideoAspectRatio_2_3("2:3");

    /**
     * Splits on the colon, so "16:9" gives 16/9 ≈ 1.78; text without exactly two parts yields 1f.
     */
    fun toFloat(): Float {
        val list = ratio.split(":")
        return if (list.size == 2) list[0].toFloat() / list[1].toFloat() else 1f
    }

    companion object
}
