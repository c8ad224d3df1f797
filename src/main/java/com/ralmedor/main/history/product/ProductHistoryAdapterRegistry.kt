package com.ralmedor.main.history.product

import android.net.Uri

class ProductHistoryAdapterRegistry(
    private val reporter: ProductHistoryReporter = ProductHistoryReporter()
) {

    private val renameTitles = ProductHistoryRenameTitles()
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

    fun buildItemModel(record: ProductHistoryRawRecord): ProductHistoryItemUiModel? {
        val enriched = record.withStatusTip()
        val supported = supportedGenerateTypes.contains(enriched.generateType)
        if (!supported) {
            reporter.reportTransformFail(enriched.generateId, enriched.generateType, "unsupported_generate_type")
            return null
        }
        val actionTitle = ProductHistoryTitleNormalizer.normalize(enriched.rawTitle)
            ?: resolveActionTitle(enriched.generateType, supported)
        val templateParams = ProductHistoryTemplateInfoSupport.buildParams(enriched)
        val inspirationSource = if (supported) enriched.resolveInspirationSource(templateParams) else null
        val rawCategory = enriched.category?.takeIf { it != ProductHistoryCategory.INSPIRATION }
            ?: ProductHistoryCategory.fromGenerateType(
                enriched.generateType,
                null,
                enriched.tag
            ).takeIf { it != ProductHistoryCategory.INSPIRATION }
            ?: ProductHistoryCategory.OTHER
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
            actionTitle = actionTitle,
            categoryTitle = if (enriched.generateType.isTurboVideoGenType()) {
                ProductHistoryCategory.IMMERSIVE_SHORT_FILM.title
            } else {
                enriched.tag
                    ?: ProductHistoryCategory.titleFromGenerateType(enriched.generateType, null)
                    ?: enriched.generateType
            },
            category = category,
            displayTime = enriched.displayTime,
            materialThumbnails = enriched.materialThumbnails,
            results = enriched.results,
            successCount = enriched.successArtifactCount,
            bottomTipLabel = enriched.bottomTip ?: buildStatusText(enriched),
            statusPresentation = enriched.buildStatusPresentationByState(),
            hasRead = enriched.hasRead,
            hasNotified = enriched.hasNotified || enriched.hasRead,
            inspirationSource = inspirationSource,
            storyPlayState = ProductHistoryStoryPlayActionFactory.createStoryPlayAction(enriched, templateParams),
            actions = actions,
            params = templateParams,
            record = enriched
        )
    }

    private fun ProductHistoryRawRecord.buildActions(
        supported: Boolean,
        inspirationDetailAction: ProductHistoryAction?,
        params: Map<String, String>
    ): List<ProductHistoryAction> {
        if (!supported) {
            return listOf(
                ProductHistoryAction(
                    type = ProductHistoryActionType.NOOP,
                    generateId = generateId,
                    generateType = generateType,
                    generateVersion = generateVersion,
                    params = params,
                    rawPayload = rawPayload
                )
            )
        }
        val actions = mutableListOf<ProductHistoryAction>()
        val openProductSchema = buildLynxSchema(this)
        val fallbackSchema = buildFallbackSchema(openProductSchema)

        actions += ProductHistoryAction(
            type = ProductHistoryActionType.OPEN_PRODUCT_SOURCE,
            generateId = generateId,
            targetId = generateId,
            generateType = generateType,
            generateVersion = generateVersion,
            lynxSchema = openProductSchema,
            fallbackSchema = fallbackSchema,
            pageData = ProductHistoryOmniHumanPageData.buildPageData(this),
            params = params,
            rawPayload = rawPayload
        ).updateGeneratingStatus(this)
        inspirationDetailAction?.let(actions::add)

        if (isCompletedGeneration()) {
            val generateItemActionSources = ProductHistoryGenerateItemActionSourceMapper.mapRecord(this)
            results.forEachIndexed { index, result ->
                val resultPayload = input + output + rawPayload + result.rawPayload
                val resultParams = resultPayload.withAssetIds(result.assetIdentifier)
                actions += ProductHistoryAction(
                    type = ProductHistoryActionType.PREVIEW_PRODUCT_RESULT,
                    generateId = generateId,
                    targetId = generateId,
                    generateType = generateType,
                    generateVersion = generateVersion,
                    resultId = result.resultId,
                    resultIndex = result.resultIndex ?: index,
                    previewUrl = result.url,
                    coverUrl = result.coverUrl,
                    mediaType = result.mediaType,
                    assetId = result.assetIdentifier.resolveAssetId(),
                    fallbackSchema = fallbackSchema,
                    params = params,
                    rawPayload = resultParams,
                    generateItemActionSource = generateItemActionSources.getOrNull(index)
                )
            }
        }
        return actions
    }

    fun getRenameTitles(): ProductHistoryRenameTitles = renameTitles

    fun ProductHistoryRawRecord.createStatusButton(
        label: String,
        style: ProductHistoryStatusButtonStyle,
        actionType: ProductHistoryActionType
    ): ProductHistoryStatusButton {
        val commercialParams = collectCommercialParams()
        val params = commercialParams + ProductHistoryCommercialResolver.buildPaywallParams(commercialParams)
        return ProductHistoryStatusButton(
            label = label,
            style = style,
            action = ProductHistoryAction(
                type = actionType,
                generateId = generateId,
                targetId = generateId,
                generateType = generateType,
                generateVersion = generateVersion,
                lynxSchema = resolveActionSchema(actionType),
                fallbackSchema = resolveActionUrl(actionType),
                pageData = buildPaywallExtras(actionType, params),
                params = params,
                rawPayload = input + output + rawPayload + threadExtra
            )
        )
    }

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

    fun firstNonBlank(vararg values: String?): String? =
        values.firstOrNull { !it.isNullOrBlank() }

    private fun ProductHistoryRawRecord.buildInspirationId(): String? =
        ProductHistoryInspirationResolver.resolveInspirationId(this)

    private fun defaultEditType(record: ProductHistoryRawRecord): String {
        return when (record.resolvePosterType()) {
            "Poster" -> "sales_poster"
            else -> "ai_background"
        }
    }

    private fun buildLynxSchema(record: ProductHistoryRawRecord): String? {
        val rawSchema = record.buildLynxPageUrl()
            ?: record.buildLynxUrl()
            ?: record.buildLynxSchemaByChannel()
        return rawSchema?.normalizeColorOrEmpty()
    }

    private fun buildGenerationSchema(record: ProductHistoryRawRecord): String? {
        if (!record.isAgentGeneration()) return null
        return buildLynxSchema(record)
    }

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

    private fun ProductHistoryRawRecord.isAgentGeneration(): Boolean {
        val editType = resolveEditType()
        return generateType.isUnifiedAgentType() ||
            generateType.isTurboVideoGenType() ||
            editType.equals("integrated_agent", ignoreCase = true) ||
            editType.equals("instant_video", ignoreCase = true)
    }

    private fun ProductHistoryRawRecord.collectCommercialParams(): Map<String, String> {
        return rawPayload + sourceKind + threadExtra
    }

    private fun ProductHistoryRawRecord.buildStatusPresentationByState(): ProductHistoryStatusPresentation? {
        val state = firstNonBlank(
            threadExtra["state"],
            threadExtra["status"],
            threadExtra["commercial_state"],
            threadExtra["commercialState"],
            sourceKind["commercial_state"],
            sourceKind["commercialState"]
        )
        return when (state) {
            "credits_received" -> buildDonePresentation(this, collectCommercialParams())
            "insufficient_credits" -> buildInsufficientCreditsPresentation()
            "service_busy" -> ProductHistoryStatusPresentation(
                text = bottomTip ?: errMsg ?: "",
                icon = ProductHistoryStatusIcon.WARNING,
                tone = ProductHistoryStatusTone.TERTIARY,
                showDivider = true,
                buttons = buildRetryButtons()
            )
            "queuing" -> ProductHistoryStatusPresentation(
                text = buildQueueText(this, "排队中 (12/50位)，还需30分钟。"),
                icon = ProductHistoryStatusIcon.QUEUE,
                tone = ProductHistoryStatusTone.TERTIARY,
                showDivider = true,
                inlineAction = buildQueueInlineAction(this),
                buttons = buildQueueButtons(this) { buttonRecord, label, style, actionType ->
                    buttonRecord.createStatusButton(
                        label = label,
                        style = style,
                        actionType = actionType
                    )
                }
            )
            "member_accelerating" -> ProductHistoryStatusPresentation(
                text = buildQueueText(this, "会员优先处理中，还需30分钟。"),
                icon = ProductHistoryStatusIcon.QUEUE,
                tone = ProductHistoryStatusTone.TERTIARY,
                showDivider = true,
                inlineAction = buildQueueInlineAction(this),
                buttons = buildMemberAcceleratingButtons(this) { buttonRecord, label, style, actionType ->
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
                showDivider = true,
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

    private fun ProductHistoryRawRecord.resolveActionUrl(
        actionType: ProductHistoryActionType
    ): String? {
        if (actionType == ProductHistoryActionType.INVITE_FOR_CREDITS) return null
        if (actionType == ProductHistoryActionType.RETRY_PRODUCT && generateType.isRetryUnsupportedType()) return null
        return buildFallbackSchema(buildLynxSchema(this))
    }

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

    private fun ProductHistoryRawRecord.buildFallbackSchema(openProductSchema: String?): String? {
        val fallback = firstNonBlank(
            sourceKind["fallback_schema"],
            sourceKind["fallbackSchema"],
            rawPayload["fallback_schema"],
            rawPayload["fallbackSchema"],
            openProductSchema
        )
        return fallback?.normalizeColorOrEmpty()
    }

    private fun ProductHistoryRawRecord.resolveInspirationSource(
        params: Map<String, String>
    ): ProductHistoryInspirationSource? {
        val sourceKindValue = ProductHistoryInspirationResolver.resolveSourceKind(this) ?: return null
        val inspirationId = buildInspirationId() ?: return null
        val action = ProductHistoryAction(
            type = ProductHistoryActionType.OPEN_INSPIRATION_DETAIL,
            generateId = generateId,
            targetId = inspirationId,
            generateType = generateType,
            generateVersion = generateVersion,
            lynxSchema = ProductHistorySourceDetailResolver.resolveInspirationSuccessSchema(inspirationId, sourceKindValue),
            params = params,
            rawPayload = rawPayload + mapOf(
                "inspirationId" to inspirationId,
                "inspiration_id" to inspirationId
            )
        )
        return ProductHistoryInspirationSource(
            inspirationId = inspirationId,
            relatedKind = sourceKindValue,
            relatedTitle = ProductHistorySourceDetailResolver.describeSource(sourceKindValue),
            sourceImageUrl = ProductHistoryInspirationResolver.resolveThumbnailUrl(this),
            action = action
        )
    }

    private fun ProductHistoryRawRecord.resolveActionSchema(
        actionType: ProductHistoryActionType
    ): String? {
        if (actionType == ProductHistoryActionType.RETRY_PRODUCT && generateType.isRetryUnsupportedType()) {
            return null
        }
        val keys = when (actionType) {
            ProductHistoryActionType.EDIT_PROMPT -> listOf("edit_prompt_schema", "editSchema")
            ProductHistoryActionType.RETRY_PRODUCT -> listOf("retry_schema", "retrySchema")
            ProductHistoryActionType.INVITE_FOR_CREDITS -> listOf("invite_schema", "inviteSchema")
            ProductHistoryActionType.OPEN_MEMBER -> listOf("paywall_link", "paywallLink", "member_schema", "memberSchema", "paywall_schema", "paywallSchema", "vip_channel_pay_wall")
            ProductHistoryActionType.RECHARGE_CREDITS -> listOf("credits_recharge_schema", "creditsRechargeSchema", "credit_recharge_schema", "creditRechargeSchema", "paywall_link", "paywallLink")
            ProductHistoryActionType.SPEED_UP_RUN_TASK -> emptyList()
            ProductHistoryActionType.CANCEL_QUEUE -> listOf("cancel_queue_schema", "cancelQueueSchema")
            ProductHistoryActionType.OPEN_VIP_QUEUE -> listOf("vip_queue_schema", "vipQueueSchema", "vip_channel_pay_wall")
            ProductHistoryActionType.CONTINUE_TASK -> listOf("continue_schema", "continueSchema")
            else -> emptyList()
        }
        val resolved = keys.asSequence().map { key ->
            firstNonBlank(
                threadExtra[key],
                sourceKind[key],
                rawPayload[key]
            )
        }.firstOrNull { !it.isNullOrBlank() }

        if (!resolved.isNullOrBlank()) {
            return resolved.normalizeColorOrEmpty()
        }
        if (actionType == ProductHistoryActionType.EDIT_PROMPT) {
            return buildGenerationSchema(this)
        }
        if (actionType != ProductHistoryActionType.OPEN_MEMBER &&
            actionType != ProductHistoryActionType.RECHARGE_CREDITS
        ) {
            return null
        }
        return ProductHistoryCommercialResolver.getPaywallLink(collectCommercialParams())?.normalizeColorOrEmpty()
    }

    private fun appendQueryParams(baseUrl: String, params: Map<String, String>): String {
        val uriBuilder = Uri.parse(baseUrl).buildUpon()
        params.forEach { (key, value) ->
            if (value.isNotBlank()) {
                uriBuilder.appendQueryParameter(key, value)
            }
        }
        return uriBuilder.build().toString()
    }

    private fun resolveActionTitle(generateType: String, supported: Boolean): String {
        if (!supported) return "暂不支持的历史记录"
        return when (generateType) {
            "Video", "VIDEO", "VideoAgent", "VIDEO_AGENT_V2_APP" -> "智能生成视频"
            "VIDEO_PART", "TurboVideoGen" -> ProductHistoryCategory.IMMERSIVE_SHORT_FILM.title
            else -> ""
        }
    }

    private fun ProductHistoryRawRecord.isCompletedGeneration(): Boolean {
        if (ProductHistoryNovelWebLinkSupport.isNovelWebLink(generateType)) return false
        return status == ProductHistoryStatus.SUCCESS
    }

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

    private fun ProductHistoryRawRecord.resolveEditType(): String {
        val explicitType = firstNonBlank(
            sourceKind["edit_type"],
            sourceKind["editType"],
            rawPayload["edit_type"],
            rawPayload["editType"]
        )
        if (explicitType != null) return explicitType
        return when {
            generateType.isTurboVideoGenType() -> ""
            generateType.isVideoType() || generateType.isVideoAgentType() -> ""
            generateType.isDigitalHumanType() -> ""
            generateType.isOmniDigitalHumanType() -> ""
            generateType.isMontageType() -> ""
            generateType.isViduTemplateType() -> ""
            generateType.isDreamactorVideoType() -> ""
            generateType.isUnifiedAgentType() -> ""
            generateType.isDramaAgentType() -> ""
            generateType.isPosterType() -> ""
            generateType.isProductImageType() -> ""
            else -> ""
        }
    }

    private fun ProductHistoryRawRecord.resolvePosterType(): String {
        val explicitType = firstNonBlank(
            sourceKind["task_type"],
            sourceKind["taskType"],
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

    private fun ProductHistoryRawRecord.resolveSessionId(): String =
        firstNonBlank(
            sourceKind["sessionId"],
            sourceKind["session_id"],
            rawPayload["sessionId"],
            rawPayload["session_id"]
        ) ?: generateId

    private fun ProductHistoryRawRecord.resolveAnchorRunId(): String? =
        firstNonBlank(
            sourceKind["anchorRunId"],
            sourceKind["anchor_run_id"],
            rawPayload["anchorRunId"],
            rawPayload["anchor_run_id"],
            output["anchorRunId"],
            output["anchor_run_id"]
        )

    private fun ProductHistoryRawRecord.resolveThreadId(): String =
        firstNonBlank(
            sourceKind["threadId"],
            sourceKind["thread_id"],
            rawPayload["threadId"],
            rawPayload["thread_id"],
            output["threadId"],
            output["thread_id"],
            input["threadId"],
            input["thread_id"]
        ) ?: generateId

    private fun ProductHistoryRawRecord.buildStatusPresentation(): ProductHistoryStatusPresentation? =
        when (status) {
            ProductHistoryStatus.INIT,
            ProductHistoryStatus.PROCESSING -> buildLoadingPresentation()

            ProductHistoryStatus.SUCCESS,
            ProductHistoryStatus.UNKNOWN -> bottomTip?.let {
                ProductHistoryStatusPresentation(
                    text = it,
                    icon = ProductHistoryStatusIcon.INFO
                )
            }

            ProductHistoryStatus.FAILED -> ProductHistoryStatusPresentation(
                text = buildFailedStatusText(this),
                icon = ProductHistoryStatusIcon.WARNING,
                tone = ProductHistoryStatusTone.TERTIARY,
                showDivider = true,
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

            ProductHistoryStatus.PENDING -> if (shouldShowCancel) {
                buildLoadingPresentation()
            } else {
                ProductHistoryStatusPresentation(
                    text = bottomTip.normalizeText(),
                    icon = ProductHistoryStatusIcon.INFO_PLAIN,
                    tone = ProductHistoryStatusTone.BRAND
                )
            }

            ProductHistoryStatus.INSUFFICIENT_CREDITS -> buildInsufficientCreditsPresentation()
        }

    private fun String?.normalizeText(): String {
        val value = this?.trim().orEmpty()
        if (value.isBlank() || value == "") return ""
        return value
    }

    private fun ProductHistoryRawRecord.buildInsufficientCreditsPresentation(): ProductHistoryStatusPresentation? {
        if (threadExtra.isEmpty()) return null
        val params = collectCommercialParams()
        if (ProductHistoryCommercialResolver.needsCommercialAuth(params)) return null
        if (ProductHistoryCommercialResolver.isCreditsGranted(params)) {
            return buildDonePresentation(this, params)
        }
        val message = ProductHistoryCommercialResolver.resolvePaywallMessage(
            params,
            bottomTip
        ) ?: return null
        return ProductHistoryStatusPresentation(
            text = message,
            icon = ProductHistoryStatusIcon.CREDIT,
            tone = ProductHistoryStatusTone.TERTIARY,
            showDivider = true,
            buttons = buildCommercialButtons(this, params) { buttonRecord, label, style, actionType ->
                buttonRecord.createStatusButton(
                    label = label,
                    style = style,
                    actionType = actionType
                )
            }
        )
    }

    private fun ProductHistoryRawRecord.buildLynxPageUrl(): String? {
        val channel = when {
            generateType.isUnifiedAgentType() -> ""
            generateType.isDramaAgentType() -> ""
            generateType.isVideoAgentType() -> ""
            generateType.isAgentImageType() -> ""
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
        if (channel == "pippit_image_agent") {
            params["openType"] = "reopen"
            params["initialTaskType"] = resolvePosterType()
            resolveAnchorRunId()?.let { anchorRunId ->
                params["anchorRunId"] = anchorRunId
            }
        }
        firstNonBlank(
            sourceKind["anchorMessageId"],
            sourceKind["anchor_message_id"],
            rawPayload["anchorMessageId"],
            rawPayload["anchor_message_id"]
        )?.let { anchorMessageId ->
            params["anchorMessageId"] = anchorMessageId
            params["anchor_message_id"] = anchorMessageId
        }
        if (channel == "pippit_drama_agent") {
            firstNonBlank(
                input["inspirationId"],
                input["inspiration_id"],
                sourceKind["inspirationId"],
                sourceKind["inspiration_id"],
                rawPayload["inspirationId"],
                rawPayload["inspiration_id"]
            )?.let { inspirationId ->
                params["inspirationId"] = inspirationId
                params["inspiration_id"] = inspirationId
            }
        }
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
        buildInspirationId()?.takeIf { it.isNotBlank() }?.let { inspirationId ->
            params["inspirationId"] = inspirationId
            params["inspiration_id"] = inspirationId
        }
        return appendQueryParams("pippit://main/lynx", params)
    }

    private fun ProductHistoryRawRecord.buildLynxUrl(): String? =
        firstNonBlank(
            sourceKind["schema"],
            sourceKind["source_schema"],
            sourceKind["sourceSchema"],
            sourceKind["tool_schema"],
            sourceKind["toolSchema"],
            sourceKind["open_schema"],
            sourceKind["openSchema"],
            rawPayload["schema"],
            rawPayload["source_schema"],
            rawPayload["sourceSchema"],
            rawPayload["tool_schema"],
            rawPayload["toolSchema"],
            rawPayload["open_schema"],
            rawPayload["openSchema"]
        )

    private fun ProductHistoryRawRecord.resolveChannel(): String? = when {
        generateType.isTurboVideoGenType() -> "pippit_turbo_video_generator"
        generateType.isVideoType() || resolveEditType() == "smart_ad_edit" -> "pippit_ai_video_generator"
        generateType.isDigitalHumanType() || resolveEditType() == "ai_character" -> "pippit_ai_avatar_generator"
        generateType.isOmniDigitalHumanType() || resolveEditType() == "ai_talking_photo" -> ""
        generateType.isMontageType() || resolveEditType() == "montage_model" -> "pippit_frame_video_generator"
        generateType.isViduTemplateType() || resolveEditType() == "vidu_template" -> "pippit_vidu_template"
        generateType.isDreamactorVideoType() || resolveEditType() == "ai_moving_photo" -> "pippit_dreamactor_video_generator"
        generateType.isVideoAgentType() -> "pippit_video_agent"
        generateType.isAgentImageType() || resolveEditType() == "integrated_agent" -> "pippit_image_agent"
        generateType.isProductImageType() ||
            resolveEditType() == "ai_background" ||
            resolveEditType() == "sales_poster" -> "pippit_ai_background"
        else -> null
    }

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
