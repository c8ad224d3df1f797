/*
 * Defines the lookup from algorithm keys to the model names each key needs. Two local tables and
 * the tables from the data package are merged into one HashMap on first access, and
 * getAlgorithmToModel hands that map out.
 */
package com.mimenix.libeffect.model

import com.mimenix.libeffect.data.getAction
import com.mimenix.libeffect.data.getAed40TenMinModels
import com.mimenix.libeffect.data.getAudioMetrics
import com.mimenix.libeffect.data.getExpression
import com.mimenix.libeffect.data.getFace
import com.mimenix.libeffect.data.getFastTrimModels
import com.mimenix.libeffect.data.getLensDenoise
import com.mimenix.libeffect.data.getLockOn
import com.mimenix.libeffect.data.getMattingModels
import com.mimenix.libeffect.data.getMusicDenoise
import com.mimenix.libeffect.data.getObjectTracking
import com.mimenix.libeffect.data.getScriptSegment
import com.mimenix.libeffect.data.getSkinSeg
import com.mimenix.libeffect.data.getSky
import com.mimenix.libeffect.data.getSmartMotion
import com.mimenix.libeffect.data.getVideoReframe
import com.mimenix.libeffect.data.getWatermarkEmbed

/**
 * Maps a group key to its model names; a key may list only itself, as tt_c3_cls does, or several
 * models, as tt_c1 lists two.
 */
val modelGroups = mapOf(
        "tt_c3_cls" to listOf("tt_c3_cls"),
        "tt_after_effect" to listOf("tt_after_effect"),
        "tt_c1" to listOf("tt_c1_small", "tt_c1_det"),
        "tt_videoCls" to listOf("tt_videoCls"),
        "tt_face_attribute" to listOf("tt_face_attribute_extra", "tt_face_attribute_age", "tt_face_attribute_exp")
)

private val leaderDbKey = "tt_leader_db"

/**
 * Single entry whose key, tt_leader_db, also appears among its own four model names.
 */
private val leaderDbModels = mapOf(
        Pair(leaderDbKey, listOf("tt_faceverify", "tt_leader_db", "tt_fsnew_base_leaderrecognition", "tt_fsnew_extra"))
)

fun getLeaderDbModels() = leaderDbModels

/**
 * 算法key与模型名的映射表
 * */

val ALGORITHM_TO_MODEL by lazy {
    // The map is built once, on first read; because putAll replaces existing keys, a key supplied
    // by several sources keeps the list from whichever source is merged last.
    val map = HashMap<String, List<String>>()
    // 人脸算法对应模型
    map.putAll(getFace())
    // 视频分类算法对应模型
    map.putAll(modelGroups)
    // 抠像算法对应的模型
    map.putAll(getMattingModels())
    // 追踪算法对应模型
    map.putAll(getObjectTracking())
    // 皮肤分割算法对应模型
    map.putAll(getSkinSeg())
    // 天空分割模型
    map.putAll(getSky())
    map.putAll(getLeaderDbModels())
    // 音频降噪识别模型
    map.putAll(getMusicDenoise())
    // lock on识别模型
    map.putAll(getLockOn())
    // lens-Denoise 识别模型
    map.putAll(getLensDenoise())
    // script转录 识别模型
    map.putAll(getScriptSegment())
    // 版权水印
    map.putAll(getWatermarkEmbed())
    map.putAll(getSmartMotion())
    // reframe
    map.putAll(getVideoReframe())
    // audio-metrics
    map.putAll(getAudioMetrics())
    map.putAll(getAed40TenMinModels())
    // Motion Detection
    map.putAll(getAction())
    // Video Expression Identification
    map.putAll(getExpression())
    // FastTrim
    map.putAll(getFastTrimModels())
    map
}

/**
 * Returns the lazily built map itself, not a copy, so any change a caller makes is seen by every
 * later caller.
 */
fun getAlgorithmToModel(): HashMap<String, List<String>> = ALGORITHM_TO_MODEL
