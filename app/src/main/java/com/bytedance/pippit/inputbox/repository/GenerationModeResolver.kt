/*
 * Turns a server generation-mode config into the app's config, keeping only modes that have models
 * to run. resolveConfig checks the schema, filters each entry through resolveItem, then picks a
 * default from the survivors; the other two public functions just feed it a per-mode count map. A
 * null result means there is no usable config.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeConfig
import com.bytedance.pippit.inputbox.model.GenerationModeItem
import com.bytedance.pippit.inputbox.model.ModelKind

object GenerationModeResolver {

    fun resolve(
        config: AvailableGenerationModeConfig?,
        modelCounts: Map<GenerationMode, Int>,
    ): GenerationModeConfig? = resolveConfig(config, modelCounts)

    fun resolveConfig(
        config: AvailableGenerationModeConfig?,
        modelCountByMode: Map<GenerationMode, Int>,
    ): GenerationModeConfig? {
        if (config == null) return null
        // Any schema other than 1 is rejected, and the result is always rebuilt with version 1.
        if (config.schemaVersion != 1) return null
        val items = config.modes.mapNotNull { resolveItem(it, modelCountByMode) }
        // If every item was dropped, the whole config is null rather than holding an empty list.
        if (items.isEmpty()) return null
        // Configured default only if it is among the resolved items, else agent, else the first item.
        val defaultMode = GenerationMode.fromValue(config.defaultModeKey)
            ?.takeIf { defaultKey -> items.any { it.mode == defaultKey } }
            ?: items.firstOrNull { it.mode == GenerationMode.AGENT }?.mode
            ?: items.first().mode
        return GenerationModeConfig(
            schemaVersion = 1,
            defaultMode = defaultMode,
            modes = items,
        )
    }

    /**
     * Agent is counted as video plus image models, ignoring audio: video 0, image 3, audio 5 gives
     * agent 3 and video 0, so the video item is dropped.
     */
    fun resolveConfigByCounts(
        config: AvailableGenerationModeConfig?,
        videoCount: Int,
        imageCount: Int,
        audioCount: Int,
    ): GenerationModeConfig? = resolveConfig(
        config = config,
        modelCountByMode = mapOf(
            GenerationMode.AGENT to (videoCount + imageCount),
            GenerationMode.VIDEO_GEN to videoCount,
            GenerationMode.IMAGE_GEN to imageCount,
            GenerationMode.AUDIO_GEN to audioCount,
        ),
    )

    private fun resolveItem(
        item: AvailableGenerationModeItem,
        modelCountByMode: Map<GenerationMode, Int>,
    ): GenerationModeItem? {
        // An item is dropped if it is disabled, if its key or all of its model kinds are unknown,
        // if its mode has no models (a missing map entry counts as zero), or if its trimmed name
        // is blank.
        if (item.disabled == true) return null
        val mode = GenerationMode.fromValue(item.key) ?: return null
        val modelKinds = item.modelKinds.mapNotNull(ModelKind::fromKey).toSet()
        if (modelKinds.isEmpty()) return null
        if ((modelCountByMode[mode] ?: 0) <= 0) return null
        val name = item.name?.trim().orEmpty()
        if (name.isEmpty()) return null
        val pluginName = item.abbreviatedName?.trim().orEmpty().ifEmpty { name }
        val reportName = item.reportName?.trim().orEmpty().ifEmpty { mode.wireValue }
        return GenerationModeItem(
            key = mode,
            name = name,
            abbreviatedName = pluginName,
            iconUrl = item.iconUrl.orEmpty(),
            reportName = reportName,
            modelKinds = modelKinds,
            enableSmartAuto = if (mode == GenerationMode.AGENT) item.enableSmartAuto != false else false,
            showAgentWorkMode = item.showAgentWorkMode == true,
            description = item.description?.trim().orEmpty(),
            tagName = item.tagName?.trim().orEmpty(),
        )
    }
}
