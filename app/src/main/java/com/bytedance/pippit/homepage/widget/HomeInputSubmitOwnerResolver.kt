/*
 * Picks which submit path handles a home input: resolveTaskType chooses the effective task type
 * from two candidates, and resolveOwner maps a task type, an optional generation mode and two
 * flags to a HomeInputSubmitOwner. The object holds no state, and resolveOwner can take the task
 * type resolveTaskType returns.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.config.PromptSugTaskType

internal object HomeInputSubmitOwnerResolver {

    /**
     * Returns promptSugTaskType when usePromptSugType is true, else inputTaskType; e.g. Video
     * input, Poster suggestion and true yields Poster.
     */
    fun resolveTaskType(
        inputTaskType: PromptSugTaskType,
        promptSugTaskType: PromptSugTaskType,
        usePromptSugType: Boolean
    ): PromptSugTaskType {
        return if (usePromptSugType) promptSugTaskType else inputTaskType
    }

    fun resolveOwner(
        taskType: PromptSugTaskType,
        mode: HomeSubmitGenerationMode?,
        forceUnifiedAgent: Boolean,
        allowUnifiedAgentForImageGen: Boolean
    ): HomeInputSubmitOwner {
        // forceUnifiedAgent overrides task type and mode alike, so even Poster with VIDEO_GEN goes
        // to UNIFIED_AGENT.
        if (forceUnifiedAgent) {
            return HomeInputSubmitOwner.UNIFIED_AGENT
        }
        return when {
            taskType == PromptSugTaskType.UnifiedAgent || taskType == PromptSugTaskType.NestAgent ->
                when (mode) {
                    // Image generation under an agent task type reaches the agent only when
                    // allowed, otherwise direct generation.
                    HomeSubmitGenerationMode.IMAGE_GEN ->
                        if (allowUnifiedAgentForImageGen) {
                            HomeInputSubmitOwner.UNIFIED_AGENT
                        } else {
                            HomeInputSubmitOwner.DIRECT_GENERATION
                        }
                    HomeSubmitGenerationMode.VIDEO_GEN,
                    HomeSubmitGenerationMode.AUDIO_GEN ->
                        HomeInputSubmitOwner.DIRECT_GENERATION
                    // With no mode or AGENT mode, agent task types stay on the unified agent.
                    HomeSubmitGenerationMode.AGENT,
                    null -> HomeInputSubmitOwner.UNIFIED_AGENT
                }
            else -> when (taskType) {
                PromptSugTaskType.UnifiedAgent,
                PromptSugTaskType.NestAgent -> HomeInputSubmitOwner.UNIFIED_AGENT
                PromptSugTaskType.ProductImage -> HomeInputSubmitOwner.PRODUCT_IMAGE
                PromptSugTaskType.Poster -> HomeInputSubmitOwner.POSTER_IMAGE
                PromptSugTaskType.Video -> HomeInputSubmitOwner.VIDEO_AGENT
                PromptSugTaskType.DigitalHuman -> HomeInputSubmitOwner.LEGACY_DIGITAL_HUMAN
                PromptSugTaskType.TurboVideoGen -> HomeInputSubmitOwner.TURBO_VIDEO
                PromptSugTaskType.NestDrama -> HomeInputSubmitOwner.NEST_DRAMA
            }
        }
    }
}
