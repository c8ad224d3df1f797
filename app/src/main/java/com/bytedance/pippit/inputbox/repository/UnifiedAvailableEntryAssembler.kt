/*
 * Splits the model list by its kind string into video, image and audio groups. It then resolves
 * the per-kind smart models and derives the generation mode config from the three group sizes.
 * Everything is bundled into UnifiedAvailableEntryGroups.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.ModelItemConfig

/**
 * 按类型将模型列表分为视频、图片、音频三组，并解析智能模型与生成模式配置。
 */
internal object UnifiedAvailableEntryAssembler {

    fun assemble(
        models: List<ModelItemConfig>,
        hasModels: Boolean,
        smartAutoConfig: ModelItemConfig?,
        smartAutoByKind: AvailableSmartAutoByKind?,
        generationModeConfig: AvailableGenerationModeConfig?
    ): UnifiedAvailableEntryGroups {
        // When hasModels is false, all three groups are empty whatever models holds, so the
        // generation mode sees zero counts.
        val imageModels = if (hasModels) {
            models.filter { it.kind.equals("image", ignoreCase = true) }
        } else {
            emptyList()
        }
        val voiceModels = if (hasModels) {
            models.filter { it.kind.equals("audio", ignoreCase = true) }
        } else {
            emptyList()
        }
        // 非图片、非音频的模型都归为视频
        val videoModels = if (hasModels) {
            // Kind matching ignores case; for example, kinds Video, IMAGE, audio and an empty
            // string give video 2, image 1 and audio 1.
            models.filterNot {
                it.kind.equals("image", ignoreCase = true) ||
                    it.kind.equals("audio", ignoreCase = true)
            }
        } else {
            emptyList()
        }

        // smartAutoConfig is used here only as the video fallback.
        val smartAutoByKindResolved = SmartAutoByKindResolver.resolveByKind(
            kind = smartAutoByKind,
            fallbackConfig = smartAutoConfig
        )
        val generationModeConfigResolved = GenerationModeResolver.resolveConfigByCounts(
            config = generationModeConfig,
            videoCount = videoModels.size,
            imageCount = imageModels.size,
            audioCount = voiceModels.size
        )
        return UnifiedAvailableEntryGroups(
            videoModels = videoModels,
            imageModels = imageModels,
            audioModels = voiceModels,
            smartAutoByKind = smartAutoByKindResolved,
            generationModeConfig = generationModeConfigResolved
        )
    }
}
