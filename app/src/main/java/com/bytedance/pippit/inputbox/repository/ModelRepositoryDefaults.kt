/*
 * Supplies a hard-coded catalogue of video model options and aspect-ratio options, built once when
 * the object is first used. The init block fills ratioOptions first and then builds modelOptions,
 * and both model entries point at that same ratio list. Each model also gets its own new language
 * list from buildLanguageOptions. The two default functions hand back these prebuilt lists, so
 * every caller receives the same list instances rather than copies.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BadgeConfig
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.RatioOption

/**
 * As a Kotlin object, its init block runs once, and the two vals declared without initializers are
 * assigned there.
 */
internal object ModelRepositoryDefaults {

    /** 默认模型选项列表。 */
    val modelOptions: List<ModelOption>

    /** 尺寸选项列表。 */
    val ratioOptions: List<RatioOption>

    /**
     * Returns the shared field itself. Both entries have kind video, default ratio AUTO and
     * default language zh.
     */
    fun defaultModelOptions(): List<ModelOption> = modelOptions

    /**
     * Returns the six-entry list that is also stored on each model option.
     */
    fun defaultSupportedRatioOptions(): List<RatioOption> = ratioOptions

    // 中/英双语 + 方言
    private fun buildLanguageOptions() = listOf(
        LanguageOption(
            code = "zh",
            name = "中文",
            accents = listOf(
                AccentOption("recommend", "智能推荐"),
                AccentOption("pu_tong_hua", "普通话"),
                AccentOption("dong_bei_hua", "东北话"),
                AccentOption("he_nan_hua", "河南话"),
                AccentOption("gang_tai_qiang", "港台腔"),
                AccentOption("shan_xi_hua", "陕西话"),
                AccentOption("yue_yu", "粤语"),
                AccentOption("si_chuan_hua", "四川话")
            ),
            defaultAccentCode = "recommend"
        ),
        LanguageOption(code = "en", name = "英文")
    )

    /**
     * ratioOptions is assigned before modelOptions because both model entries read it for
     * supportedRatioList.
     */
    init {
        // AUTO comes first. The models reuse this exact list, so reordering it here also reorders
        // what each model offers.
        ratioOptions = listOf(
            RatioOption.AUTO,
            RatioOption.RATIO_9_16,
            RatioOption.RATIO_3_4,
            RatioOption.RATIO_1_1,
            RatioOption.RATIO_4_3,
            RatioOption.RATIO_16_9
        )

        // 时长选项 ~5s/~10s/~15s
        val durationOptions = listOf(
            DurationOption("~5s", 10),
            DurationOption("~10s", 11),
            DurationOption("~15s", 1)
        )

        // The two entries differ only in key, titles, and description. The first model's
        // inline duration list has the same content as durationOptions. 31457280 is 30 × 1024 ×
        // 1024 bytes.
        modelOptions = listOf(
            ModelOption(
                key = "seedance2.0_fast_direct",
                kind = "video",
                name = "Seedance 2.0 Fast",
                abbreviatedName = "2.0 Fast",
                description = "15s内更快更便宜，真实感、一致性提升（暂不支持人脸）",
                badgeConfig = BadgeConfig(text = "新"),
                supportedRatioList = ratioOptions,
                defaultRatio = RatioOption.AUTO,
                supportedDuration = listOf(
                    DurationOption(label = "~5s", value = 10),
                    DurationOption(label = "~10s", value = 11),
                    DurationOption(label = "~15s", value = 1)
                ),
                updateImageCount = 11,
                supportedLanguage = buildLanguageOptions(),
                defaultLanguage = "zh",
                maxPromptLength = 15000,
                videoSingleMinDurationSec = 2,
                updateVideoCount = 2,
                videoUploadMaxSize = 31457280 // 30MB
            ),
            ModelOption(
                key = "seedance2.0_direct",
                kind = "video",
                name = "Seedance 2.0",
                abbreviatedName = "2.0",
                description = "15s内效果无损，真实感、一致性提升（暂不支持人脸）",
                badgeConfig = BadgeConfig(text = "新"),
                supportedRatioList = ratioOptions,
                defaultRatio = RatioOption.AUTO,
                supportedDuration = durationOptions,
                updateImageCount = 11,
                supportedLanguage = buildLanguageOptions(),
                defaultLanguage = "zh",
                maxPromptLength = 15000,
                videoSingleMinDurationSec = 2,
                updateVideoCount = 2,
                videoUploadMaxSize = 31457280 // 30MB
            )
        )

    }
}
