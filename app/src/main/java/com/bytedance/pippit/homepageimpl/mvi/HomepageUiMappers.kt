/*
 * Maps homepage section DTOs to UI models. toSection is the only entry point visible outside this
 * file; it keeps card order and sends each card through toCard. toCard hands media, presentation
 * and input-mode conversion to the private helpers here, so the UI models get non-null collections
 * and defaults.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageimpl.data.HomepageCardDto
import com.bytedance.pippit.homepageimpl.data.HomepageCardMediaDto
import com.bytedance.pippit.homepageimpl.data.HomepageCardPresentationDto
import com.bytedance.pippit.homepageimpl.data.HomepageSectionDto

/**
 * Example: a card DTO whose inputMode is null maps to INPUT_BOX.
 */
private fun HomepageInputMode?.orDefaultInputMode(): HomepageInputMode {
    return this ?: HomepageInputMode.INPUT_BOX
}

/**
 * Only the exact type strings "image" and "video" produce media; any other value, including a
 * different letter case, makes the card's media null.
 */
private fun HomepageCardMediaDto.toCardMediaModel(): HomepageCardMediaModel? {
    return when (type) {
        "image" -> HomepageCardMediaModel.Image(
            url = url,
            aspectRatio = aspectRatio,
        )

        "video" -> HomepageCardMediaModel.Video(
            url = url,
            fallbackCoverUrl = fallbackCoverUrl,
            aspectRatio = aspectRatio,
            durationMs = durationMs,
        )

        else -> null
    }
}

/**
 * Null list and map fields become empty collections, so HomepageCard always receives non-null
 * ones; scalar fields pass through unchanged, nulls included.
 */
private fun HomepageCardDto.toCard(): HomepageCard {
    return HomepageCard(
        cardId = id,
        title = title,
        subtitle = subtitle,
        sceneId = sceneId,
        taskType = taskType,
        target = target,
        lynxChannel = lynxChannel,
        prompt = prompt,
        imageUri = imageUri,
        media = media?.toCardMediaModel(),
        url = url,
        tabKey = tabKey,
        generateId = generateId,
        presetMessageParts = presetMessageParts ?: emptyList(),
        prependMessageParts = prependMessageParts ?: emptyList(),
        presetMessagePartSource = presetMessagePartSource,
        inputMode = inputMode.orDefaultInputMode(),
        marketingCreativeLaunchContext = marketingCreativeLaunchContext,
        generalAgentSettings = generalAgentSettings ?: emptyMap(),
        presentation = presentation.toCardPresentation(),
        rawParams = rawParams ?: emptyMap(),
        isForcedFirst = isForcedFirst,
        trackingParams = trackingParams ?: emptyMap(),
        canonicalActionType = canonicalActionType,
        actionId = actionId,
        rankingSession = rankingSession,
    )
}

/**
 * Extension on a nullable receiver: a missing presentation DTO still yields a presentation object,
 * with every field null except footerAvatarUrls, which is empty.
 */
private fun HomepageCardPresentationDto?.toCardPresentation(): HomepageCardPresentation {
    return HomepageCardPresentation(
        cardStyle = this?.cardStyle,
        layout = this?.layout,
        label = this?.label,
        usageText = this?.usageText,
        footerText = this?.footerText,
        footerLeadingText = this?.footerLeadingText,
        footerAvatarUrls = this?.footerAvatarUrls ?: emptyList(),
        coverAspectRatio = this?.coverAspectRatio,
        theme = this?.theme,
        backgroundColor = this?.backgroundColor,
        ctaText = this?.ctaText,
    )
}

internal fun HomepageSectionDto.toSection(): HomepageSection {
    return HomepageSection(
        id = sectionId,
        title = sectionTitle,
        cards = cards.map(HomepageCardDto::toCard),
    )
}
