/*
 * Picks a smart-auto model config for video, image and audio from a map keyed by ModelKind.key and
 * converts each entry to ModelItemConfig. Only video falls back to a caller-supplied config when
 * its entry is missing or rejected.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.pippit.inputbox.model.ModelKind

/**
 * 解析 AvailableSmartAutoByKind，返回各媒体类型对应的智能模型配置；视频缺失时回退到传入的配置。
 */
internal object SmartAutoByKindResolver {

    fun resolveByKind(
        kind: AvailableSmartAutoByKind?,
        fallbackConfig: ModelItemConfig?
    ): SmartAutoByKindResolved {
        val videoConfig = resolveModelConfig(kind?.byKind, ModelKind.VIDEO)
        // With no usable video entry, the caller's config stands in; image and audio stay null in
        // that case.
        val effectiveVideoConfig = videoConfig ?: fallbackConfig
        val imageConfig = resolveModelConfig(kind?.byKind, ModelKind.IMAGE)
        val audioConfig = resolveModelConfig(kind?.byKind, ModelKind.AUDIO)
        return SmartAutoByKindResolved(
            video = effectiveVideoConfig,
            image = imageConfig,
            audio = audioConfig
        )
    }

    private fun resolveModelConfig(
        byKind: Map<String, AvailableModelConfig>?,
        targetKind: ModelKind
    ): ModelItemConfig? {
        val autoConfig = byKind?.get(targetKind.key) ?: return null
        // disabled is nullable, so only an explicit true rejects the entry and null counts as
        // enabled.
        if (autoConfig.disabled == true) return null
        if (autoConfig.key.isNullOrBlank()) return null
        return autoConfig.toModelItemConfig()
    }
}
