package com.ralmedor.edit.ability.audio

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson then keeps these
 * defaults for any keys missing from the JSON.
 */
data class ToneCategoryConfig (

    @SerializedName("category_list")
    val categoryList: List<ToneCategory> = toneCategories, // 品类配置
    @SerializedName("query_time_gap")
    val queryTimeGap: Long = 500L, // 场景下能请求的最小间隔时间（ms）
    @SerializedName("single_request_count")
    val singleRequestCount: Int = 50, // 单页列表数量
    @SerializedName("tts_request_timeout_k")
    val ttsRequestTimeoutK: Int = 3000, // TTS 请求超时公式 k, 单位 ms
    @SerializedName("tts_request_timeout_b")
    val ttsRequestTimeoutB: Int = 120000, // TTS 请求超时公式 b, 单位 ms
    @SerializedName("download_timeout")
    val downloadTimeout: Int = 15000 // 资源下载超时时间，单位 ms
) : IConfig<ToneCategoryConfig>
