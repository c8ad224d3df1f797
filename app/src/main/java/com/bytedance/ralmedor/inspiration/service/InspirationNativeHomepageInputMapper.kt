package com.bytedance.ralmedor.inspiration.service

import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageInputStateScope
import com.bytedance.pippit.homepageapi.model.HomepageMaterial

/**
 * Builds the homepage input's starting state for an inspiration creation request. The request's
 * prompt, materials and source go onto the fields of the same meaning; everything else keeps the
 * state's defaults.
 */
internal object InspirationNativeHomepageInputMapper {

    /** A LEGACY variant has no native input, so it gives null. */
    fun buildRouteInitialState(
        request: InspirationCreationRequest,
        route: InspirationInputRoute
    ): HomepageInitialState? {
        val taskType = when (route.variant) {
            InspirationNativeInputVariant.PRODUCT_IMAGE -> "PRODUCT_IMAGE"
            InspirationNativeInputVariant.POSTER -> "POSTER"
            InspirationNativeInputVariant.VIDEO -> "VIDEO"
            InspirationNativeInputVariant.VIDEO_PART -> "VIDEO_PART"
            InspirationNativeInputVariant.ORDINARY_NEST,
            InspirationNativeInputVariant.NEST_TEMPLATE_PREFLIGHT -> "UNIFIED_AGENT"
            InspirationNativeInputVariant.LEGACY -> return null
        }
        val inputMode = if (route.inputMode == InspirationNativeInputMode.DIRECT_SEND) {
            HomepageInputMode.DIRECT_SEND
        } else {
            HomepageInputMode.INPUT_BOX
        }
        return baseState(request, taskType).copy(inputMode = inputMode)
    }

    fun buildVideoPartState(request: InspirationCreationRequest): HomepageInitialState? =
        baseState(request, "VIDEO_PART")

    /** For a nest topic: the topic's prompt, or null when the topic has none. */
    fun buildInitialState(request: InspirationCreationRequest): HomepageInitialState? {
        val topic = InspirationBusinessCardPayloadResolver.buildTopicPayload(request.item) ?: return null
        return baseState(request, "UNIFIED_AGENT").copy(prompt = topic.prompt)
    }

    /** For a skill card: the card's skill, or null when the item names none. */
    fun buildSkillBusinessCardState(request: InspirationCreationRequest): HomepageInitialState? {
        val skillId = InspirationBusinessCardPayloadResolver.resolveSkillUseId(request.item) ?: return null
        return baseState(request, "UNIFIED_AGENT").copy(settings = mapOf("skillId" to skillId))
    }

    /** The skill the request was started with wins over the one the item names. */
    fun buildSkillInitialState(request: InspirationCreationRequest): HomepageInitialState? {
        val skillId = request.skillUseContext?.skillId?.takeIf { it.isNotBlank() }
            ?: InspirationBusinessCardPayloadResolver.resolveSkillUseId(request.item)
            ?: return null
        return baseState(request, "UNIFIED_AGENT").copy(settings = mapOf("skillId" to skillId))
    }

    private fun baseState(request: InspirationCreationRequest, taskType: String): HomepageInitialState {
        val item = request.item
        return HomepageInitialState(
            taskType = taskType,
            prompt = item.promptText.ifBlank { item.originItem?.prompt.orEmpty() }.takeIf { it.isNotBlank() },
            materials = item.materialList.mapIndexed { index, material ->
                HomepageMaterial(
                    id = material.assetId ?: "${item.inspirationId}_$index",
                    type = material.type.name.lowercase(),
                    sourceUrl = material.materialUrl.ifBlank { material.imageUrl },
                    coverUrl = material.imageUrl,
                    assetId = material.assetId,
                )
            },
            inputStateScope = HomepageInputStateScope.INSPIRATION,
            trackingParams = trackingParams(request.source),
        )
    }

    private fun trackingParams(source: InspirationCreationSource): Map<String, String> = buildMap {
        source.tabName?.let { put("tab_name", it) }
        source.entranceFrom?.let { put("entrance_from", it) }
        source.enterFrom?.let { put("enter_from", it) }
        source.pageFrom?.let { put("page_from", it) }
        source.requestId?.let { put("request_id", it) }
        source.inspIdgen?.let { put("insp_idgen", it) }
        putAll(source.creationTracking)
    }
}
