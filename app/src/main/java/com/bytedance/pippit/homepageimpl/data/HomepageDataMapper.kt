/*
 * Turns a remote creative query result into homepage data. Sections are split by scene into
 * inspiration cards and suggestion-prompt cards, buildCard converts each remote item into a card
 * DTO, and sections left with no cards are dropped. buildCard first lets native skill resolution
 * handle the item. Otherwise it merges the item and payload extras and derives the route target,
 * prompt, task and scene ids, media, presentation and tracking params through chains of fallbacks.
 * The only held state is the input-mode override provider, which by default reads a debug
 * preference and is consulted only for auto-send style actions.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepagePresetMessagePart
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Holds no state except inputModeOverrideProvider. Passing a different provider replaces the
 * debug-preference default that resolveInputMode consults.
 */
internal class HomepageDataMapper(
    private val inputModeOverrideProvider: HomepageActionInputModeOverrideProvider =
        DebugHomepageActionInputModeOverrideProvider,
) {

    /**
     * A null result yields no sections, greeting or payload, but still returns HomepageHomeData
     * carrying source. Section order is inspirations, then suggestion prompts. Each card list
     * keeps the order of the remote sections and their cards.
     */
    fun buildHomeData(
        result: HomepageRemoteCreativeQueryResult?,
        source: String,
    ): HomepageHomeData {
        val sections = result?.sections.orEmpty()

        // Scene matching trims and lowercases with Locale.ROOT, so " Creative_Card " matches. A
        // section matching neither filter contributes no cards but can still supply the greeting.
        val inspirationSections = sections.filter { section ->
            section.scene.trim().lowercase(Locale.ROOT) == "creative_card"
        }
        val sugSections = sections.filter { section ->
            val scene = section.scene.trim().lowercase(Locale.ROOT)
            scene == "sug" || scene == "creative_sug"
        }
        // mapNotNull drops items that buildCard rejects, such as invalid skills or items without a
        // creative id, instead of failing the whole section.
        val inspirationCards = inspirationSections.flatMap { section ->
            section.data.creativeCards.mapNotNull { card ->
                buildCard(
                    item = card,
                    sectionId = "inspirations",
                    sourceScene = section.requestScene,
                    isSugSection = false,
                )
            }
        }
        val sugCards = sugSections.flatMap { section ->
            section.data.creativeCards.mapNotNull { card ->
                buildCard(
                    item = card,
                    sectionId = "sug_prompts",
                    sourceScene = section.requestScene,
                    isSugSection = true,
                )
            }
        }
        // The greeting is the first non-blank welcome text across all sections in response order,
        // whatever their scene.
        val welcomeText = sections.asSequence()
            .mapNotNull { section -> section.data.welcomeInfo?.text }
            .firstOrNull { text -> text.isNotBlank() }
        // listOfNotNull removes sections whose card list came out empty, so the result holds zero,
        // one or two sections.
        val sectionDtos = listOfNotNull(
            buildSection(inspirationCards, "inspirations", "Inspiration"),
            buildSection(sugCards, "sug_prompts", "Try these"),
        )
        // Only the first creative_card section is consulted. If its rawPayload is null, the
        // payload stays null even when a later creative_card section has one.
        val lynxCardDataPayload = sections.firstOrNull { section ->
            section.scene.trim().lowercase(Locale.ROOT) == "creative_card"
        }?.data?.rawPayload
        // The delivered id lists are read from the finished cards, so they contain only cards that
        // survived mapping.
        return HomepageHomeData(
            sections = sectionDtos,
            source = source,
            greeting = welcomeText,
            lynxCardDataPayload = lynxCardDataPayload,
            deliveredCardCreativeIds = inspirationCards.toDeliveredCreativeIds(),
            deliveredSugCreativeIds = sugCards.toDeliveredCreativeIds(),
        )
    }

    /**
     * Reads creative_id from each card's tracking params, drops blank values and de-duplicates
     * while keeping first-seen order; for example, ids [a, a, b] give [a, b].
     */
    private fun List<HomepageCardDto>.toDeliveredCreativeIds(): List<String> =
        mapNotNull { card ->
            card.trackingParams["creative_id"]?.trim()?.takeIf { it.isNotEmpty() }
        }.distinct()

    private fun buildSection(
        cards: List<HomepageCardDto>,
        sectionId: String,
        sectionTitle: String,
    ): HomepageSectionDto? {
        // Returning null here is what lets buildHomeData omit a section that has no cards.
        if (cards.isEmpty()) return null
        return HomepageSectionDto(
            id = sectionId,
            title = sectionTitle,
            cards = cards,
        )
    }

    /**
     * Returns null when the item must be skipped. The order of derivations matters: routeTarget
     * depends on the video-detail route and on both links, while taskType, sceneId, prompt, tab
     * key and Lynx channel all depend on routeTarget.
     */
    private fun buildCard(
        item: HomepageRemoteCreativeItem,
        sectionId: String,
        sourceScene: String,
        isSugSection: Boolean,
    ): HomepageCardDto? {
        // Native skill resolution runs first. NotSkill falls through to the generic mapping below,
        // Invalid rejects the item, and Valid returns its prebuilt card, so none of the later
        // fallbacks apply to it.
        item.toNativeSkillCardResolution(
            sectionId = sectionId,
            sourceScene = sourceScene,
        ).let { resolution ->
            when (resolution) {
                HomepageNativeSkillCardResolution.NotSkill -> Unit
                HomepageNativeSkillCardResolution.Invalid -> return null
                is HomepageNativeSkillCardResolution.Valid -> return resolution.card
            }
        }
        // A non-blank creative id is required. It becomes the card id and the stable id for the
        // video-detail mapping.
        val id = item.creativeId?.nonBlankOrNull() ?: return null
        val actionInfo = item.action
        val payload = actionInfo?.payload
        // Payload extras are added after item extras, so on a key clash the payload wins; for
        // example, item link=a and payload link=b give link=b.
        val extra = (item.extra.orEmpty()) + payload?.extra.orEmpty()
        val layout = item.displayConfig?.layout?.nonBlankOrNull()
        // A layout of new_model changes the title fallback and disables the ops-config inspiration
        // link.
        val isNewModel = layout.isNewModelSource()
        // Action type precedence is the item field, then the action info field, then the merged
        // extras under either spelling. A blank value at any level is skipped.
        val actionType = item.actionType?.nonBlankOrNull()
            ?: actionInfo?.actionType?.nonBlankOrNull()
            ?: extra.firstNonBlankValue("action_type", "actionType")
        // The raw extra link is kept only if it is an absolute URL and, in suggestion sections,
        // the extras do not describe a creative video detail scene.
        val rawLinkInExtra = extra["link"]?.nonBlankOrNull()
            ?.takeIf { !(isSugSection && HomepageCreativeVideoDetailActionBuilder.instance.isCreativeVideoDetailScene(extra)) }
            ?.takeIf { it.isAbsoluteUrl() }
        // For ops_config creatives outside the new_model layout, the extra link is rewritten into
        // an inspiration-detail route when an inspiration id can be found. Otherwise
        // makeOpsConfigRouteLink returns the raw link, and the result must still be absolute to be
        // kept.
        val creativeVideoDetailInspirationLink = extra["link"]?.takeIf { it.isNotBlank() }
            ?.takeIf { item.creativeType.isOpsConfigSource() && !isNewModel }
            ?.let { rawLink ->
                makeOpsConfigRouteLink(
                    creativeId = id,
                    extra = extra,
                    rawLink = rawLink,
                )
            }
            ?.takeIf { it.isAbsoluteUrl() }
        // Suggestion cards never get a video-detail route. For other sections the builder may
        // return null, and routing then falls back to the links and the action type.
        val videoDetailRoute = if (isSugSection) {
            null
        } else {
            HomepageCreativeVideoDetailActionBuilder.instance.buildRouteMapping(
                item = item,
                stableId = id,
                layout = layout,
                extra = extra,
            )
        }
        // When the ops inspiration link exists, the raw extra link is not used as the landing URL.
        // The landing URL then comes from the payload or from the landing_url, url or schema
        // extras.
        val landingUrl = (if (creativeVideoDetailInspirationLink == null) rawLinkInExtra else null)
            ?: payload?.landingUrl?.nonBlankOrNull()
            ?: extra.firstNonBlankValue("landing_url", "url", "schema")
        // The three part lists feed different outputs: parts give the display text, partsOrDefault
        // become preset message parts, and content parts become prepend parts.
        val parts = item.getParts()
        val partsOrDefault = item.getPartsOrDefault()
        val contentParts = item.getContentParts()
        val resolvedDisplayText = HomepageCreativePartDisplayResolver.resolveDisplayText(parts)
        val resolvedPresetParts = buildPresetMessageParts(partsOrDefault)
        val resolvedPrependParts = buildPresetMessageParts(contentParts)
        val normalizedActionType = normalizeHomepageActionKey(actionType)
        // This local flag accepts only auto_send and agent. It is narrower than the
        // isAutoSendAction function, which also accepts fill_input and input_fill.
        val isAutoSendAction = normalizedActionType == "auto_send" || normalizedActionType == "agent"
        // Both branches yield the same source value. The source is null only when there are no
        // preset parts and the action is neither auto_send nor agent.
        val resolvedPresetPartSource = when {
            resolvedPresetParts.isNotEmpty() -> SHORT_DRAMA_PART_SOURCE_CREATIVITY_QUERY
            isAutoSendAction -> SHORT_DRAMA_PART_SOURCE_CREATIVITY_QUERY
            else -> null
        }
        // resolvedPrompt accepts a blank extra or payload prompt. preferredInputPrompt skips
        // blanks and finally falls back to the item title, and it is used only for suggestion
        // input panels and for computing hasPrompt.
        val resolvedPrompt = resolvedDisplayText
            ?: extra["prompt"]
            ?: payload?.prompt
        val preferredInputPrompt = resolvedDisplayText
            ?: extra["prompt"]?.nonBlankOrNull()
            ?: payload?.prompt?.nonBlankOrNull()
            ?: item.title?.nonBlankOrNull()
        // Route precedence is the video-detail target, then the ops inspiration link as a native
        // route, then an absolute raw link as a deep link, and only then the action type.
        // hasPrompt counts only when there is no action type, so a prompt-bearing item without one
        // opens the input panel.
        val routeTarget = when {
            videoDetailRoute != null -> videoDetailRoute.target
            creativeVideoDetailInspirationLink != null -> HomepageRouteTarget.NATIVE_ROUTE
            rawLinkInExtra != null -> HomepageRouteTarget.DEEP_LINK
            else -> resolveRouteTarget(
                actionType = actionType,
                isSugSection = isSugSection,
                hasPrompt = actionType == null && preferredInputPrompt != null,
            )
        }
        // The named drama agent wins, then an explicit task_type extra. Input-panel routes default
        // to the unified agent type, and other routes may end with null.
        val taskType = resolveNestDramaTaskType(item.agentName)
            ?: extra["task_type"].nonBlankOrNull()
            ?: if (routeTarget == HomepageRouteTarget.INPUT_PANEL) UNIFIED_AGENT_TASK_TYPE else null
        // An explicit scene_id extra is used as it is. Otherwise only input-panel routes derive
        // one from the task type; for example, UNIFIED_AGENT gives integrated_agent.
        val sceneId = extra["scene_id"].nonBlankOrNull()
            ?: if (routeTarget == HomepageRouteTarget.INPUT_PANEL) resolveSceneId(taskType) else null
        // Only suggestion cards that open the input panel take the title-backed prompt. Every
        // other card later falls back to resolvedPrompt.
        val prompt = if (isSugSection && routeTarget == HomepageRouteTarget.INPUT_PANEL) {
            preferredInputPrompt
        } else {
            null
        }
        // Elvis binds looser than the chained calls, so video-detail route params are used
        // untouched. Only the landing-URL branch gets allowed query keys, pass-through extras
        // (which override query values on a clash), the deep-link marker and the state_key
        // fallback. For example, query tab_key=a plus extra state_key=s gives {tab_key=a,
        // state_key=s, native_route=s}.
        val resolvedRouteParams = videoDetailRoute?.routeParams ?: parseAllowedQuery(landingUrl)
            .let { queryParams ->
                val passThroughParams = extra.filterKeys { key -> key in passThroughParamKeys }
                val merged = queryParams + passThroughParams
                merged.withDeepLinkRoute(creativeVideoDetailInspirationLink)
            }
            .withNativeRouteFromStateKey()
        val inputMode = resolveInputMode(actionType)
        // Normalization turns, for example, Video-Showcase into video_showcase, which selects the
        // classic card. The raw layout is still what goes into the presentation.
        val normalizedLayout = layout?.trim()?.lowercase(Locale.ROOT)?.replace('-', '_')
        val usesClassicCard = normalizedLayout == CARD_STYLE_VIDEO_SHOWCASE
        // Interaction info on the display config takes priority over the item-level one.
        val interactionInfo = item.displayConfig?.interactionInfo ?: item.interactionInfo
        val footerAuthor = extra.firstNonBlankValue("author_name")
        // Classic cards show the author name in the footer. Other cards show the interaction text
        // or, for ops fallback items only, a derived view label.
        val footerLeadingText = if (usesClassicCard) {
            footerAuthor
        } else {
            interactionInfo?.text?.nonBlankOrNull() ?: fallbackViewLabel(item)
        }
        // Interaction images without any usable URL are dropped, so the avatar list can be shorter
        // than the source list.
        val interactionImages = interactionInfo?.leadingImages.orEmpty().mapNotNull { image ->
            resolveInteractionImageUrl(image)
        }
        // Cover media from buildCardMedia wins. The payload image is used only when cover info
        // yields nothing, and its aspect ratio is still taken from the cover images.
        val cardMedia = buildCardMedia(item.coverInfo)
            ?: payload?.imageUri?.nonBlankOrNull()?.let { imageUri ->
                HomepageCardMediaDto(
                    type = "image",
                    url = imageUri,
                    aspectRatio = resolveCoverAspectRatio(item.coverInfo),
                )
            }
        // The image URI order is the payload image, the video's fallback cover, the image media
        // URL, then the first cover image URL. A video media URL is never used as the image.
        val payloadImageUri = payload?.imageUri?.nonBlankOrNull()
            ?: cardMedia?.fallbackCoverUrl.nonBlankOrNull()
            ?: cardMedia
                ?.takeIf { media -> media.type == "image" }
                ?.url
                .nonBlankOrNull()
            ?: resolveCoverUrl(item.coverInfo)
        // A media aspect ratio that is not positive is ignored in favour of the first cover image
        // ratio.
        val cardAspectRatio = cardMedia?.aspectRatio?.takeIf { ratio -> ratio > 0 }
            ?: resolveCoverAspectRatio(item.coverInfo)
        // Author data is parsed from the item's own extras only, not from the payload-merged map.
        val cardAuthor = item.extra.orEmpty().parseCardAuthor()
        // new_model cards keep the title as given, even blank, with no prompt fallbacks. Other
        // cards fall back through display text and prompts to an empty string.
        val resolvedTitle = if (isNewModel) {
            item.title ?: ""
        } else {
            item.title?.nonBlankOrNull()
                ?: resolvedDisplayText
                ?: extra["prompt"]?.nonBlankOrNull()
                ?: payload?.prompt?.nonBlankOrNull()
                ?: ""
        }
        val resolvedSubtitle = item.subtitle.orEmpty()
        val canonicalActionType = routeTarget.resolveCanonicalActionType(
            inputMode = inputMode,
            routeParams = resolvedRouteParams,
        )
        // The Lynx channel is read only for independent Lynx routes.
        val resolvedLynxChannel = if (routeTarget == HomepageRouteTarget.INDEPENDENT_LYNX) {
            extra.firstNonBlankValue("lynx_channel", "channel")
        } else {
            null
        }

        // The prompt falls back to resolvedPrompt, and the URL prefers the video-detail URL.
        // rawParams adds author_uid and relation_status from the item's own extras. isForcedFirst
        // accepts "1" in either forcedPosition or exposure params. Tracking params from the
        // video-detail route are added last and override keys with the same name.
        return HomepageCardDto(
            id = id,
            title = resolvedTitle,
            subtitle = resolvedSubtitle,
            sceneId = sceneId,
            taskType = taskType,
            target = routeTarget,
            lynxChannel = resolvedLynxChannel,
            prompt = prompt ?: resolvedPrompt,
            imageUri = payloadImageUri,
            url = videoDetailRoute?.url ?: landingUrl,
            tabKey = if (routeTarget == HomepageRouteTarget.TAB) {
                // The tab key comes from explicit extras first, then from the landing URL via
                // resolveTabName.
                extra.firstNonBlankValue("tab_key", "tab_name", "target_tab")
                    ?: resolveTabName(landingUrl)
            } else {
                // Any route other than a tab carries no tab key.
                null
            },
            generateId = extra["generate_id"],
            presetMessageParts = resolvedPresetParts,
            prependMessageParts = resolvedPrependParts,
            presetMessagePartSource = resolvedPresetPartSource,
            inputMode = inputMode,
            marketingCreativeLaunchContext = item.resolveLaunchContext(
                sourceScene = actionType,
                mergedExtra = extra,
                prompt = resolvedPrompt,
                presetParts = resolvedPresetParts,
            ),
            generalAgentSettings = planModeFlags(actionType, item.agentExecutionMode),
            media = cardMedia,
            presentation = HomepageCardPresentationDto(
                cardStyle = layout
                    ?: extra.firstNonBlankValue("card_style", "style")
                    ?: item.contentFormat.nonBlankOrNull(),
                layout = layout,
                label = item.displayConfig?.label?.nonBlankOrNull()
                    ?: extra.firstNonBlankValue("label"),
                usageText = extra.firstNonBlankValue("usage_text", "usageText"),
                footerText = extra.firstNonBlankValue("footer_text", "footerText"),
                footerLeadingText = footerLeadingText,
                footerAvatarUrls = interactionImages,
                coverAspectRatio = cardAspectRatio,
                theme = item.displayConfig?.theme?.nonBlankOrNull()
                    ?: extra.firstNonBlankValue("theme", "style"),
                backgroundColor = if (usesClassicCard) {
                    // The background colour applies only to classic video showcase cards.
                    item.displayConfig?.backgroundColor?.nonBlankOrNull()
                } else {
                    null
                },
                ctaText = item.displayConfig?.ctaText?.nonBlankOrNull()
                    ?: extra.firstNonBlankValue("cta_text", "ctaText"),
            ),
            rawParams = resolvedRouteParams + item.extra.orEmpty().filterKeys { key -> key in AUTHOR_EXTRA_KEYS },
            isForcedFirst = item.forcedPosition == "1" ||
                item.exposureParams?.get("forced_position") == "1",
            trackingParams = buildTrackingParams(
                item = item,
                sectionId = sectionId,
                sourceScene = sourceScene,
                actionType = actionType,
                prompt = prompt ?: resolvedPrompt,
                extra = extra,
            ) + (videoDetailRoute?.trackingParams ?: emptyMap()),
            canonicalActionType = canonicalActionType,
            author = cardAuthor,
        )
    }

    /**
     * Optional fields are skipped when null or blank, so consumers must tolerate missing keys. The
     * creative id is written under both creative_id and content_id, and the strategy name under
     * two keys. The prompt passed in is the card's final prompt.
     */
    private fun buildTrackingParams(
        item: HomepageRemoteCreativeItem,
        sectionId: String,
        sourceScene: String,
        actionType: String?,
        prompt: String?,
        extra: Map<String, String>,
    ): Map<String, String> {
        val params = mutableMapOf<String, String>()
        // section_id is set unconditionally, so it is the one key present on every card before
        // video-detail params are merged in.
        params["section_id"] = sectionId
        if (sourceScene.isNotBlank()) {
            params["source_scene"] = sourceScene
        }
        item.creativeId.nonBlankOrNull()?.let { creativeId ->
            params["creative_id"] = creativeId
            params["content_id"] = creativeId
        }
        item.contentFormat.nonBlankOrNull()?.let { contentFormat ->
            params["content_format"] = contentFormat
        }
        item.creativeType.nonBlankOrNull()?.let { creativeType ->
            params["creative_type"] = creativeType
        }
        item.creationType.nonBlankOrNull()?.let { creationType ->
            params["creation_type"] = creationType
        }
        if (!actionType.isNullOrBlank()) {
            params["action_type"] = actionType
        }
        if (!prompt.isNullOrBlank()) {
            params["prompt"] = prompt
        }
        item.creativeStrategyName.nonBlankOrNull()?.let { creativeStrategyName ->
            params["creative_strategy_name"] = creativeStrategyName
            params["strategy_name"] = creativeStrategyName
        }
        // source_pool falls back to a source extra, and placement_name likewise accepts placement.
        extra.firstNonBlankValue("source_pool", "source")?.let { sourcePool ->
            params["source_pool"] = sourcePool
        }
        extra.firstNonBlankValue("dedup_type")?.let { dedupType ->
            params["dedup_type"] = dedupType
        }
        extra.firstNonBlankValue("placement_name", "placement")?.let { placementName ->
            params["placement_name"] = placementName
        }
        // A copy is returned, so the caller gets a map independent of the mutable builder.
        return params.toMap()
    }

    /**
     * A trimmed execution mode of exactly plan_mode, compared case-sensitively, yields
     * {plan_mode=true}. Anything else, including null, yields an empty map.
     */
    private fun planModeFlags(actionType: String?, agentExecutionMode: String?): Map<String, Boolean> =
        if (agentExecutionMode?.trim() == "plan_mode") mapOf("plan_mode" to true) else emptyMap()

    /**
     * Parts are ordered by the display resolver's sortParts before mapping, so preset order
     * follows that sort, not the remote list order. A null list gives an empty result.
     */
    private fun buildPresetMessageParts(parts: List<HomepageRemoteCreativePart>?): List<HomepagePresetMessagePart> {
        return HomepageCreativePartDisplayResolver.sortParts(parts.orEmpty()).map { part ->
            HomepagePresetMessagePart(
                type = part.type,
                subType = part.subType,
                data = part.data,
                sequence = part.sequence,
                hidden = part.hidden,
                isThought = part.isThought,
                pippitAssetId = part.pippitAssetId,
                isMention = part.isMention,
                interruptId = part.interruptId,
                params = buildPartParams(part),
            )
        }
    }

    /**
     * Flattens a part into string params. Blank strings and null flags are omitted, booleans and
     * the sequence become their toString form, and each extra entry is namespaced; for example,
     * extra key style=bold becomes extra.style=bold.
     */
    private fun buildPartParams(part: HomepageRemoteCreativePart): Map<String, String> {
        val params = mutableMapOf<String, String>()
        part.type.putIfNotBlank("type", params)
        part.subType.putIfNotBlank("sub_type", params)
        part.data.putIfNotBlank("data", params)
        part.sequence?.let { params["sequence"] = it.toString() }
        part.hidden?.let { params["hidden"] = it.toString() }
        part.isThought?.let { params["is_thought"] = it.toString() }
        part.pippitAssetId.putIfNotBlank("pippit_asset_id", params)
        part.isMention?.let { params["is_mention"] = it.toString() }
        part.interruptId.putIfNotBlank("interrupt_id", params)
        part.extra.orEmpty().forEach { (key, value) ->
            value.putIfNotBlank("extra.$key", params)
        }
        return params.toMap()
    }

    private fun String?.putIfNotBlank(key: String, target: MutableMap<String, String>) {
        if (!this.isNullOrBlank()) {
            target[key] = this
        }
    }

    /**
     * For each image, the order is the direct URL, then scene URLs from high to low preview and
     * then download, then uri, then previewUri. The first image yielding any value wins, so later
     * images are tried only when earlier ones have none.
     */
    private fun resolveCoverUrl(coverInfo: HomepageRemoteCreativeCoverInfo?): String? {
        val firstImage = coverInfo?.imageList.orEmpty().firstNotNullOfOrNull { image ->
            image.url.nonBlankOrNull()
                ?: image.sceneUrls?.firstNonBlankValue("preview_high", "preview_medium", "preview_low", "download")
                ?: image.uri.nonBlankOrNull()
                ?: image.previewUri.nonBlankOrNull()
        }
        if (firstImage != null) {
            return firstImage
        }
        return null
    }

    /**
     * Same order as for cover images, except that previewUri is not tried.
     */
    private fun resolveInteractionImageUrl(image: HomepageRemoteCreativeInteractionImage): String? {
        return image.url.nonBlankOrNull()
            ?: image.sceneUrls?.firstNonBlankValue("preview_high", "preview_medium", "preview_low", "download")
            ?: image.uri.nonBlankOrNull()
    }

    // Derives a stable pseudo view count from the creative id for ops fallback cards.
    private fun fallbackViewLabel(item: HomepageRemoteCreativeItem): String? {
        if (item.creativeStrategyName != "ops_fallback") {
            return null
        }
        // Example: creative id ab sums the character codes 97+98=195, and 195 % 491 = 195, giving
        // 1.0 + 19.5 = 20.5. The modulo keeps views between 1.0 and 50.0, and a null id gives seed
        // 0 and therefore 1.0.
        val seed = (item.creativeId ?: "").sumOf { it.code }
        val views = 1.0 + ((seed % 491) / 10.0)
        // Locale.US fixes the decimal separator, so the label does not vary with the device
        // locale.
        return String.format(Locale.US, "%.1fk 浏览", views)
    }

    /**
     * A playable video wins over an image. The first video with any usable URL is taken, and its
     * cover and aspect ratio fall back to the cover image values. Without cover info or any usable
     * URL the result is null.
     */
    private fun buildCardMedia(coverInfo: HomepageRemoteCreativeCoverInfo?): HomepageCardMediaDto? {
        if (coverInfo == null) {
            return null
        }
        val fallbackCoverUrl = resolveCoverUrl(coverInfo)
        val fallbackAspectRatio = resolveCoverAspectRatio(coverInfo)
        val firstVideo = coverInfo.videoList.orEmpty().firstNotNullOfOrNull { video ->
            resolveVideoUrl(video)?.let { playableUrl ->
                HomepageCardMediaDto(
                    type = "video",
                    url = playableUrl,
                    fallbackCoverUrl = video.coverUrl.nonBlankOrNull()
                        ?: video.coverPreviewUrl.nonBlankOrNull()
                        ?: fallbackCoverUrl,
                    aspectRatio = resolveVideoAspectRatio(video) ?: fallbackAspectRatio,
                    durationMs = resolveVideoDurationMillis(video),
                )
            }
        }
        if (firstVideo != null) {
            return firstVideo
        }
        return fallbackCoverUrl?.let { coverUrl ->
            HomepageCardMediaDto(
                type = "image",
                url = coverUrl,
                aspectRatio = fallbackAspectRatio,
            )
        }
    }

    /**
     * The preview URL comes first, then the player, direct and download URLs.
     */
    private fun resolveVideoUrl(video: HomepageRemoteCreativeVideo): String? {
        return video.previewUrl.nonBlankOrNull()
            ?: video.playerInfo?.playUrl.nonBlankOrNull()
            ?: video.url.nonBlankOrNull()
            ?: video.downloadUrl.nonBlankOrNull()
    }

    /**
     * Metadata dimensions take priority over the top-level width and height. Both values of a pair
     * must be positive for it to count.
     */
    private fun resolveVideoAspectRatio(video: HomepageRemoteCreativeVideo): Float? {
        return computeAspectRatio(
            width = video.metadata?.width,
            height = video.metadata?.height,
        ) ?: computeAspectRatio(
            width = video.width,
            height = video.height,
        )
    }

    /**
     * The metadata duration is already in milliseconds. The top-level duration is multiplied by
     * 1000, so 3 becomes 3000. A value that is not positive is skipped in either place.
     */
    private fun resolveVideoDurationMillis(video: HomepageRemoteCreativeVideo): Long? {
        val durationMs = video.metadata?.durationMs
        if (durationMs != null && durationMs > 0) {
            return durationMs.toLong()
        }
        val duration = video.duration
        if (duration != null && duration > 0) {
            return (duration * 1000).toLong()
        }
        return null
    }

    /**
     * Returns the ratio of the first cover image that has valid dimensions.
     */
    private fun resolveCoverAspectRatio(coverInfo: HomepageRemoteCreativeCoverInfo?): Float? {
        return coverInfo?.imageList.orEmpty().firstNotNullOfOrNull { image ->
            computeAspectRatio(
                width = image.metadata?.width,
                height = image.metadata?.height,
            ) ?: computeAspectRatio(
                width = image.width,
                height = image.height,
            )
        }
    }

    /**
     * Example: 1080 by 1920 gives 0.5625. Zero, negative or missing dimensions give null, which
     * also avoids dividing by zero.
     */
    private fun computeAspectRatio(width: Double?, height: Double?): Float? {
        if (width == null || width <= 0) {
            return null
        }
        if (height == null || height <= 0) {
            return null
        }
        return (width / height).toFloat()
    }

    /**
     * A present action type decides the target on its own, and unknown values map to UNSUPPORTED
     * even when a prompt exists. Without one, a prompt opens the input panel, suggestion cards
     * become UNSUPPORTED and all other cards NOOP.
     */
    private fun resolveRouteTarget(
        actionType: String?,
        isSugSection: Boolean,
        hasPrompt: Boolean,
    ): HomepageRouteTarget {
        val normalizedActionType = actionType?.let { normalizeHomepageActionKey(it) }
        if (normalizedActionType != null) {
            return when (normalizedActionType) {
                "agent",
                "input_fill",
                "input_panel",
                "auto_send" -> HomepageRouteTarget.INPUT_PANEL

                "fill_input" -> HomepageRouteTarget.INPUT_PANEL
                "deep_link" -> HomepageRouteTarget.DEEP_LINK
                "tab" -> HomepageRouteTarget.TAB
                "web" -> HomepageRouteTarget.WEB
                "lynx" -> HomepageRouteTarget.INDEPENDENT_LYNX
                "result" -> HomepageRouteTarget.RESULT
                "noop" -> HomepageRouteTarget.NOOP
                "template_landing" -> HomepageRouteTarget.TEMPLATE_LANDING
                "basic_video_player" -> HomepageRouteTarget.BASIC_VIDEO_PLAYER
                "native_route" -> HomepageRouteTarget.NATIVE_ROUTE
                else -> HomepageRouteTarget.UNSUPPORTED
            }
        }
        return when {
            hasPrompt -> HomepageRouteTarget.INPUT_PANEL
            isSugSection -> HomepageRouteTarget.UNSUPPORTED
            else -> HomepageRouteTarget.NOOP
        }
    }

    /**
     * Tries the tab_name, tab_key and child_tab query values, then the last path segment; for
     * example, path /main/discover with no tab query gives discover. A parse failure or a trailing
     * slash yields null.
     */
    private fun resolveTabName(actionUrl: String?): String? {
        return actionUrl.queryParamValue("tab_name")
            ?: actionUrl.queryParamValue("tab_key")
            ?: actionUrl.queryParamValue("child_tab")
            ?: actionUrl?.let {
                runCatching {
                    URI(it).path.split("/").lastOrNull()?.takeIf(String::isNotBlank)
                }.getOrNull()
            }
    }

    /**
     * Works on the raw query, so values come back still percent-encoded. Pairs without a name or
     * an equals sign are skipped, and the first non-blank match wins.
     */
    private fun String?.queryParamValue(key: String): String? {
        val rawQuery = this?.let { target ->
            runCatching { URI(target).rawQuery }
                .getOrNull()
        } ?: return null
        return rawQuery.split("&")
            .firstNotNullOfOrNull { pair ->
                val index = pair.indexOf('=')
                if (index <= 0) {
                    null
                } else {
                    val name = pair.substring(0, index)
                    val value = pair.substring(index + 1)
                    if (name == key && value.isNotBlank()) value else null
                }
            }
    }

    /**
     * Keys are tried in argument order, so earlier keys act as preferred aliases; for example,
     * with action_type blank and actionType=tab it returns tab.
     */
    private fun Map<String, String>.firstNonBlankValue(vararg keys: String): String? {
        for (key in keys) {
            val value = this[key]
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return null
    }

    /**
     * resolveInputMode passes an already normalized key, so these comparisons are effectively
     * case-insensitive there.
     */
    private fun isAutoSendAction(actionType: String?): Boolean {
        return actionType == "auto_send" || actionType == "agent" || actionType == "fill_input" || actionType == "input_fill"
    }

    /**
     * auto_send and agent default to direct send, everything else to the input box. For those two
     * plus fill_input and input_fill, the override provider may replace the default, and a null
     * override keeps it.
     */
    private fun resolveInputMode(actionType: String?): HomepageInputMode {
        val normalizedActionType = normalizeHomepageActionKey(actionType)
        val baseInputMode = when (normalizedActionType) {
            "auto_send", "agent" -> HomepageInputMode.DIRECT_SEND
            else -> HomepageInputMode.INPUT_BOX
        }
        if (!isAutoSendAction(normalizedActionType)) {
            return baseInputMode
        }
        return inputModeOverrideProvider.getInputMode() ?: baseInputMode
    }

    /**
     * Keeps the original string, including surrounding spaces. Only null or an all-blank string
     * becomes null.
     */
    private fun String?.nonBlankOrNull(): String? = this?.takeIf { it.isNotBlank() }

    // Action keys arrive in mixed case and with stray spaces; null or blank stays null.
    private fun normalizeHomepageActionKey(actionKey: String?): String? =
        actionKey?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }

    /**
     * Matches the marker regardless of case and surrounding whitespace; null never matches.
     */
    private fun String?.isOpsConfigSource(): Boolean =
        this?.trim()?.lowercase(Locale.ROOT) == "ops_config"

    private fun String?.isNewModelSource(): Boolean =
        this?.trim()?.lowercase(Locale.ROOT) == "new_model"

    private fun String.isAbsoluteUrl(): Boolean {
        val schemeIndex = indexOf("://")
        if (schemeIndex <= 0 || schemeIndex + 3 >= length) {
            return false
        }
        val scheme = substring(0, schemeIndex)
        return scheme.matches(schemePattern)
    }

    private fun resolveNestDramaTaskType(agentName: String?): String? {
        return if (agentName?.trim() == "pippit_nest_agent_drama") "NEST_DRAMA" else null
    }

    /**
     * Compares the task type ignoring case. Unknown or null task types fall back to the default
     * scene id.
     */
    private fun resolveSceneId(taskType: String?): String {
        return when {
            taskType?.equals("NEST_DRAMA", ignoreCase = true) == true -> "homepage_short_drama_input"
            taskType?.equals("UNIFIED_AGENT", ignoreCase = true) == true -> "integrated_agent"
            else -> DEFAULT_SMART_AD_SCENE_ID
        }
    }

    /**
     * Marks the params as a deep-link native route and stores the link. These entries override any
     * native_route or link already present.
     */
    private fun Map<String, String>.withDeepLinkRoute(rawLink: String?): Map<String, String> {
        if (rawLink.isNullOrBlank()) {
            return this
        }
        return this + mapOf(
            "native_route" to "deep_link",
            "link" to rawLink,
        )
    }

    /**
     * An existing native_route, including one set by withDeepLinkRoute, is kept. Otherwise a
     * non-blank state_key is copied into native_route.
     */
    private fun Map<String, String>.withNativeRouteFromStateKey(): Map<String, String> {
        if (containsKey("native_route")) {
            return this
        }
        val stateKey = this["state_key"].nonBlankOrNull() ?: return this
        return this + mapOf("native_route" to stateKey)
    }

    /**
     * The inspiration id comes from extras under four aliases, or else from the creative id
     * prefix; with neither, the raw link is returned unchanged. Keys are sorted and values
     * URL-encoded, so the output is deterministic; for example, id 42 gives
     * inspiration_id=42&pageFrom=inspiration.
     */
    private fun makeOpsConfigRouteLink(
        creativeId: String,
        extra: Map<String, String>,
        rawLink: String,
    ): String {
        val inspirationId = extra.firstNonBlankValue(
            "inspiration_id",
            "inspirationId",
            "template_id",
            "templateId",
        ) ?: extractInspirationId(creativeId) ?: return rawLink
        val queryParams = linkedMapOf<String, String>()
        queryParams["inspiration_id"] = inspirationId
        extra["inspiration_type"].nonBlankOrNull()?.let { inspirationType ->
            queryParams["inspiration_type"] = inspirationType
        }
        queryParams["pageFrom"] = "inspiration"
        return "pippit://ralmedor/inspiration_detail?" + queryParams.entries
            .sortedBy { it.key }
            .joinToString("&") { (key, value) -> "$key=${urlEncode(value)}" }
    }

    /**
     * Succeeds only when the creative id really starts with the prefix and has text after it; for
     * example, the prefix followed by 42 gives 42. An id without the prefix comes back unchanged
     * and is rejected.
     */
    private fun extractInspirationId(creativeId: String): String? {
        val inspirationId = creativeId.removePrefix(OPS_INSPIRATION_CREATIVE_ID_PREFIX)
        return inspirationId.takeIf { it != creativeId && it.isNotBlank() }
    }

    /**
     * Uses form encoding, so spaces become + rather than %20.
     */
    fun urlEncode(value: String): String =
        URLEncoder.encode(value, StandardCharsets.UTF_8.name())

    /**
     * Keeps only whitelisted keys with non-blank values, which stay percent-encoded. For duplicate
     * keys, toMap keeps the last occurrence. An unparseable URL or one without a query gives an
     * empty map.
     */
    private fun parseAllowedQuery(actionUrl: String?): Map<String, String> {
        val rawQuery = actionUrl?.let { target ->
            runCatching { URI(target).rawQuery }.getOrNull()
        } ?: return emptyMap()
        return rawQuery.split("&")
            .mapNotNull { pair ->
                val index = pair.indexOf('=')
                if (index <= 0) {
                    return@mapNotNull null
                }
                val key = pair.substring(0, index)
                val value = pair.substring(index + 1)
                if (key in passThroughParamKeys && value.isNotBlank()) key to value else null
            }
            .toMap()
    }

    /**
     * Reads the debug preference on every call. input_box and direct_send, in any case, select a
     * mode; any other value or a read failure gives null, which keeps the default.
     */
    private object DebugHomepageActionInputModeOverrideProvider : HomepageActionInputModeOverrideProvider {
        override fun getInputMode(): HomepageInputMode? = runCatching {
            when (DebugSP.homepageActionInputModeDebug.value.trim().lowercase(Locale.ROOT)) {
                "input_box" -> HomepageInputMode.INPUT_BOX
                "direct_send" -> HomepageInputMode.DIRECT_SEND
                else -> null
            }
        }.getOrNull()
    }

    private companion object {
        /**
         * Accepts a letter followed by letters, digits, plus, dot or hyphen.
         */
        private val schemePattern = Regex("^[A-Za-z][A-Za-z0-9+.-]*$")
        private const val UNIFIED_AGENT_TASK_TYPE = "UNIFIED_AGENT"
        private const val SHORT_DRAMA_PART_SOURCE_CREATIVITY_QUERY = "creativity_query"
        private const val CARD_STYLE_VIDEO_SHOWCASE = "video_showcase"
        private const val DEFAULT_SMART_AD_SCENE_ID = "smart_ad_edit"
        private const val OPS_INSPIRATION_CREATIVE_ID_PREFIX = "ops_config:inspiration:"

        /**
         * This whitelist is shared by query parsing and extra pass-through. Keys outside it never
         * reach a card's route params from those two sources.
         */
        private val passThroughParamKeys = setOf(
            "task_type",
            "scene_id",
            "lynx_channel",
            "channel",
            "tab_key",
            "child_tab",
            "target_tab",
            "generate_id",
            "open_type",
            "initial_task_type",
            "entry",
            "current_page",
            "tab_name",
            "entrance_from",
            "enter_from",
            "page_from",
            "native_route",
            "state_key",
            "link",
            "landing_url",
            "url",
            "schema",
        )

        /**
         * These keys are copied from the item's own extras into rawParams, alongside the route
         * params.
         */
        private val AUTHOR_EXTRA_KEYS = setOf("author_uid", "relation_status")
    }
}
