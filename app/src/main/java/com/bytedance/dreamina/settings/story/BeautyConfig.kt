/*
 * Holds three maps from effect key to integer intensity, one each for the off, low and high
 * levels, read from JSON through their snake_case names. Every parameter has a default, so a
 * no-argument construction, as the instance creator in the settings class makes, gets all three
 * maps.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * The three default maps share the same six keys and differ only in their numbers; the first key,
 * for example, goes 25, 30 and 50 across off, low and high.
 */
data class BeautyConfig(
    @SerializedName("off_intensities")
    val offIntensities: Map<String, Int> = mapOf(
        "pippit-磨皮" to 25,
        "pippit-瘦脸" to 50,
        "pippit-大眼" to 50,
        "pippit-瘦鼻" to 55,
        "pippit-腮红" to 30,
        "pippit-修容" to 30
    ),
    @SerializedName("low_intensities")
    val lowIntensities: Map<String, Int> = mapOf(
        "pippit-磨皮" to 30,
        "pippit-瘦脸" to 55,
        "pippit-大眼" to 55,
        "pippit-瘦鼻" to 55,
        "pippit-腮红" to 50,
        "pippit-修容" to 70
    ),
    @SerializedName("high_intensities")
    val highIntensities: Map<String, Int> = mapOf(
        "pippit-磨皮" to 50,
        "pippit-瘦脸" to 85,
        "pippit-大眼" to 60,
        "pippit-瘦鼻" to 65,
        "pippit-腮红" to 70,
        "pippit-修容" to 90
    )
): IConfig<BeautyConfig>
