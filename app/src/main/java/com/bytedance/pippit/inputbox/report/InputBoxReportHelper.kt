/*
 * Collects tracking parameters for input box events and hands each event to a dedicated reporter
 * object whose report() or reportWithModeContext() sends it. The creation_page path does the most
 * work. It checks the tracking policy and the common fields first. It then resolves each field by
 * precedence, from an explicit argument or payload, to the InputBoxReportContext, to a built-in
 * default. After reporting, it records a session summary and notifies the context's action
 * observer. The other event families mostly copy context fields as they are, and some first
 * normalize page names, categories or settings into strings or JSON.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.pippit.CreateCharacterGuideReporter
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * Holds no mutable state apart from the log tag, so every call reads the context, payload and UI
 * state it is given at that moment.
 */
object InputBoxReportHelper {

    // ─────────────────────────────────────────────────────────────────────────
    // creation_page：参数收集集中在此，执行上报转发给独立 Reporter
    // ─────────────────────────────────────────────────────────────────────────
    fun reportCreationPage(
        context: InputBoxReportContext,
        action: String,
        isNative: Int = 1,
        payload: InputBoxCreationPagePayload? = null,
        modelTypeFallback: String = "",
        pageType: String = "default",
        isRewrite: Int? = null,
        uiState: InputBoxUiState? = null,
        setModelTrigger: InputBoxSetModelReportTrigger = InputBoxSetModelReportTrigger.MODEL_SELECTION,
        trackingEnabled: Boolean = false,
        skillId: String? = null,
        generationMode: GenerationMode? = null,
        modelPreferenceGroup: String? = null,
        selectionMode: String? = null,
        modelConfigKey: String? = null,
    ) {
        // A trackingEnabled call is an optional report. If the policy turns optional reports off,
        // the call ends here before any resolution, so no summary is recorded and the observer is
        // not told.
        if (trackingEnabled && !context.creationPageTrackingPolicy.optionalReportEnabled) return
        // set_model can arrive with either trigger, but only the trigger the policy names gets
        // through. A set_model call carrying the other trigger is dropped.
        if (action == "set_model" && context.creationPageTrackingPolicy.setModelTrigger != setModelTrigger) {
            return
        }
        // add_media_box goes out as creation_page only when the policy enables it; no other action
        // is gated this way.
        if (action == "add_media_box" && !context.creationPageTrackingPolicy.reportAddMediaBoxCreationPage) {
            return
        }

        // Both common fields must be non-blank, even though tabName may later come from the
        // payload and editType from the generation mode. If either is blank, the event is only
        // logged at debug level and the summary and observer steps are skipped too.
        if (context.tabName.isBlank() || context.editType.isBlank()) {
            BLog.d(TAG, "creation_page 上报跳过，公共参数缺失, tabName=${context.tabName}, editType=${context.editType}, action=$action")
            return
        }

        // The generation mode comes from the explicit argument first, then the UI state, then the
        // context's provider lambda. If all three are null, editType falls back to the context and
        // the wire mode and catalog scene are sent as null.
        val effectiveGenerationMode = generationMode
            ?: uiState?.generationMode
            ?: context.generationModeProvider?.invoke()
        // An explicit payload wins; otherwise the context's resolver may build one for this
        // action. When this ends up null, every field taken only from the payload below is null.
        val payloadResolvedAction = payload ?: context.creationPagePayloadResolver?.resolve(action)
        // Example: a payload tabName of "  " is blank, so the context tabName is used; a payload
        // tabName of "remix" would replace it.
        val resolvedTabName = payloadResolvedAction?.tabName.nonBlankOrNull() ?: context.tabName
        // When a mode is known, editType comes from CreationModeTracking for that mode, not from
        // the context; the context value is used only without a mode.
        val resolvedEditType = effectiveGenerationMode?.let(CreationModeTracking::editTypeOf)
            ?: context.editType
        val resolvedGenerationWireMode = effectiveGenerationMode?.wireValue
        val resolvedCatalogSceneId = effectiveGenerationMode
            ?.let(HomeCatalogScene::sceneForMode)
        val resolvedModelPreferenceGroup = if (effectiveGenerationMode != null) {
            modelPreferenceGroup.nonBlankOrNull()
        } else {
            null
        }
        val resolvedSelectionMode = if (effectiveGenerationMode != null) {
            selectionMode.nonBlankOrNull()
        } else {
            null
        }
        // The explicit key comes first, then the UI state's key; a blank result becomes null, so
        // an empty key is never forwarded.
        val resolvedModelConfigKey = (modelConfigKey ?: uiState?.modelConfigKey).nonBlankOrNull()
        // pageFrom falls back from the payload to context.pageFrom and then to
        // context.currentPage; if all are blank it is null.
        val pageFrom = payloadResolvedAction?.pageFrom.nonBlankOrNull()
            ?: context.pageFrom.nonBlankOrNull()
            ?: context.currentPage.nonBlankOrNull()
        // The pageType argument, which defaults to "default", is the last fallback. The result is
        // null only if a caller passes a blank pageType and both earlier sources are blank as
        // well.
        val resolvedPageType = payloadResolvedAction?.pageType.nonBlankOrNull()
            ?: context.pageType.nonBlankOrNull()
            ?: pageType.nonBlankOrNull()
        // This receives the resolved payload, so a modelType from a payload built by the resolver
        // counts just like one passed in directly.
        val resolvedModelType = InputBoxReportHelper.resolveCreationSource(
            action = action,
            payload = payloadResolvedAction,
            modelTypeFallback = modelTypeFallback,
            uiState = uiState,
        )
        // classifyActionScope never returns null, so entranceFrom is always set. For example,
        // "generate" with no payload or context value gives "input_frame", and an unlisted action
        // gives "other".
        val resolvedEntranceFrom = payloadResolvedAction?.entranceFrom.nonBlankOrNull()
            ?: context.enterFrom.nonBlankOrNull()
            ?: classifyActionScope(action)
        // From here on, most fields come only from the payload with no context fallback.
        // placementName, which falls back to the context, and skillId, which prefers the argument,
        // are the exceptions.
        val resolvedEnterFrom = payloadResolvedAction?.enterFrom.nonBlankOrNull()
        val resolvedTemplateInfo = payloadResolvedAction?.templateInfo.nonBlankOrNull()
        val resolvedIsRemix = payloadResolvedAction?.isRemix.nonBlankOrNull()
        // isFirstPublish is passed as it is, without the blank check that the string fields get.
        val resolvedIsFirstPublish = payloadResolvedAction?.isFirstPublish
        val resolvedRemixCharacterInfo = payloadResolvedAction?.remixCharacterInfo.nonBlankOrNull()
        val resolvedInputInfo = payloadResolvedAction?.inputInfo.nonBlankOrNull()
        val resolvedPlacementName = payloadResolvedAction?.placementName.nonBlankOrNull()
            ?: context.placementName.nonBlankOrNull()
        val resolvedMarketingSetInfo = payloadResolvedAction?.marketingSetInfo.nonBlankOrNull()
        val resolvedTheme = payloadResolvedAction?.theme.nonBlankOrNull()
        val resolvedContentId = payloadResolvedAction?.contentId.nonBlankOrNull()
        val resolvedTemplateId = payloadResolvedAction?.templateId.nonBlankOrNull()
        val resolvedHookId = payloadResolvedAction?.hookId.nonBlankOrNull()
        val resolvedMarketingVideoVisualStyleId =
            payloadResolvedAction?.marketingVideoVisualStyleId.nonBlankOrNull()
        val resolvedMaterialOrigin = payloadResolvedAction?.materialOrigin.nonBlankOrNull()
        // The skillId argument is trimmed before the blank check, so "  " becomes null and the
        // payload skillId is used instead; the payload value itself is not trimmed.
        val resolvedSkillId = skillId?.trim().nonBlankOrNull()
            ?: payloadResolvedAction?.skillId.nonBlankOrNull()

        // The reporter gets only resolved values, and report() is called at once on this
        // short-lived instance.
        InputBoxCreationPageReporter(
            action = action,
            tabName = resolvedTabName,
            isNative = isNative,
            editType = resolvedEditType,
            isRewrite = isRewrite,
            pageFrom = pageFrom,
            pageType = resolvedPageType,
            modelType = resolvedModelType,
            entranceFrom = resolvedEntranceFrom,
            enterFrom = resolvedEnterFrom,
            templateInfo = resolvedTemplateInfo,
            isRemix = resolvedIsRemix,
            isFirstPublish = resolvedIsFirstPublish,
            remixCharacterInfo = resolvedRemixCharacterInfo,
            inputInfo = resolvedInputInfo,
            placementName = resolvedPlacementName,
            marketingSetInfo = resolvedMarketingSetInfo,
            theme = resolvedTheme,
            contentId = resolvedContentId,
            templateId = resolvedTemplateId,
            hookId = resolvedHookId,
            marketingVideoVisualStyleId = resolvedMarketingVideoVisualStyleId,
            materialOrigin = resolvedMaterialOrigin,
            skillId = resolvedSkillId,
            generationMode = resolvedGenerationWireMode,
            catalogScene = resolvedCatalogSceneId,
            modelConfigKey = resolvedModelConfigKey,
        ).report()
        // The summary recorder gets the resolved payload but the raw modelTypeFallback and
        // uiState, not the resolved fields above.
        InputBoxSessionSummaryRecorder.record(context, action, payloadResolvedAction, modelTypeFallback, uiState)
        // The observer is told last, and only for events that passed every gate above.
        context.creationPageActionObserver?.onPageAction(action)
    }

    /**
     * Acts only when the policy's set_model trigger is the model button click. reportCreationPage
     * checks the trigger again, and the check passes because the same trigger is passed below.
     */
    fun reportSetModelClick(context: InputBoxReportContext, uiState: InputBoxUiState) {
        if (context.creationPageTrackingPolicy.setModelTrigger != InputBoxSetModelReportTrigger.MODEL_BUTTON_CLICK) {
            return
        }
        // The UI state is turned into model names here and passed as modelTypeFallback, while
        // uiState itself is null. As a result reportCreationPage cannot read generationMode or
        // modelConfigKey from it, and the mode comes only from the context provider.
        reportCreationPage(
            context = context,
            action = "set_model",
            trackingEnabled = false,
            uiState = null,
            modelTypeFallback = resolveModelNames(uiState),
            setModelTrigger = InputBoxSetModelReportTrigger.MODEL_BUTTON_CLICK,
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    // creation_page 内部辅助
    // ─────────────────────────────────────────────────────────────────────────
    fun resolveCreationSource(
        action: String,
        payload: InputBoxCreationPagePayload?,
        modelTypeFallback: String,
        uiState: InputBoxUiState?,
    ): String? {
        // Precedence is payload modelType, then the caller's fallback, then names from the UI
        // state. resolveModelNames never returns a blank string, so the "auto" or null ending is
        // reached only when uiState is null, and only generate gets "auto".
        return payload?.modelType.nonBlankOrNull()
            ?: modelTypeFallback.nonBlankOrNull()
            ?: uiState?.let { resolveModelNames(it) }.nonBlankOrNull()
            ?: if (action == "generate") "auto" else null
    }

    /**
     * Maps the listed input box actions to "input_frame" and any other action to "other"; in this
     * object it serves only as the last entranceFrom fallback.
     */
    private fun classifyActionScope(action: String): String = when (action) {
        "input_done",
        "input_at",
        "input_expand",
        "click_input",
        "click_album",
        "generate",
        "add_media",
        "add_media_box",
        "long_press_media",
        "delete_media",
        "interact_media",
        "set_model",
        "set_generate_mode",
        "add_imitate_video",
        "voice_input",
        "voice_input_cancel",
        "voice_input_confirm",
        -> "input_frame"
        else -> "other"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // rewrite_prompt_status：转发给独立 Reporter
    // ─────────────────────────────────────────────────────────────────────────
    fun reportRewritePromptStatus(
        context: InputBoxReportContext,
        status: String,
        abilityType: String,
        time: Long? = null,
        failReason: String? = null,
    ) {
        // Uses the same common-field guard as creation_page but has no policy checks; it passes
        // the context values without resolution.
        if (context.tabName.isBlank() || context.editType.isBlank()) {
            BLog.d(TAG, "rewrite_prompt_status 上报跳过，公共参数缺失, tabName=${context.tabName}, editType=${context.editType}, status=$status")
            return
        }
        InputBoxRewritePromptStatusReporter(
            status = status,
            abilityType = abilityType,
            tabName = context.tabName,
            editType = context.editType,
            time = time,
            failReason = failReason,
        ).report()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // prompt_sug_show / prompt_sug_click：转发给独立 Reporter
    // ─────────────────────────────────────────────────────────────────────────
    fun reportPromptSugShow(
        context: InputBoxReportContext,
        promptSugId: String,
        promptSug: String,
        isSkill: Int,
        skillId: String?,
    ) {
        // Prompt suggestion events have no blank-field guard. Context values, blank ones included,
        // are sent as they are; only skillId is trimmed, and a blank skillId becomes null.
        InputBoxPromptSugActionReporter(
            action = "show",
            tabName = context.tabName,
            pageFrom = context.currentPage,
            editType = context.editType,
            entranceFrom = context.enterFrom,
            promptSugId = promptSugId,
            promptSug = promptSug,
            isSkill = isSkill,
            skillId = skillId?.trim().nonBlankOrNull(),
        ).report()
    }

    fun reportPromptSugClick(
        context: InputBoxReportContext,
        promptSugId: String,
        promptSug: String,
        isSkill: Int,
        skillId: String?,
    ) {
        // Sends the same fields as the show event; only the action differs.
        InputBoxPromptSugActionReporter(
            action = "click",
            tabName = context.tabName,
            pageFrom = context.currentPage,
            editType = context.editType,
            entranceFrom = context.enterFrom,
            promptSugId = promptSugId,
            promptSug = promptSug,
            isSkill = isSkill,
            skillId = skillId?.trim().nonBlankOrNull(),
        ).report()
    }

    fun reportSkillPanel(
        context: InputBoxReportContext,
        action: String,
        category: String,
        skillId: String? = null,
    ) {
        // The category goes through normalizeCategory, and skillId is passed untrimmed, unlike in
        // the prompt suggestion events.
        InputBoxSkillPanelReporter(
            action = action,
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            category = normalizeCategory(category),
            skillId = skillId,
        ).report()
    }

    fun reportSkillItemAction(
        context: InputBoxReportContext,
        action: String,
        pageType: String,
        category: String,
        skillId: String,
        skillName: String,
    ) {
        // position is derived from the current page through mapPageToSource, while the raw
        // currentPage is also sent.
        InputBoxSkillItemActionReporter(
            action = action,
            pageType = pageType,
            position = mapPageToSource(context.currentPage),
            category = normalizeCategory(category),
            skillId = skillId,
            skillName = skillName,
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
        ).report()
        // A click also emits a skill panel skill_click event with the same category and skillId,
        // after the item event. Other actions emit only the item event.
        if (action == "click") {
            reportSkillPanel(context, "skill_click", category, skillId)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // character 操作上报
    // ─────────────────────────────────────────────────────────────────────────
    fun reportCharacterAction(
        context: InputBoxReportContext,
        action: String,
        characterId: String,
        characterIndex: Int,
        characterCount: Int,
        enterFrom: String? = null,
    ) {
        // The arguments are positional, so their order must match the reporter's constructor.
        // enterFrom falls back to the context only when the caller passes null, not when it passes
        // a blank string.
        InputBoxCharacterActionReporter(
            action,
            characterId,
            characterIndex,
            characterCount,
            context.tabName,
            context.editType,
            enterFrom ?: context.enterFrom,
            // A character picked in the input box is never a first publish.
            0,
        ).report()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // setting_popup 上报
    // ─────────────────────────────────────────────────────────────────────────
    fun reportSettingPopupShow(
        context: InputBoxReportContext,
        category: String,
        uiState: InputBoxUiState?,
    ) {
        // Setting popup events use reportWithModeContext with the UI state instead of plain
        // report(); the show event carries no settingInfo.
        InputBoxSettingPopupReporter(
            action = "show",
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            category = category,
        ).reportWithModeContext(uiState)
    }

    /**
     * Confirm is the only setting popup event that attaches a settings snapshot. buildSettingsJson
     * builds it from the chosen options and the UI state before the reporter is created.
     */
    @Suppress("LongParameterList")
    fun reportSettingPopupConfirm(
        context: InputBoxReportContext,
        category: String,
        currentModel: ModelOption,
        duration: DurationOption?,
        language: LanguageOption?,
        accent: AccentOption?,
        videoPreference: VideoPreferenceConfig?,
        uiState: InputBoxUiState?,
    ) {
        InputBoxSettingPopupReporter(
            action = "confirm",
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            category = category,
            settingInfo = buildSettingsJson(
                currentModel = currentModel,
                duration = duration,
                language = language,
                accent = accent,
                videoPreference = videoPreference,
                uiState = uiState,
            ),
        ).reportWithModeContext(uiState)
    }

    fun reportSettingPopupClose(
        context: InputBoxReportContext,
        category: String,
        uiState: InputBoxUiState?,
    ) {
        // Close has the same fields as show, with a different action.
        InputBoxSettingPopupReporter(
            action = "close",
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            category = category,
        ).reportWithModeContext(uiState)
    }

    fun reportAdvanceSettingPopup(
        context: InputBoxReportContext,
        uiState: InputBoxUiState?,
    ) {
        // The advance setting and video preference events use the fixed categories video_setting
        // and preference, whatever the caller's state.
        InputBoxSettingPopupReporter(
            action = "advance_setting",
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            category = "video_setting",
        ).reportWithModeContext(uiState)
    }

    fun reportVideoPreferencePopup(
        context: InputBoxReportContext,
        uiState: InputBoxUiState?,
    ) {
        InputBoxSettingPopupReporter(
            action = "video_preference",
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            category = "preference",
        ).reportWithModeContext(uiState)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // model_select_popup 上报
    // ─────────────────────────────────────────────────────────────────────────
    fun reportModelSelectPopupShow(
        context: InputBoxReportContext,
        uiState: InputBoxUiState,
    ) {
        // Showing the model popup first runs reportSetModelClick. That sends a creation_page
        // set_model event only when the policy's trigger is the model button click, and the popup
        // show event follows either way.
        reportSetModelClick(context, uiState)
        // currentPage is normalized, so all three creation page names are sent as "creation". For
        // example, agent mode with video model A and image model B gives modelType "A&B".
        InputBoxModelSelectPopupReporter(
            action = "show",
            currentPage = context.currentPage.normalizeCreationPage(),
            modelType = resolveModelNames(uiState),
            tabName = context.tabName,
            editType = context.editType,
        ).reportWithModeContext(uiState)
    }

    fun reportModelSelectPopupConfirm(
        context: InputBoxReportContext,
        uiState: InputBoxUiState,
    ) {
        // Confirm is built exactly like show except for the action, and it does not emit the
        // set_model event.
        InputBoxModelSelectPopupReporter(
            action = "confirm",
            currentPage = context.currentPage.normalizeCreationPage(),
            modelType = resolveModelNames(uiState),
            tabName = context.tabName,
            editType = context.editType,
        ).reportWithModeContext(uiState)
    }

    fun reportModelSelectPopupClose(
        context: InputBoxReportContext,
        uiState: InputBoxUiState,
    ) {
        InputBoxModelSelectPopupReporter(
            action = "close",
            currentPage = context.currentPage.normalizeCreationPage(),
            modelType = resolveModelNames(uiState),
            tabName = context.tabName,
            editType = context.editType,
        ).reportWithModeContext(uiState)
    }

    /**
     * Audio mode prefers the audio model, and any other non-agent mode uses selectedModel. Agent
     * mode and a null mode both combine the video and image models.
     */
    fun resolveModelNames(uiState: InputBoxUiState): String {
        val mode = uiState.generationMode
        if (mode == GenerationMode.AUDIO_GEN) {
            // A blank audio model name falls back to selectedModel's name and then to "auto".
            return uiState.selectedAudioModel?.modelName?.takeIf { it.isNotBlank() }
                ?: uiState.selectedModel.modelNameOrAuto()
        }
        // Video, image and audio generation each use one model; agent mode uses a video and an image model.
        if (mode != null && mode != GenerationMode.AGENT) {
            return uiState.selectedModel.modelNameOrAuto()
        }
        // Reached for AGENT and for a null mode. The video model is added first and the image
        // model second, so the joined order is fixed.
        val models = mutableListOf<String>()
        val primaryModel = uiState.selectedVideoModel
        primaryModel?.modelName?.takeIf { it.isNotBlank() }?.let { models.add(it) }

        val sparkModel = uiState.selectedImageModel
        sparkModel?.modelName?.takeIf { it.isNotBlank() }?.let { models.add(it) }

        return when {
            // With at most two names, video "V1" and image "I2" give "V1&I2", only the image model
            // set gives "I2", and neither set falls back to selectedModel or "auto".
            models.size >= 2 -> models.joinToString("&")
            models.size == 1 -> models.last()
            else -> uiState.selectedModel.modelNameOrAuto()
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // material_at_popup 上报
    // ─────────────────────────────────────────────────────────────────────────
    fun reportMaterialAtPopupShow(context: InputBoxReportContext, sourceFrom: String) {
        // Every material @ popup event passes currentPage through normalizeCreationTab, and the
        // events differ only in their action string.
        InputBoxMaterialAtPopupReporter(
            action = "show",
            currentPage = context.currentPage.normalizeCreationTab(),
            sourceFrom = sourceFrom,
            tabName = context.tabName,
            editType = context.editType,
        ).report()
    }

    fun reportMaterialAtPopupClickMaterial(context: InputBoxReportContext, sourceFrom: String) {
        InputBoxMaterialAtPopupReporter(
            action = "click_material",
            currentPage = context.currentPage.normalizeCreationTab(),
            sourceFrom = sourceFrom,
            tabName = context.tabName,
            editType = context.editType,
        ).report()
    }

    fun reportMaterialAtPopupClickCharacter(context: InputBoxReportContext, sourceFrom: String) {
        InputBoxMaterialAtPopupReporter(
            action = "click_character",
            currentPage = context.currentPage.normalizeCreationTab(),
            sourceFrom = sourceFrom,
            tabName = context.tabName,
            editType = context.editType,
        ).report()
    }

    fun reportMaterialAtPopupUpload(context: InputBoxReportContext, sourceFrom: String) {
        InputBoxMaterialAtPopupReporter(
            action = "upload",
            currentPage = context.currentPage.normalizeCreationTab(),
            sourceFrom = sourceFrom,
            tabName = context.tabName,
            editType = context.editType,
        ).report()
    }

    fun reportMaterialAtPopupClose(context: InputBoxReportContext, sourceFrom: String) {
        InputBoxMaterialAtPopupReporter(
            action = "close",
            currentPage = context.currentPage.normalizeCreationTab(),
            sourceFrom = sourceFrom,
            tabName = context.tabName,
            editType = context.editType,
        ).report()
    }

    fun reportMaterialAtPopupCreateCharacter(context: InputBoxReportContext, sourceFrom: String) {
        InputBoxMaterialAtPopupReporter(
            action = "create_character",
            currentPage = context.currentPage.normalizeCreationTab(),
            sourceFrom = sourceFrom,
            tabName = context.tabName,
            editType = context.editType,
        ).report()
    }

    fun reportMaterialAtPopupModifyCharacter(context: InputBoxReportContext, sourceFrom: String) {
        InputBoxMaterialAtPopupReporter(
            action = "modify_character",
            currentPage = context.currentPage.normalizeCreationTab(),
            sourceFrom = sourceFrom,
            tabName = context.tabName,
            editType = context.editType,
        ).report()
    }

    fun reportMaterialAtPopupSelectFromCharacter(context: InputBoxReportContext, sourceFrom: String) {
        InputBoxMaterialAtPopupReporter(
            action = "select_from_character",
            currentPage = context.currentPage.normalizeCreationTab(),
            sourceFrom = sourceFrom,
            tabName = context.tabName,
            editType = context.editType,
        ).report()
    }

    /**
     * A true flag reports create_character, and a false flag reports modify_character.
     */
    fun reportMaterialAtPopupByFlag(context: InputBoxReportContext, sourceFrom: String, flag: Boolean) {
        if (flag) {
            reportMaterialAtPopupCreateCharacter(context, sourceFrom)
        } else {
            reportMaterialAtPopupModifyCharacter(context, sourceFrom)
        }
    }

    /**
     * A true flag reports click_character, and a false flag reports click_material.
     */
    fun reportCharacterPopupByFlag(context: InputBoxReportContext, sourceFrom: String, flag: Boolean) {
        if (flag) {
            reportMaterialAtPopupClickCharacter(context, sourceFrom)
        } else {
            reportMaterialAtPopupClickMaterial(context, sourceFrom)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // create_character_guide 上报
    // ─────────────────────────────────────────────────────────────────────────
    fun reportCreateCharacterGuide(context: InputBoxReportContext, action: String) {
        // Only the drama edit type is reported; any other editType returns with no event, which is
        // why editType can be sent as the literal value below.
        if (context.editType != "drama") return
        // remix and history pass through mapCreationCategory unchanged, and any tab other than
        // these and creation becomes "other".
        CreateCharacterGuideReporter(
            action = action,
            editType = "drama",
            tabName = context.tabName.mapCreationCategory(),
        ).report()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // reference_video_analyze_popup 上报
    // ─────────────────────────────────────────────────────────────────────────
    fun reportReferenceVideoAnalyzeShow(context: InputBoxReportContext, enterFrom: String) {
        // Reference video analyze events pass the raw currentPage without normalizing it; only the
        // click_url_analyze event carries referenceUrl.
        InputBoxReferenceVideoAnalyzePopupReporter(
            action = "show",
            editType = context.editType,
            tabName = context.tabName,
            currentPage = context.currentPage,
            enterFrom = enterFrom,
        ).report()
    }

    fun reportReferenceVideoAnalyzeUpload(context: InputBoxReportContext, enterFrom: String) {
        InputBoxReferenceVideoAnalyzePopupReporter(
            action = "upload",
            editType = context.editType,
            tabName = context.tabName,
            currentPage = context.currentPage,
            enterFrom = enterFrom,
        ).report()
    }

    fun reportReferenceVideoAnalyzeClick(context: InputBoxReportContext, enterFrom: String, referenceUrl: String) {
        InputBoxReferenceVideoAnalyzePopupReporter(
            action = "click_url_analyze",
            editType = context.editType,
            tabName = context.tabName,
            currentPage = context.currentPage,
            enterFrom = enterFrom,
            referenceUrl = referenceUrl,
        ).report()
    }


    // ─────────────────────────────────────────────────────────────────────────
    // notification_popup 上报（show/confirm/cancel）
    // ─────────────────────────────────────────────────────────────────────────
    fun reportNotificationPopupShow(context: InputBoxReportContext, popupName: String) {
        // Notification popup events carry only the action, the popup name and the context
        // editType.
        InputBoxNotificationPopupReporter(
            action = "show",
            popupName = popupName,
            editType = context.editType,
        ).report()
    }

    fun reportNotificationPopupConfirm(context: InputBoxReportContext, popupName: String) {
        InputBoxNotificationPopupReporter(
            action = "confirm",
            popupName = popupName,
            editType = context.editType,
        ).report()
    }

    fun reportNotificationPopupCancel(context: InputBoxReportContext, popupName: String) {
        InputBoxNotificationPopupReporter(
            action = "cancel",
            popupName = popupName,
            editType = context.editType,
        ).report()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // paywall_popup 上报（show/click/result）
    // ─────────────────────────────────────────────────────────────────────────
    fun reportPaywallDialog(
        context: InputBoxReportContext,
        action: String,
        popupType: String,
        blockType: String,
        clickTarget: String = "",
        result: String = "",
        attachmentCount: Int = -1,
        creditsRequired: Long = -1,
        creditsLeft: Long = -1,
        taskType: String = "",
        selectedModel: String = "",
        sessionId: String = "",
    ) {
        // Paywall fields pass through unchanged, including the -1 and empty-string defaults;
        // editType and enterFrom are the only context values sent.
        InputBoxPaywallPopupReporter(
            action = action,
            popupType = popupType,
            blockType = blockType,
            clickTarget = clickTarget,
            result = result,
            attachmentCount = attachmentCount,
            creditsRequired = creditsRequired,
            creditsLeft = creditsLeft,
            taskType = taskType,
            selectedModel = selectedModel,
            sessionId = sessionId,
            editType = context.editType,
            enterFrom = context.enterFrom,
        ).report()
    }

    fun reportSubmitBlockAction(
        context: InputBoxReportContext,
        action: String,
        blockType: String,
        blockReason: String,
        userAction: String = "",
        result: String = "",
        submitIntentId: String = "",
        attachmentCount: Int = -1,
        abnormalAttachmentCount: Int = -1,
        processingAttachmentCount: Int = -1,
        droppedAttachmentCount: Int = -1,
        durationMs: Long = -1L,
        elapsedMs: Long = -1L,
        entranceFrom: String = "",
        taskType: String = "",
        modelType: String = "",
        sessionId: String = "",
    ) {
        // A blank entranceFrom becomes null, so the context enterFrom is used instead; a non-blank
        // value passed in wins.
        val resolvedEntranceFrom = entranceFrom.nonBlankOrNull()
        // context.pageFrom and context.pageType are sent without the fallbacks creation_page
        // applies, and -1 count and time defaults pass through unchanged.
        InputBoxSubmitBlockActionReporter(
            action = action,
            blockType = blockType,
            blockReason = blockReason,
            userAction = userAction,
            result = result,
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            pageFrom = context.pageFrom,
            pageType = context.pageType,
            entranceFrom = resolvedEntranceFrom ?: context.enterFrom,
            taskType = taskType,
            modelType = modelType,
            sessionId = sessionId,
            submitIntentId = submitIntentId,
            attachmentCount = attachmentCount,
            abnormalAttachmentCount = abnormalAttachmentCount,
            processingAttachmentCount = processingAttachmentCount,
            droppedAttachmentCount = droppedAttachmentCount,
            durationMs = durationMs,
            elapsedMs = elapsedMs,
        ).report()
    }

    /**
     * The login prompt that blocks a panel, as a submit-block action: source is the block type,
     * methodLine its reason, modal what the user is shown, stage the outcome, panelName the entrance.
     * The block event has no slot for a trace id, entry or timing, so those are not sent.
     */
    fun reportLoginPromptInternal(
        baseReportContext: InputBoxReportContext,
        action: String,
        source: String,
        methodLine: String,
        modal: String,
        stage: String,
        traceId: String = "",
        panelName: String = "",
        sessionId: String = "",
        entry: String = "",
        eventTiming: String = "",
    ) {
        // Because panelName becomes entranceFrom, a blank panelName falls back to the context
        // enterFrom inside reportSubmitBlockAction. The attachment counts and times are left at
        // their -1 defaults.
        reportSubmitBlockAction(
            context = baseReportContext,
            action = action,
            blockType = source,
            blockReason = methodLine,
            userAction = modal,
            result = stage,
            entranceFrom = panelName,
            sessionId = sessionId,
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 杂项纯函数：上报复用
    // ─────────────────────────────────────────────────────────────────────────
    private fun ModelOption?.modelNameOrAuto(): String =
        this?.modelName?.takeIf { it.isNotBlank() } ?: "auto"

    /**
     * Null, empty and whitespace-only strings all become null. Other strings come back untrimmed,
     * so " a " stays " a ".
     */
    private fun String?.nonBlankOrNull(): String? = this?.takeIf { it.isNotBlank() }
    /**
     * Maps the three creation page names to "creation" and leaves any other page unchanged; only
     * the model select popup events use it.
     */
    private fun String.normalizeCreationPage(): String = when (this) {
        "drama_creation",
        "drama_creation_page",
        "creation_page",
            -> "creation"
        else -> this
    }
    /**
     * Uses the same mapping as normalizeCreationPage; the material @ popup events use this one.
     */
    private fun String.normalizeCreationTab(): String = when (this) {
        "drama_creation",
        "drama_creation_page",
        "creation_page",
            -> "creation"
        else -> this
    }

    // tabName -> create_character_guide 的 tab 分类，"creation" 上报为空串
    private fun String.mapCreationCategory(): String = when (this) {
        "remix" -> "remix"
        "history" -> "history"
        "creation" -> ""
        else -> "other"
    }

    /**
     * Writes each setting only when the current model offers it, so a model without ratios,
     * durations or languages leaves those keys out. The nested preference object is always
     * present.
     */
    private fun buildSettingsJson(
        currentModel: ModelOption,
        duration: DurationOption?,
        language: LanguageOption?,
        accent: AccentOption?,
        videoPreference: VideoPreferenceConfig?,
        uiState: InputBoxUiState?,
    ): String {
        return JSONObject().apply {
            // A ratio is written only when the model lists ratios and the chosen ratio, from the
            // UI state or the model default, is one of them.
            val supportedRatios = currentModel.ratioOptions
            if (supportedRatios.isNotEmpty()) {
                val ratio = uiState?.selectedRatio ?: currentModel.defaultRatio
                if (ratio in supportedRatios) {
                    put("ratio", ratio.displayText)
                }
            }

            currentModel.resolutionConfig?.let { resolutionConfig ->
                val resolution = uiState?.selectedResolution?.value ?: resolutionConfig.defaultValue
                // The resolution, from the UI state or the config default, is written only if it
                // matches an option that is not disabled. A disabled or unlisted value leaves the
                // key out.
                if (resolutionConfig.optionList.any { !it.disabled && it.value == resolution }) {
                    put("resolution", resolution)
                }
            }

            if (currentModel.durationOptions.isNotEmpty()) {
                // Duration and language fall back to the model defaults when no option was chosen;
                // in that case language_name is an empty string.
                put("duration", duration?.value ?: currentModel.defaultDuration)
            }

            if (currentModel.languageOptions.isNotEmpty()) {
                put("language", language?.code ?: currentModel.defaultLanguage)
                put("language_name", language?.name ?: "")
            }

            // The preference object is written even when videoPreference and accent are null, with
            // every missing value set to an empty string.
            put("preference", JSONObject().apply {
                put("visual_style", videoPreference?.visualStyle?.value.orEmpty())
                put("character_image", videoPreference?.characterImage?.value.orEmpty())
                put("voice_style", videoPreference?.voiceStyle?.value.orEmpty())
                put("video_emotion", videoPreference?.videoEmotion?.value.orEmpty())
                put("accent", accent?.code.orEmpty())
                put("accent_name", accent?.name.orEmpty())
            })
        }.toString()
    }

    /**
     * Log tag for the debug messages written when a creation_page or rewrite_prompt_status event
     * is skipped.
     */
    private const val TAG = "InputBox.ReportHelper"
}
