/*
 * Picks the ProductHistoryAction that a history card runs by default, walking a fixed order of
 * checks over the card's generateType, tag, status and raw record. Part-type, novel web link and
 * creation-agent cards use their OPEN_PRODUCT_SOURCE action. Drama-agent cards prefer
 * cellClickAction, with the source action attached as its fallback. Other cards use the source
 * action only while INIT, PROCESSING or FAILED and of a supported type. Failing that, they take a
 * retry button from the status presentation, then a preview action if SUCCESS, and otherwise null.
 * The record helpers compare an edit_type value drawn from several maps of the raw record.
 */
package com.ralmedor.main.history.product

internal fun ProductHistoryItemUiModel.resolveDefaultAction(): ProductHistoryAction? {
    fun findRetryAction(): ProductHistoryAction? {
        // Searches the status-presentation buttons, not the card's actions list, and takes the
        // first RETRY_PRODUCT one.
        return statusPresentation
            ?.buttons
            ?.firstOrNull { action -> action.action.actionType == ProductHistoryActionType.RETRY_PRODUCT }
            ?.action
    }

    fun isActionAvailable(
        card: ProductHistoryItemUiModel,
    ): Boolean {
        // SUCCESS and any status other than these three make the source action unavailable.
        if (card.status != ProductHistoryStatus.INIT && card.status != ProductHistoryStatus.PROCESSING &&
            card.status != ProductHistoryStatus.FAILED) {
            return false
        }

        if (
            isTurboVideoGenType(card.generateType) ||
            isDigitalHumanType(card.generateType) ||
            isMontageType(card.generateType) ||
            isOmniDigitalHumanType(card.generateType) ||
            isViduTemplateType(card.generateType)
        ) {
            return true
        }

        // Other generate types depend on the raw record's edit type, and a card with no record is
        // unavailable.
        val record = card.rawRecord ?: return false
        return isNonVideoRecord(record)
    }

    fun resolveDefaultActionInternal(): ProductHistoryAction? {
        val firstAction = actions.firstOrNull { action -> action.actionType == ProductHistoryActionType.OPEN_PRODUCT_SOURCE }

        // These early returns give null when the card has no OPEN_PRODUCT_SOURCE action, and no
        // later check is tried.
        if (generateType == "IMAGE_PART" || generateType == "AUDIO_PART") {
            return firstAction
        }

        if (isNovelWebLink(generateType)) {
            return firstAction
        }

        if (isDramaAgentType(generateType)) {
            val clickedAction = cellClickAction
            if (clickedAction != null) {
                // The copy keeps the click action but sets its fallbackAction to the source
                // action, which may itself be null.
                return clickedAction.copy(
                    fallbackAction = firstAction,
                )
            }

            return firstAction
        }

        // This check runs before isActionAvailable, so agent cards never fall through to the retry
        // or preview lookups.
        if (isCreationAgentCard(this)) {
            return firstAction
        }

        if (isActionAvailable(this)) {
            // An available card without a source action goes on to the retry lookup instead of
            // returning null.
            firstAction?.let { return it }
        }

        // Retry outranks preview, so a SUCCESS card that carries a retry button returns the retry
        // action.
        findRetryAction()?.let { return it }
        if (status == ProductHistoryStatus.SUCCESS) {
            return actions.firstOrNull { action -> action.actionType == ProductHistoryActionType.PREVIEW_PRODUCT_RESULT }
        }

        return null
    }

    return resolveDefaultActionInternal()
}

private fun isNonVideoRecord(record: ProductHistoryRawRecord): Boolean {
    // The lookup order is businessInfo, rawPayload, input, then output, with the snake_case key
    // tried before the camelCase key in each map.
    val editType = firstNonBlank(
        record.businessInfo["edit_type"],
        record.businessInfo["editType"],
        record.rawPayload["edit_type"],
        record.rawPayload["editType"],
        record.input["edit_type"],
        record.input["editType"],
        record.output["edit_type"],
        record.output["editType"],
    )
    // The comparisons are exact and case-sensitive, and a null edit type matches none of them.
    return editType == "instant_video" ||
        editType == "ai_character" ||
        editType == "montage_model" ||
        editType == "ai_talking_photo" ||
        editType == "vidu_template"
}

private fun isNonAgentRecord(record: ProductHistoryRawRecord): Boolean {
    val editType = firstNonBlank(
        record.businessInfo["edit_type"],
        record.businessInfo["editType"],
        record.rawPayload["edit_type"],
        record.rawPayload["editType"],
        record.input["edit_type"],
        record.input["editType"],
        record.output["edit_type"],
        record.output["editType"],
    )
    // Only these three agent edit types give true; any other value, or null, gives false.
    return editType == "integrated_agent" ||
        editType == "unified_agent" ||
        editType == "drama_agent"
}

private fun isCreationAgentCard(card: ProductHistoryItemUiModel): Boolean {
    val rawType = card.generateType
    val tag = card.tag

    // Matches come from exact generateType strings, tag substrings, or the record's edit type, and
    // a null tag or record contributes false.
    return isUnifiedAgentType(rawType) ||
        rawType == "DramaAgent" ||
        rawType == "NEST_DRAMA" ||
        rawType == "VideoAgent" ||
        rawType == "VIDEO_AGENT_V2_APP" ||
        rawType == "AgentImage" ||
        rawType == "CHAT_AGENT" ||
        rawType == "ImageProductV2" ||
        rawType == "IMAGE_PRODUCT_V2" ||
        rawType == "ImagePosterV2" ||
        rawType == "IMAGE_POSTER_V2" ||
        tag?.contains("全能创作Agent") == true ||
        tag?.contains("一起拍短剧") == true ||
        tag?.contains("短剧创作") == true ||
        tag?.contains("短剧Agent") == true ||
        card.rawRecord?.let(::isNonAgentRecord) == true
}
