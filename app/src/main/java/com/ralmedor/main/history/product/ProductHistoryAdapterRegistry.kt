/*
 * Turns one raw product history record into a list item UI model, or drops it with a report when
 * its generate type is not in the supported set. buildItemModel drives everything else: it derives
 * title, tag, category and status presentation, then builds the actions that open the source page,
 * open an inspiration detail, or preview each finished result. Most values come from loosely typed
 * string maps on the record (businessInfo, rawPayload, commercialInfo, input, output), often under
 * both snake_case and camelCase keys. firstNonBlank picks the first usable candidate in a fixed
 * priority order. The instance holds no per-record state beyond its reporter and renameTitles, so
 * one registry can serve many records.
 */
package com.ralmedor.main.history.product

import android.net.Uri

/**
 * The reporter defaults to a fresh instance; pass one in to observe or count transform failures.
 */
class ProductHistoryAdapterRegistry(
    private val reporter: ProductHistoryReporter = ProductHistoryReporter()
) {

    /**
     * The explicit JVM name keeps the getter of this property from clashing with the JVM signature
     * of getRenameTitles() declared below.
     */
    @get:JvmName("renameTitlesValue")
    val renameTitles = ProductHistoryRenameTitles()
    /**
     * Matching is exact and case-sensitive, which is why both spellings of most types are listed.
     * For example, "VIDEO" and "Video" pass, but "video" does not.
     */
    private val supportedGenerateTypes = setOf(
        "Video",
        "VIDEO",
        "Image",
        "ProductImage",
        "IMAGE_PRODUCT",
        "Poster",
        "IMAGE_POSTER",
        "DigitalHuman",
        "DIGITALHUMAN",
        "OmniDigitalHuman",
        "OMNI_DIGITALHUMAN",
        "Montage",
        "MONTAGE",
        "ViduTemplate",
        "TEMPLATE",
        "Challenge",
        "CHALLENGE",
        "TurboVideoGen",
        "VIDEO_PART",
        "IMAGE_PART",
        "AUDIO_PART",
        "VideoAgent",
        "VIDEO_AGENT_V2_APP",
        "DreamactorVideoGenerator",
        "VIDEO_DREAMACTOR",
        "AgentImage",
        "CHAT_AGENT",
        "ImageProductV2",
        "IMAGE_PRODUCT_V2",
        "ImagePosterV2",
        "IMAGE_POSTER_V2",
        "UnifiedAgent",
        "DramaAgent",
        "NEST",
        "NEST_CANVAS",
        "PROJECT",
        "NEST_DRAMA",
        "NOVEL"
    )

    /**
     * Returns null for unsupported types, so callers must skip null items rather than render them.
     * The enriched copy from withStatusTip is used for every field below, including rawRecord, so
     * consumers never see the record as it was passed in.
     */
    fun buildItemModel(record: ProductHistoryRawRecord): ProductHistoryItemUiModel? {
        val enriched = record.withStatusTip()
        val supported = supportedGenerateTypes.contains(enriched.generateType)
        if (!supported) {
            // The failure is reported before returning, so every dropped record leaves one trace
            // with its id, type and reason.
            reporter.reportTransformFail(enriched.generateId, enriched.generateType, "unsupported_generate_type")
            return null
        }
        // A normalized record title wins, and only when normalization yields null does the
        // per-type default title apply.
        val actionTitle = ProductHistoryTitleNormalizer.normalize(enriched.title)
            ?: resolveActionTitle(enriched.generateType, supported)
        // The same template params feed the inspiration action, every built action, the cell click
        // action and reportParams, so all analytics for one item share one map.
        val templateParams = ProductHistoryTemplateInfoSupport.buildParams(enriched)
        val inspirationSource = if (supported) enriched.resolveInspirationSource(templateParams) else null
        // INSPIRATION is filtered out of both the stored and the derived category, so here the
        // fallback chain ends at OTHER. INSPIRATION is only set below, and only when the resolver
        // says so.
        val rawCategory = enriched.category?.takeIf { it != ProductHistoryCategory.INSPIRATION }
            ?: ProductHistoryCategory.fromGenerateType(
                enriched.generateType,
                null,
                enriched.tag
            ).takeIf { it != ProductHistoryCategory.INSPIRATION }
            ?: ProductHistoryCategory.OTHER
        // Inspiration status comes solely from the resolver and overrides whatever category the
        // record or its generate type implies.
        val category = if (ProductHistoryInspirationResolver.isInspiration(enriched)) {
            ProductHistoryCategory.INSPIRATION
        } else {
            rawCategory
        }
        val actions = enriched.buildActions(
            supported = supported,
            inspirationDetailAction = inspirationSource?.action,
            params = templateParams
        )

        return ProductHistoryItemUiModel(
            generateId = enriched.generateId,
            generateType = enriched.generateType,
            generateVersion = enriched.generateVersion,
            status = enriched.status,
            title = actionTitle,
            tag = if (isTurboVideoGenType(enriched.generateType)) {
                // Turbo video types always show the immersive short film tag, ignoring any tag on
                // the record.
                ProductHistoryCategory.IMMERSIVE_SHORT_FILM.title
            } else {
                // Tag fallback order: record tag, then the title derived from the generate type,
                // then the raw generate type string itself.
                enriched.tag
                    ?: ProductHistoryCategory.titleFromGenerateType(enriched.generateType, null)
                    ?: enriched.generateType
            },
            category = category,
            displayTime = enriched.createTimeText,
            materialThumbnails = enriched.materialThumbnails,
            results = enriched.results,
            successArtifactCount = enriched.artifactCount,
            bottomTip = enriched.bottomTip ?: buildStatusText(enriched),
            statusPresentation = enriched.buildStatusPresentationByState(),
            hasRead = enriched.hasRead,
            hasNotified = enriched.hasNotified || enriched.hasRead,
            inspirationSource = inspirationSource,
            cellClickAction = ProductHistoryStoryPlayActionFactory.createStoryPlayAction(enriched, templateParams),
            actions = actions,
            reportParams = templateParams,
            rawRecord = enriched
        )
    }

    /**
     * Builds the ordered action list. The open-source action always comes first, then the optional
     * inspiration detail action, then one preview action per result. When the type is unsupported,
     * a single NOOP action that carries the raw payload replaces all of them.
     */
    private fun ProductHistoryRawRecord.buildActions(
        supported: Boolean,
        inspirationDetailAction: ProductHistoryAction?,
        params: Map<String, String>
    ): List<ProductHistoryAction> {
        if (!supported) {
            return listOf(
                ProductHistoryAction(
                    actionType = ProductHistoryActionType.NOOP,
                    generateId = generateId,
                    generateType = generateType,
                    generateVersion = generateVersion,
                    reportParams = params,
                    rawAction = rawPayload
                )
            )
        }
        val actions = mutableListOf<ProductHistoryAction>()
        // May be null. It is still passed on as the last candidate for the fallback schema.
        val openProductSchema = buildLynxSchema(this)
        val fallbackSchema = buildFallbackSchema(openProductSchema)

        // The init data drops null-valued entries from the page data map, because the target map
        // holds only non-null values.
        actions += ProductHistoryAction(
            actionType = ProductHistoryActionType.OPEN_PRODUCT_SOURCE,
            generateId = generateId,
            targetId = generateId,
            generateType = generateType,
            generateVersion = generateVersion,
            schema = openProductSchema,
            fallbackSchema = fallbackSchema,
            lynxInitData = ProductHistoryOmniHumanPageData.buildPageData(this).entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            reportParams = params,
            rawAction = rawPayload
        ).updateGeneratingStatus(this)
        // Added only when an inspiration source was resolved, so its index in the list is not
        // fixed.
        inspirationDetailAction?.let(actions::add)

        // Preview actions exist only for successful, non-novel-web-link records. Other statuses
        // get just the open and inspiration actions.
        if (isCompletedGeneration()) {
            val generateItemActionSources = ProductHistoryGenerateItemActionSourceMapper.mapRecord(this)
            // resultIndex falls back to the list position, and the item action source is matched
            // by that same position. getOrNull yields null when the mapper returned fewer entries
            // than there are results.
            results.forEachIndexed { index, result ->
                val resultPayload = input + output + rawPayload + result.rawPayload.entries.mapNotNull { (key, value) -> value?.let { key to it } }
                val resultParams = resultPayload.withAssetIds(result.assetIdentifier)
                actions += ProductHistoryAction(
                    actionType = ProductHistoryActionType.PREVIEW_PRODUCT_RESULT,
                    generateId = generateId,
                    targetId = generateId,
                    generateType = generateType,
                    generateVersion = generateVersion,
                    resultId = result.resultId,
                    resultIndex = result.resultIndex ?: index,
                    resultUrl = result.url,
                    coverUrl = result.coverUrl,
                    mediaType = result.mediaType,
                    assetId = result.assetIdentifier.resolveAssetId(),
                    fallbackSchema = fallbackSchema,
                    reportParams = params,
                    rawAction = resultParams,
                    generateItemActionSource = generateItemActionSources.getOrNull(index)
                )
            }
        }
        return actions
    }

    /**
     * Returns the same instance held by renameTitles.
     */
    fun getRenameTitles(): ProductHistoryRenameTitles = renameTitles

    /**
     * The copy marks the source artifact as generating only while the record is INIT or
     * PROCESSING.
     */
    private fun ProductHistoryAction.updateGeneratingStatus(record: ProductHistoryRawRecord): ProductHistoryAction =
        copy(isSourceArtifactGenerating = record.status == ProductHistoryStatus.INIT || record.status == ProductHistoryStatus.PROCESSING)

    private fun isRetryUnsupportedType(generateType: String): Boolean = isNovelWebLink(generateType)

    /**
     * Public member extension, also passed as a lambda to the speed-up, VIP and commercial button
     * builders. Report params are the commercial params merged with the paywall params derived
     * from them. rawAction merges input, output, rawPayload and commercialInfo, and later maps win
     * on key conflicts.
     */
    fun ProductHistoryRawRecord.createStatusButton(
        label: String,
        style: ProductHistoryStatusButtonStyle,
        actionType: ProductHistoryActionType
    ): ProductHistoryStatusButton {
        val commercialParams = collectCommercialParams()
        val params = commercialParams + ProductHistoryCommercialResolver.buildPaywallParams(commercialParams)
        return ProductHistoryStatusButton(
            title = label,
            style = style,
            action = ProductHistoryAction(
                actionType = actionType,
                generateId = generateId,
                targetId = generateId,
                generateType = generateType,
                generateVersion = generateVersion,
                schema = resolveActionSchema(actionType),
                fallbackSchema = resolveActionUrl(actionType),
                lynxInitData = buildPaywallExtras(actionType, params),
                reportParams = params,
                rawAction = input + output + rawPayload + commercialInfo
            )
        )
    }

    /**
     * Only OPEN_MEMBER and RECHARGE_CREDITS carry paywall init data, and only when paywall_type is
     * non-blank. For example, paywall_type "x" yields {"comp_paywall": {"paywall_type": "x"}}, and
     * any other action type yields an empty map.
     */
    private fun buildPaywallExtras(
        actionType: ProductHistoryActionType,
        params: Map<String, String>
    ): Map<String, Any> {
        if (actionType != ProductHistoryActionType.OPEN_MEMBER &&
            actionType != ProductHistoryActionType.RECHARGE_CREDITS
        ) {
            return emptyMap()
        }
        val paywallType = params["paywall_type"]?.takeIf { it.isNotBlank() } ?: return emptyMap()
        return mapOf(
            "comp_paywall" to mapOf(
                "paywall_type" to paywallType
            )
        )
    }

    /**
     * Null, empty and whitespace-only values are skipped. For example, firstNonBlank(null, "  ",
     * "a") returns "a", and all-blank input returns null.
     */
    fun firstNonBlank(vararg values: String?): String? =
        values.firstOrNull { !it.isNullOrBlank() }

    private fun ProductHistoryRawRecord.buildInspirationId(): String? =
        ProductHistoryInspirationResolver.resolveInspirationKey(this)

    /**
     * Used as edit_type when the source page is opened for the image agent, keyed off the poster
     * type resolved from the record.
     */
    private fun defaultEditType(record: ProductHistoryRawRecord): String {
        return when (record.resolvePosterType()) {
            "Poster" -> "sales_poster"
            else -> "ai_background"
        }
    }

    /**
     * Source schema priority: the agent page URL, then an explicit schema stored on the record,
     * then a URL built from the resolved channel. The chosen string then goes through the String
     * extension buildLynxSchema, not through this method of the same name.
     */
    private fun buildLynxSchema(record: ProductHistoryRawRecord): String? {
        val rawSchema = record.buildLynxPageUrl()
            ?: record.buildLynxUrl()
            ?: record.buildLynxSchemaByChannel()
        return rawSchema?.buildLynxSchema()
    }

    /**
     * Yields a schema only for agent-style generations. Edit-prompt actions use it when no
     * explicit edit schema is stored.
     */
    private fun buildGenerationSchema(record: ProductHistoryRawRecord): String? {
        if (!record.isAgentGeneration()) return null
        return buildLynxSchema(record)
    }

    /**
     * Records that open through an agent page URL get no retry button at all. All others get a
     * single secondary RETRY_PRODUCT button.
     */
    private fun ProductHistoryRawRecord.buildRetryButtons(): List<ProductHistoryStatusButton> {
        if (buildLynxPageUrl() != null) return emptyList()
        return listOf(
            createStatusButton(
                label = "",
                style = ProductHistoryStatusButtonStyle.SECONDARY,
                actionType = ProductHistoryActionType.RETRY_PRODUCT
            )
        )
    }

    /**
     * Edit types are compared ignoring case, while the generate type checks go through the type
     * predicates.
     */
    private fun ProductHistoryRawRecord.isAgentGeneration(): Boolean {
        val editType = resolveEditType()
        return isUnifiedAgentType(generateType) ||
            isTurboVideoGenType(generateType) ||
            editType.equals("integrated_agent", ignoreCase = true) ||
            editType.equals("instant_video", ignoreCase = true)
    }

    /**
     * Later maps win on key conflicts, so commercialInfo overrides businessInfo, which overrides
     * rawPayload.
     */
    private fun ProductHistoryRawRecord.collectCommercialParams(): Map<String, String> {
        return rawPayload + businessInfo + commercialInfo
    }

    /**
     * An explicit commercial state, read from commercialInfo first and businessInfo second, takes
     * precedence over the record status. An unknown or missing state falls through to the
     * status-based presentation.
     */
    private fun ProductHistoryRawRecord.buildStatusPresentationByState(): ProductHistoryStatusPresentation? {
        val state = firstNonBlank(
            commercialInfo["state"],
            commercialInfo["status"],
            commercialInfo["commercial_state"],
            commercialInfo["commercialState"],
            businessInfo["commercial_state"],
            businessInfo["commercialState"]
        )
        return when (state) {
            "credits_received" -> buildDonePresentation(this, collectCommercialParams())
            "insufficient_credits" -> buildInsufficientCreditsPresentation()
            "service_busy" -> ProductHistoryStatusPresentation(
                text = bottomTip ?: errMsg ?: "",
                icon = ProductHistoryStatusIcon.WARNING,
                tone = ProductHistoryStatusTone.TERTIARY,
                buttons = buildRetryButtons()
            )
            "queuing" -> ProductHistoryStatusPresentation(
                text = resolveDisplayText(this, "排队中 (12/50位)，还需30分钟。"),
                icon = ProductHistoryStatusIcon.QUEUE,
                tone = ProductHistoryStatusTone.TERTIARY,
                inlineAction = buildCancelQueueAction(this),
                buttons = buildSpeedUpButtons(this) { buttonRecord, label, style, actionType ->
                    buttonRecord.createStatusButton(
                        label = label,
                        style = style,
                        actionType = actionType
                    )
                }
            )
            "member_accelerating" -> ProductHistoryStatusPresentation(
                text = resolveDisplayText(this, "会员优先处理中，还需30分钟。"),
                icon = ProductHistoryStatusIcon.QUEUE,
                tone = ProductHistoryStatusTone.TERTIARY,
                inlineAction = buildCancelQueueAction(this),
                buttons = buildVipUpgradeButtons(this) { buttonRecord, label, style, actionType ->
                    buttonRecord.createStatusButton(
                        label = label,
                        style = style,
                        actionType = actionType
                    )
                }
            )
            "edit_prompt" -> ProductHistoryStatusPresentation(
                text = bottomTip ?: errMsg ?: "暂不支持当前素材，请调整后再试",
                icon = ProductHistoryStatusIcon.WARNING,
                tone = ProductHistoryStatusTone.TERTIARY,
                buttons = listOf(
                    createStatusButton(
                        label = "",
                        style = ProductHistoryStatusButtonStyle.SECONDARY,
                        actionType = ProductHistoryActionType.EDIT_PROMPT
                    )
                )
            )
            else -> buildStatusPresentation()
        }
    }

    /**
     * Fallback schema for status buttons. Invite actions never get one, and retry gets none for
     * novel web link types. Everything else reuses the same fallback chain as the open-source
     * action.
     */
    private fun ProductHistoryRawRecord.resolveActionUrl(
        actionType: ProductHistoryActionType
    ): String? {
        if (actionType == ProductHistoryActionType.INVITE_FOR_CREDITS) return null
        if (actionType == ProductHistoryActionType.RETRY_PRODUCT && isRetryUnsupportedType(generateType)) return null
        return buildFallbackSchema(buildLynxSchema(this))
    }

    /**
     * The done state shows the consume hint from the commercial params and a single primary
     * CONTINUE_TASK button.
     */
    private fun buildDonePresentation(
        record: ProductHistoryRawRecord,
        params: Map<String, String>
    ): ProductHistoryStatusPresentation {
        return ProductHistoryStatusPresentation(
            text = ProductHistoryCommercialResolver.getConsumeHint(params),
            icon = ProductHistoryStatusIcon.DONE,
            tone = ProductHistoryStatusTone.TERTIARY,
            buttons = listOf(
                record.createStatusButton(
                    label = "",
                    style = ProductHistoryStatusButtonStyle.PRIMARY,
                    actionType = ProductHistoryActionType.CONTINUE_TASK
                )
            )
        )
    }

    /**
     * Explicit fallback keys in businessInfo beat those in rawPayload, and the open-source schema
     * is only the last resort. The result is null only when every candidate is blank.
     */
    private fun ProductHistoryRawRecord.buildFallbackSchema(openProductSchema: String?): String? {
        val fallback = firstNonBlank(
            businessInfo["fallback_schema"],
            businessInfo["fallbackSchema"],
            rawPayload["fallback_schema"],
            rawPayload["fallbackSchema"],
            openProductSchema
        )
        return fallback?.buildLynxSchema()
    }

    /**
     * Returns null unless both a source kind and an inspiration id resolve. The action targets the
     * inspiration id, not the generate id, and adds both spellings of the id to the raw payload.
     */
    private fun ProductHistoryRawRecord.resolveInspirationSource(
        params: Map<String, String>
    ): ProductHistoryInspirationSource? {
        val sourceKindValue = ProductHistoryInspirationResolver.resolveSourceKind(this) ?: return null
        val inspirationId = buildInspirationId() ?: return null
        val action = ProductHistoryAction(
            actionType = ProductHistoryActionType.OPEN_INSPIRATION_DETAIL,
            generateId = generateId,
            targetId = inspirationId,
            generateType = generateType,
            generateVersion = generateVersion,
            schema = ProductHistorySourceDetailResolver.buildRouteUrl(inspirationId, sourceKindValue),
            reportParams = params,
            rawAction = rawPayload + mapOf(
                "inspirationId" to inspirationId,
                "inspiration_id" to inspirationId
            )
        )
        return ProductHistoryInspirationSource(
            inspirationId = inspirationId,
            sourceKind = sourceKindValue,
            label = ProductHistorySourceDetailResolver.describeSource(sourceKindValue),
            thumbnailUrl = ProductHistoryInspirationResolver.resolveThumbnailUrl(this),
            action = action
        )
    }

    /**
     * For each candidate key in order, commercialInfo is checked first, then businessInfo, then
     * rawPayload, so key order outranks map order. For example, for OPEN_MEMBER, a businessInfo
     * "paywall_link" beats a commercialInfo "member_schema".
     */
    private fun ProductHistoryRawRecord.resolveActionSchema(
        actionType: ProductHistoryActionType
    ): String? {
        // Checked first so that a retry schema stored on a novel web link record is never used.
        if (actionType == ProductHistoryActionType.RETRY_PRODUCT && isRetryUnsupportedType(generateType)) {
            return null
        }
        val keys = when (actionType) {
            ProductHistoryActionType.EDIT_PROMPT -> listOf("edit_prompt_schema", "editSchema")
            ProductHistoryActionType.RETRY_PRODUCT -> listOf("retry_schema", "retrySchema")
            ProductHistoryActionType.INVITE_FOR_CREDITS -> listOf("invite_schema", "inviteSchema")
            ProductHistoryActionType.OPEN_MEMBER -> listOf("paywall_link", "paywallLink", "member_schema", "memberSchema", "paywall_schema", "paywallSchema", "vip_channel_pay_wall")
            ProductHistoryActionType.RECHARGE_CREDITS -> listOf("credits_recharge_schema", "creditsRechargeSchema", "credit_recharge_schema", "creditRechargeSchema", "paywall_link", "paywallLink")
            // This type has no candidate keys, so with no match it returns null through the final
            // type check below.
            ProductHistoryActionType.SPEED_UP_RUN_TASK -> emptyList()
            ProductHistoryActionType.CANCEL_QUEUE -> listOf("cancel_queue_schema", "cancelQueueSchema")
            ProductHistoryActionType.OPEN_VIP_QUEUE -> listOf("vip_queue_schema", "vipQueueSchema", "vip_channel_pay_wall")
            ProductHistoryActionType.CONTINUE_TASK -> listOf("continue_schema", "continueSchema")
            else -> emptyList()
        }
        val resolved = keys.asSequence().map { key ->
            firstNonBlank(
                commercialInfo[key],
                businessInfo[key],
                rawPayload[key]
            )
        }.firstOrNull { !it.isNullOrBlank() }

        if (!resolved.isNullOrBlank()) {
            return resolved.buildLynxSchema()
        }
        // With no explicit key, edit prompt falls back to the agent generation schema, and all
        // other types except the two paywall types get null.
        if (actionType == ProductHistoryActionType.EDIT_PROMPT) {
            return buildGenerationSchema(this)
        }
        if (actionType != ProductHistoryActionType.OPEN_MEMBER &&
            actionType != ProductHistoryActionType.RECHARGE_CREDITS
        ) {
            return null
        }
        // Paywall actions fall back to the paywall link the commercial resolver finds in the
        // merged commercial params.
        return ProductHistoryCommercialResolver.getPaywallLink(collectCommercialParams())?.buildLynxSchema()
    }

    /**
     * Uri.Builder keeps any query already present in baseUrl and appends percent-encoded pairs
     * after it in map iteration order. Blank values are skipped, so {"a" to "1", "b" to " "} adds
     * only a=1.
     */
    private fun appendQueryParams(baseUrl: String, params: Map<String, String>): String {
        val uriBuilder = Uri.parse(baseUrl).buildUpon()
        params.forEach { (key, value) ->
            if (value.isNotBlank()) {
                uriBuilder.appendQueryParameter(key, value)
            }
        }
        return uriBuilder.build().toString()
    }

    /**
     * The per-type default title is used only when the record title normalizes to null. VIDEO_PART
     * and TurboVideoGen share the immersive short film title.
     */
    private fun resolveActionTitle(generateType: String, supported: Boolean): String {
        if (!supported) return "暂不支持的历史记录"
        return when (generateType) {
            "Video", "VIDEO", "VideoAgent", "VIDEO_AGENT_V2_APP" -> "智能生成视频"
            "VIDEO_PART", "TurboVideoGen" -> ProductHistoryCategory.IMMERSIVE_SHORT_FILM.title
            else -> ""
        }
    }

    /**
     * Novel web link records are never treated as completed, even with SUCCESS status, so they get
     * no preview actions.
     */
    private fun ProductHistoryRawRecord.isCompletedGeneration(): Boolean {
        if (isNovelWebLink(generateType)) return false
        return status == ProductHistoryStatus.SUCCESS
    }

    /**
     * The bottom tip fallback when the enriched record has none. FAILED shows errMsg, UNKNOWN
     * gives null, and the when covers every status, so adding one requires a branch here.
     */
    private fun buildStatusText(record: ProductHistoryRawRecord): String? {
        return when (record.status) {
            ProductHistoryStatus.INIT,
            ProductHistoryStatus.PROCESSING -> ""

            ProductHistoryStatus.SUCCESS -> ""
            ProductHistoryStatus.FAILED -> record.errMsg.orEmpty()
            ProductHistoryStatus.CANCELED -> ""
            ProductHistoryStatus.EXPIRED -> ""
            ProductHistoryStatus.PENDING -> ""
            ProductHistoryStatus.INSUFFICIENT_CREDITS -> ""
            ProductHistoryStatus.UNKNOWN -> null
        }
    }

    /**
     * An explicit edit_type from businessInfo or rawPayload, in that order, wins over the per-type
     * default.
     */
    private fun ProductHistoryRawRecord.resolveEditType(): String {
        val explicitType = firstNonBlank(
            businessInfo["edit_type"],
            businessInfo["editType"],
            rawPayload["edit_type"],
            rawPayload["editType"]
        )
        if (explicitType != null) return explicitType
        return when {
            isTurboVideoGenType(generateType) -> ""
            isVideoType(generateType) || isVideoAgentType(generateType) -> ""
            isDigitalHumanType(generateType) -> ""
            isOmniDigitalHumanType(generateType) -> ""
            isMontageType(generateType) -> ""
            isViduTemplateType(generateType) -> ""
            isDreamactorVideoType(generateType) -> ""
            isUnifiedAgentType(generateType) -> ""
            isDramaAgentType(generateType) -> ""
            isPosterType(generateType) -> ""
            isProductImageType(generateType) -> ""
            else -> ""
        }
    }

    /**
     * Explicit task type keys are searched across businessInfo, rawPayload, input and output. Any
     * of the six poster spellings maps to "Poster", and any other explicit value falls through. In
     * that fallback only the two V2 poster generate types give "Poster", and everything else gives
     * "ProductImage".
     */
    private fun ProductHistoryRawRecord.resolvePosterType(): String {
        val explicitType = firstNonBlank(
            businessInfo["task_type"],
            businessInfo["taskType"],
            rawPayload["task_type"],
            rawPayload["taskType"],
            input["task_type"],
            input["taskType"],
            output["task_type"],
            output["taskType"]
        )
        if (explicitType == "Poster" ||
            explicitType == "ImagePosterV2" ||
            explicitType == "poster" ||
            explicitType == "IMAGE_POSTER_V2" ||
            explicitType == "IMAGE_POSTER" ||
            explicitType == "sales_poster"
        ) {
            return "Poster"
        }
        return if (generateType == "ImagePosterV2" || generateType == "IMAGE_POSTER_V2") "Poster" else "ProductImage"
    }

    /**
     * Falls back to generateId, so it is never null.
     */
    private fun ProductHistoryRawRecord.resolveSessionId(): String =
        firstNonBlank(
            businessInfo["sessionId"],
            businessInfo["session_id"],
            rawPayload["sessionId"],
            rawPayload["session_id"]
        ) ?: generateId

    /**
     * Unlike session and thread ids there is no fallback, so the anchor run param is simply
     * omitted when absent.
     */
    private fun ProductHistoryRawRecord.resolveAnchorRunId(): String? =
        firstNonBlank(
            businessInfo["anchorRunId"],
            businessInfo["anchor_run_id"],
            rawPayload["anchorRunId"],
            rawPayload["anchor_run_id"],
            output["anchorRunId"],
            output["anchor_run_id"]
        )

    /**
     * The thread id search also covers output and input, and falls back to generateId.
     */
    private fun ProductHistoryRawRecord.resolveThreadId(): String =
        firstNonBlank(
            businessInfo["threadId"],
            businessInfo["thread_id"],
            rawPayload["threadId"],
            rawPayload["thread_id"],
            output["threadId"],
            output["thread_id"],
            input["threadId"],
            input["thread_id"]
        ) ?: generateId

    /**
     * Status-driven presentation used when no commercial state matched. It may return null for
     * SUCCESS and UNKNOWN without a bottom tip, and for insufficient credits when no commercial
     * message applies.
     */
    private fun ProductHistoryRawRecord.buildStatusPresentation(): ProductHistoryStatusPresentation? =
        when (status) {
            ProductHistoryStatus.INIT,
            ProductHistoryStatus.PROCESSING -> buildLoadingPresentation(this)

            ProductHistoryStatus.SUCCESS,
            ProductHistoryStatus.UNKNOWN -> bottomTip?.let {
                ProductHistoryStatusPresentation(
                    text = it,
                    icon = ProductHistoryStatusIcon.INFO
                )
            }

            ProductHistoryStatus.FAILED -> ProductHistoryStatusPresentation(
                text = com.ralmedor.main.history.product.buildStatusText(this),
                icon = ProductHistoryStatusIcon.WARNING,
                tone = ProductHistoryStatusTone.TERTIARY,
                buttons = buildRetryButtons()
            )

            ProductHistoryStatus.CANCELED -> ProductHistoryStatusPresentation(
                text = ProductHistoryCancellationPresentation.getStatusOrDefault(generateId),
                icon = ProductHistoryStatusIcon.WARNING,
                tone = ProductHistoryStatusTone.TERTIARY
            )

            ProductHistoryStatus.EXPIRED -> ProductHistoryStatusPresentation(
                text = bottomTip.orEmpty(),
                icon = ProductHistoryStatusIcon.WARNING,
                tone = ProductHistoryStatusTone.TERTIARY
            )

            // A pending record that can be cancelled looks like a loading record. Otherwise it
            // shows the trimmed bottom tip in brand tone.
            ProductHistoryStatus.PENDING -> if (shouldShowCancel(this)) {
                buildLoadingPresentation(this)
            } else {
                ProductHistoryStatusPresentation(
                    text = bottomTip.normalizeText(),
                    icon = ProductHistoryStatusIcon.INFO_PLAIN,
                    tone = ProductHistoryStatusTone.BRAND
                )
            }

            ProductHistoryStatus.INSUFFICIENT_CREDITS -> buildInsufficientCreditsPresentation()
        }

    /**
     * Trims and maps null to empty text.
     */
    private fun String?.normalizeText(): String {
        val value = this?.trim().orEmpty()
        if (value.isBlank() || value == "") return ""
        return value
    }

    /**
     * Returns null when there is no commercialInfo, when commercial auth is still needed, or when
     * no failure message resolves. Already granted credits show the done presentation instead of
     * the warning.
     */
    private fun ProductHistoryRawRecord.buildInsufficientCreditsPresentation(): ProductHistoryStatusPresentation? {
        if (commercialInfo.isEmpty()) return null
        val params = collectCommercialParams()
        if (ProductHistoryCommercialResolver.needsCommercialAuth(params)) return null
        if (ProductHistoryCommercialResolver.isCreditsGranted(params)) {
            return buildDonePresentation(this, params)
        }
        val message = ProductHistoryCommercialResolver.resolveFailureMessage(
            params,
            bottomTip
        ) ?: return null
        return ProductHistoryStatusPresentation(
            text = message,
            icon = ProductHistoryStatusIcon.CREDIT,
            tone = ProductHistoryStatusTone.TERTIARY,
            buttons = buildCommercialButtons(this, params) { buttonRecord, label, style, actionType ->
                buttonRecord.createStatusButton(
                    label = label,
                    style = style,
                    actionType = actionType
                )
            }
        )
    }

    /**
     * Builds an agent page URL only for unified, drama, video and image agent types, and null for
     * any other. linkedMapOf keeps insertion order, so query params are appended in the order
     * written. Thread, session, anchor and inspiration ids are sent in both camelCase and
     * snake_case.
     */
    private fun ProductHistoryRawRecord.buildLynxPageUrl(): String? {
        val channel = when {
            isUnifiedAgentType(generateType) -> ""
            isDramaAgentType(generateType) -> ""
            isVideoAgentType(generateType) -> ""
            isAgentImageType(generateType) -> ""
            else -> null
        } ?: return null

        val threadId = when (channel) {
            "pippit_image_agent" -> generateId
            else -> resolveThreadId()
        }
        val sessionId = resolveSessionId()
        val params = linkedMapOf(
            "threadId" to threadId,
            "thread_id" to threadId,
            "tab_name" to "history",
            "page_from" to "history",
            "entrance_from" to "history",
            "enter_from" to "history",
            "session_id" to sessionId,
            "edit_type" to when (channel) {
                "pippit_drama_agent" -> "drama_agent"
                "pippit_video_agent" -> "smart_ad_edit"
                "pippit_image_agent" -> defaultEditType(this)
                else -> "integrated_agent"
            }
        )
        // Image agent pages reopen the existing task, with the initial task type set to the
        // resolved poster type and the anchor run id attached when present.
        if (channel == "pippit_image_agent") {
            params["openType"] = "reopen"
            params["initialTaskType"] = resolvePosterType()
            resolveAnchorRunId()?.let { anchorRunId ->
                params["anchorRunId"] = anchorRunId
            }
        }
        firstNonBlank(
            businessInfo["anchorMessageId"],
            businessInfo["anchor_message_id"],
            rawPayload["anchorMessageId"],
            rawPayload["anchor_message_id"]
        )?.let { anchorMessageId ->
            params["anchorMessageId"] = anchorMessageId
            params["anchor_message_id"] = anchorMessageId
        }
        // Only the drama agent channel carries an inspiration id, searched in input before
        // businessInfo and rawPayload.
        if (channel == "pippit_drama_agent") {
            firstNonBlank(
                input["inspirationId"],
                input["inspiration_id"],
                businessInfo["inspirationId"],
                businessInfo["inspiration_id"],
                rawPayload["inspirationId"],
                rawPayload["inspiration_id"]
            )?.let { inspirationId ->
                params["inspirationId"] = inspirationId
                params["inspiration_id"] = inspirationId
            }
        }
        // The fixed display flags sit in the base string, and appendQueryParams adds the
        // record-specific params after channel.
        val baseUrl = buildString {
            append("pippit://main/lynx?")
            append("dynamic=3")
            append("&theme=light")
            append("&bundle=template.js")
            append("&loading_bgcolor=00000000")
            append("&nav_bar_color=ffffff")
            append("&status_font_dark=1")
            append("&title_color=000000ff")
            append("&present_style=over_full_screen")
            append("&hide_nav_bar=1")
            append("&hide_loading=1")
            append("&immersive_mode=1")
            append("&support_gesture_exit=1")
            append("&silent_load=1")
            append("&enter_mode=none")
            append("&exit_mode=none")
            append("&with_asset=1")
            append("&current_page=agent_edit")
            append("&channel=")
            append(channel)
        }
        return appendQueryParams(baseUrl, params)
    }

    /**
     * Returns null when no channel resolves. Both thread id keys call resolveThreadId separately
     * and so get the same value. Channel-specific params are added after the shared ones, so they
     * override shared keys only where the names match.
     */
    private fun ProductHistoryRawRecord.buildLynxSchemaByChannel(): String? {
        val channel = resolveChannel() ?: return null
        val params = linkedMapOf(
            "dynamic" to "3",
            "bundle" to "template.js",
            "channel" to channel,
            "loading_bgcolor" to "00000000",
            "hide_loading" to "1",
            "present_style" to "over_full_screen",
            "support_gesture_exit" to gestureExitFlag(channel),
            "enter_mode" to buildEnterAnimation(channel),
            "exit_mode" to exitAnimation(channel),
            "current_page" to "agent_edit",
            "tab_name" to "history",
            "page_from" to "history",
            "entrance_from" to "history",
            "enter_from" to "history",
            "edit_type" to resolveEditType(),
            "generate_id" to generateId,
            "session_id" to resolveSessionId(),
            "threadId" to resolveThreadId(),
            "thread_id" to resolveThreadId()
        )
        if (channel == "pippit_ai_background") {
            params["with_asset"] = "0"
        }
        if (channel == "pippit_frame_video_generator" || channel == "pippit_dreamactor_video_generator" || channel == "pippit_vidu_template") {
            params["entry"] = "history"
        }
        if (channel == "pippit_image_agent") {
            params["initialTaskType"] = generateType
        }
        // The inspiration id is sent for any channel when the resolver yields a non-blank id.
        buildInspirationId()?.takeIf { it.isNotBlank() }?.let { inspirationId ->
            params["inspirationId"] = inspirationId
            params["inspiration_id"] = inspirationId
        }
        return appendQueryParams("pippit://main/lynx", params)
    }

    /**
     * Explicit schema lookup. All businessInfo keys are checked before any rawPayload key.
     */
    private fun ProductHistoryRawRecord.buildLynxUrl(): String? =
        firstNonBlank(
            businessInfo["schema"],
            businessInfo["source_schema"],
            businessInfo["sourceSchema"],
            businessInfo["tool_schema"],
            businessInfo["toolSchema"],
            businessInfo["open_schema"],
            businessInfo["openSchema"],
            rawPayload["schema"],
            rawPayload["source_schema"],
            rawPayload["sourceSchema"],
            rawPayload["tool_schema"],
            rawPayload["toolSchema"],
            rawPayload["open_schema"],
            rawPayload["openSchema"]
        )

    /**
     * Branches are checked in order and the first match wins. For example, a "Video" type with
     * edit_type "ai_character" resolves to the video generator channel, because the video check
     * comes before the avatar check.
     */
    private fun ProductHistoryRawRecord.resolveChannel(): String? = when {
        isTurboVideoGenType(generateType) -> "pippit_turbo_video_generator"
        isVideoType(generateType) || resolveEditType() == "smart_ad_edit" -> "pippit_ai_video_generator"
        isDigitalHumanType(generateType) || resolveEditType() == "ai_character" -> "pippit_ai_avatar_generator"
        isOmniDigitalHumanType(generateType) || resolveEditType() == "ai_talking_photo" -> ""
        isMontageType(generateType) || resolveEditType() == "montage_model" -> "pippit_frame_video_generator"
        isViduTemplateType(generateType) || resolveEditType() == "vidu_template" -> "pippit_vidu_template"
        isDreamactorVideoType(generateType) || resolveEditType() == "ai_moving_photo" -> "pippit_dreamactor_video_generator"
        isVideoAgentType(generateType) -> "pippit_video_agent"
        isAgentImageType(generateType) || resolveEditType() == "integrated_agent" -> "pippit_image_agent"
        isProductImageType(generateType) ||
            resolveEditType() == "ai_background" ||
            resolveEditType() == "sales_poster" -> "pippit_ai_background"
        else -> null
    }

    /**
     * Only the frame, vidu template and dreamactor channels animate. Every other channel gets
     * "none" for entering and, in exitAnimation, for exiting.
     */
    private fun buildEnterAnimation(channel: String): String = when (channel) {
        "pippit_frame_video_generator" -> "modal"
        "pippit_vidu_template" -> "modal"
        "pippit_dreamactor_video_generator" -> "from_right_to_left"
        else -> "none"
    }

    private fun exitAnimation(channel: String): String = when (channel) {
        "pippit_frame_video_generator" -> "slide_from_bottom_out"
        "pippit_vidu_template" -> "slide_from_bottom_out"
        "pippit_dreamactor_video_generator" -> "from_left_to_right"
        else -> "none"
    }

    /**
     * Channels not listed here, including the ai background and avatar generators, disable gesture
     * exit with "0".
     */
    private fun gestureExitFlag(channel: String): String = when (channel) {
        "pippit_video_agent",
        "pippit_drama_agent",
        "pippit_unified_agent",
        "pippit_image_agent",
        "pippit_dreamactor_video_generator",
        "pippit_turbo_video_generator" -> "1"
        else -> "0"
    }

}
