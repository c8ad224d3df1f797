package com.bytedance.ralmedor.inspiration.service

/**
 * 普通宫格「通用设置」首选。
 */
data class InspirationOrdinaryNestGeneralSettingsSeed(
    val ratio: Int? = null,
    val language: String? = null,
    val imageModel: String? = null,
    val videoModel: String? = null,
    val durationStart: Int? = null,
    val durationEnd: Int? = null,
    val showSubtitle: Boolean? = null,
    val resolution: String? = null,
    val videoResolution: String? = null,
    val extra: Map<String, String> = emptyMap()
)
