/*
 * Holds the AI dubbing parameters read from the ai_dubbing_params setting. Each field maps to a
 * JSON key through @SerializedName, and each field keeps its Kotlin default when the class is
 * built without arguments.
 */
package com.mimenix.libeffectapi.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so AIDubbingParamConfig() with no arguments gives a complete
 * fallback configuration. The settings implementation relies on this when no stored value parses.
 * Both tone lists default to null.
 */
data class AIDubbingParamConfig(
    @SerializedName("default_tone_category")
    val defaultToneCategory: String? = "narration",
    @SerializedName("query_duration")
    val queryDuration: Int = 30,
    @SerializedName("filter_characters")
    val filterCharacters: String? = "\uFF0C\u3002\u3001\uFF1B\uFF1A\uFF1F\uFF01\u2026\u2014\u00B7\uFF5E'\\\"\u301D\u301E\u300A\u300B\u300C\u300D\u300E\u300F\u3010\u3011\u3008\u3009\uFF08\uFF09\uFF3B\uFF3D\uFF5B\uFF5D+-|[]\$\u00A5&*#@!\u2010\u2011\u2012\u2013\u2014\u2015\u2500\u2501\u2500",
    @SerializedName("reading_text_length")
    val readingTextLength: Int = 20,
    @SerializedName("nosupport_phoneme_tone_list")
    val nosupportPhonemeToneList: List<String>? = null,
    @SerializedName("nosupport_sayas_tone_list")
    val nosupportSayasToneList: List<String>? = null,
    @SerializedName("filter_invisible_characters")
    val filterInvisibleCharacters: String? = "",
    @SerializedName("preview_reading_text_length")
    val previewReadingTextLength: Int = 500
) : IConfig<AIDubbingParamConfig>
