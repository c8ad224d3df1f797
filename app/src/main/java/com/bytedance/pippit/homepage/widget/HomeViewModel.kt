/*
 * Turns home-screen intents into reducer-driven state changes and one-shot events for the prompt
 * input box. Credit and user-info streams from BusinessApi feed the commercial state, and a change
 * in VIP status there reloads prompt suggestions. Applying a suggestion records a snapshot of the
 * filled prompt, attachments and input options. On submit, the snapshot decides whether the
 * suggestion's id, ratio, task type and agent suggestion travel with the payload. Suggestion
 * assets become Attachments whose remote source is VOD, IMAGEX or TOS, chosen from the fields each
 * asset carries.
 */
package com.bytedance.pippit.homepage.widget

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.pippit.homepage.sug.HomePromptSugAsset
import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.homepage.sug.IPromptSugRepository
import com.bytedance.pippit.homepage.sug.toAgentSugAsset
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.sug.AgentSugPresetInputContext
import com.bytedance.pippit.inputbox.sug.AgentSugPresetSnapshot
import com.bytedance.pippit.inputbox.sug.AgentSugSubmitContext
import com.bytedance.pippit.inputbox.sug.toAttachmentKeys
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is the only injected dependency. Services are looked up lazily, and per-instance
 * state lives in two private fields plus the MVI state.
 */
class HomeViewModel(
    val promptSugRepository: IPromptSugRepository,
) : BaseMviViewModel<HomeUiState, HomeIntent, HomeEvent>() {

    /**
     * Resolved through SPIService on first access, so a missing implementation surfaces there
     * rather than at construction.
     */
    val businessApi: BusinessApi by lazy { SPIService.get<BusinessApi>() }
    val accountService: IAccountService by lazy { SPIService.get<IAccountService>() }
    /**
     * Non-null once the business-state collectors are launched; observeBusinessState checks it so
     * they are started at most once.
     */
    private var observeJob: Job? = null
    /**
     * Holds the VIP flag from the previous updateCommercialState call; it stays null until the
     * first call, which suppresses a suggestion reload on the initial value.
     */
    private var lastVipFlag: Boolean? = null

    /**
     * Collection begins at construction and runs for the lifetime of viewModelScope.
     */
    init {
        observeBusinessState()
    }

    override fun createInitialState(): HomeUiState = HomeUiState()

    override fun handleIntent(intent: HomeIntent) {
        when (intent) {
            is HomeIntent.LoadPromptSugs -> loadPromptSugs(intent.taskType)
            is HomeIntent.ApplyPromptSug -> applyPromptSug(intent.sugItem, intent.inputContext, intent.taskType, intent.persistSelection)
            is HomeIntent.RestorePresetSugDraft -> restorePresetSugDraft(intent.selection)
            is HomeIntent.ApplySkillSug -> applySkillSugItem(intent.sugItem)
            HomeIntent.SkillSugApplied -> clearPresetSugStateForSkill()
            is HomeIntent.PresetSugSnapshotMatched -> updatePresetSugSnapshotMatched(intent.isMatched, intent.reason)
            is HomeIntent.LoadCommercialState -> initCommercialState()
            HomeIntent.ClickCreditsEntrance -> sendEvent(HomeEvent.OpenCreditsCenter)
            // The schema URL is read from state at click time, so it reflects the latest VIP
            // entrance resource applied.
            HomeIntent.ClickVipEntrance -> sendEvent(
                HomeEvent.OpenSubscriptionCenter(currentState.vipButtonSchemaUrl),
            )
            is HomeIntent.SubmitFromInputBox -> handleSubmitFromInputBox(intent.payload)
        }
    }

    /**
     * The persisted draft is cleared before the reducer runs, so a later restore cannot bring the
     * preset back after a skill was applied.
     */
    private fun clearPresetSugStateForSkill() {
        HomeInputBoxDraftStore.clear()
        setState { clearPresetSugStateForSkillReducer() }
    }

    private fun restorePresetSugDraft(selection: HomePresetSugDraftSelection) {
        // Drafts carry the account's updateTime string written in applyPromptSug; a draft saved
        // under 42 is ignored once updateTime is anything other than 42.
        if (selection.accountId != accountService.updateTime.toString()) return
        setState { restorePresetSugDraftReducer(selection) }
    }

    /**
     * Cached balance and user info are applied synchronously first. Then the VIP resource loads
     * asynchronously and a remote refresh starts.
     */
    private fun initCommercialState() {
        updateCommercialState(
            totalCredits = businessApi.getCreditBalance("home_input_box"),
            userInfo = businessApi.getUserLiteInfo("home_input_box"),
            isLogin = accountService.isLoggedIn,
        )
        loadVipEntranceResource()
        refreshCommercialData()
    }

    private fun loadVipEntranceResource() {
        viewModelScope.launch {
            // A failed fetch is logged and becomes null, and the update below still runs, so
            // hasBenefit is applied even without a resource.
            val vipEntranceResource = runCatching {
                businessApi.getVipEntranceResource("home_input_box")
            }.onFailure { error ->
                BLog.logThrowableWithMessage("HomePage.HomeVM", "getVipEntranceResource failed", error)
            }.getOrNull()
            updateVipEntranceResource(
                vipEntranceResource = vipEntranceResource,
                hasBenefit = businessApi.isBenefitAvailable("home_input_box"),
            )
        }
    }

    /**
     * Two child coroutines collect independently. Each emission is paired with the other value
     * read synchronously from BusinessApi, so every update carries both fields.
     */
    private fun observeBusinessState() {
        if (observeJob != null) return
        observeJob = viewModelScope.launch {
            launch {
                businessApi.getUserLiteInfoLiveData().asFlow().collect { userInfo ->
                    updateCommercialState(
                        totalCredits = businessApi.getCreditBalance("home_input_box"),
                        userInfo = userInfo,
                        isLogin = accountService.isLoggedIn,
                    )
                }
            }
            launch {
                businessApi.getCreditsLiveData().asFlow().collect { totalCredits ->
                    updateCommercialState(
                        totalCredits = totalCredits,
                        userInfo = businessApi.getUserLiteInfo("home_input_box"),
                        isLogin = accountService.isLoggedIn,
                    )
                }
            }
        }
    }

    private fun refreshCommercialData() {
        // Starts a credits sync, then fetches user info in a coroutine; the fetch result is not
        // used here and a failure is only logged.
        businessApi.startSync("home_input_box", "update_user_credits")
        viewModelScope.launch {
            runCatching {
                businessApi.fetchUserLiteInfo(
                    source = "home_input_box",
                    scene = "update_vip_info",
                )
            }.onFailure { error ->
                BLog.logThrowableWithMessage("HomePage.HomeVM", "queryUserLiteInfo failed", error)
            }
        }
    }

    /**
     * Public, so state can be pushed in from outside the intent path as well as from
     * loadVipEntranceResource.
     */
    fun updateVipEntranceResource(
        vipEntranceResource: VipEntranceResource?,
        hasBenefit: Boolean,
    ) {
        setState { updateVipEntranceResourceReducer(vipEntranceResource, hasBenefit) }
    }

    fun updateCommercialState(
        totalCredits: Long,
        userInfo: UserLiteInfo?,
        isLogin: Boolean,
    ) {
        // A null userInfo or a null vip object counts as non-VIP.
        val isVip = userInfo?.vip?.flag ?: false
        // The refetch fires only when this call is logged in and its VIP status differs from the
        // one recorded by the previous call. The stored value is isVip. On the first call
        // lastVipFlag is null, so nothing is refetched.
        val shouldRefetchPromptSugs = isLogin && lastVipFlag != null && lastVipFlag != isVip
        lastVipFlag = isVip
        // VIP users get an empty description; others get the subscription helper text.
        val vipDesc = if (isVip) "" else getString(R.string.mem_sub_be_vip_helper)
        setState {
            updateCommercialStateReducer(
                totalCredits = totalCredits,
                isVip = isVip,
                isLogin = isLogin,
                userInfo = userInfo,
                vipDesc = vipDesc,
            )
        }
        // Runs after setState and reads the task type from state; loadPromptSugs itself returns
        // early while a load is in progress.
        if (shouldRefetchPromptSugs) {
            loadPromptSugs(currentState.promptSugTaskType)
        }
    }

    private fun handleSubmitFromInputBox(payload: HomeSubmitPayload) {
        // Duplicate submits are dropped while the isSubmitting flag is set.
        if (currentState.isSubmitting) {
            BLog.warn("HomePage.HomeVM", "重复触发提交，已忽略")
            return
        }

        val prompt = payload.text.trim()
        // Text is trimmed first, so "   " with no attachments counts as empty and only shows a
        // toast.
        if (prompt.isEmpty() && payload.attachments.isEmpty()) {
            sendEvent(HomeEvent.ShowToast("请输入内容或添加素材"))
            return
        }

        setState { submitStartedReducer() }
        // The context is built from the trimmed text so it lines up with the snapshot comparison
        // below.
        val inputContext = buildPresetInputContext(payload.copy(text = prompt))
        val currentSnapshot = currentState.promptSugSnapshot
        // With no stored snapshot the input counts as unmatched.
        val isSnapshotMatched = currentSnapshot?.sameAs(
            AgentSugPresetSnapshot.fromInput(
                prompt = prompt,
                attachments = payload.attachments,
                inputContext = inputContext,
            ),
        ) ?: false
        // A preset counts as selected only with a non-blank suggestion id and an input matching
        // the snapshot.
        val isPresetSugSelected = !currentState.promptSugId.isNullOrBlank() && isSnapshotMatched
        // A stricter check on top of isPresetSugSelected that also compares the prompt and
        // attachments with the selected agent suggestion.
        val matchesAgentSugAssets = isPresetSugSelected && matchesAgentSug(
            prompt = prompt,
            attachments = payload.attachments,
            smartAutoEnabled = payload.smartAutoEnabled,
        )
        // The context's isSnapshotMatched field receives the agent-asset match, not the plain
        // snapshot match.
        val submitContext = AgentSugSubmitContext(
            isPresetSugSelected = currentState.isPresetSugSelected && isPresetSugSelected,
            isSnapshotMatched = matchesAgentSugAssets,
        )
        // Recording the mismatch may show the "modified" toast. The id and ratio read afterwards
        // become null anyway, because isPresetSugSelected is false here.
        if (!isSnapshotMatched) {
            updatePresetSugSnapshotMatched(
                isMatched = false,
                reason = "submit_snapshot_mismatch",
            )
        }
        // Suggestion metadata is forwarded only when the preset still applies, so an edited prompt
        // submits as ordinary input.
        val promptSugId = currentState.promptSugId.takeIf { isPresetSugSelected }
        val promptSugRatio = currentState.promptSugRatio.takeIf { isPresetSugSelected }
        val promptSugTaskType = HomeInputSubmitOwnerResolver.resolveTaskType(
            inputTaskType = payload.taskType,
            promptSugTaskType = currentState.promptSugTaskType,
            usePromptSugType = isPresetSugSelected,
        )
        val submitPayload = payload.copy(
            text = prompt,
            taskType = promptSugTaskType,
            promptSugId = promptSugId,
            promptSugRatio = promptSugRatio,
            selectedAgentSug = if (isPresetSugSelected) currentState.selectedAgentSug else null,
            presetSugContext = submitContext,
        )
        BLog.debug(
            "HomePage.HomeVM",
            "submitFromInputBox, taskType=${submitPayload.taskType.value}, " +
                "attachments=${submitPayload.attachments.size}, promptSugId=${submitPayload.promptSugId}, " +
                "presetSugSelected=${submitContext.isPresetSugSelected}, " +
                "presetSugMatched=${submitContext.isSnapshotMatched}",
        )
        // The event is sent before the completed reducer; both state changes happen within this
        // one call.
        sendEvent(HomeEvent.SubmitGenerate(submitPayload))
        setState { submitCompletedReducer() }
    }

    /**
     * Returns early unless a suggestion id and snapshot exist and the flag actually changes, so
     * repeated calls with the same value log and toast at most once.
     */
    fun updatePresetSugSnapshotMatched(isMatched: Boolean, reason: String) {
        if (currentState.promptSugId.isNullOrBlank()) return
        if (currentState.promptSugSnapshot == null) return
        if (currentState.isPromptSugSnapshotMatched == isMatched) return
        val wasSelected = currentState.isPresetSugSelected
        BLog.info(
            "HomePage.HomeVM",
            "updatePresetSugSnapshotMatched, reason=$reason, isMatched=$isMatched, " +
                "promptSugId=${currentState.promptSugId ?: ""}, " +
                "agentSugId=${currentState.selectedAgentSug?.sugID ?: ""}",
        )
        setState { updatePresetSugSnapshotMatchedReducer(isMatched) }
        // The toast appears only on the transition from selected to unmatched.
        if (wasSelected && !isMatched) {
            sendEvent(HomeEvent.ShowToast("推荐指令已修改，后续正常消耗积分"))
        }
    }

    /**
     * Each optional option maps to a nullable field, and only smartAutoEnabled and agentMode are
     * always set.
     */
    private fun buildPresetInputContext(payload: HomeSubmitPayload): AgentSugPresetInputContext {
        return AgentSugPresetInputContext(
            isSmartAutoEnabled = payload.smartAutoEnabled,
            selectedModelId = payload.modelOption?.id,
            ratio = payload.ratioOption?.configValue,
            duration = payload.durationOption?.value,
            language = payload.languageOption?.code,
            agentMode = payload.agentMode.value,
        )
    }

    /**
     * Checks run in order, and any failing one returns false. Smart auto must be on, and the
     * prompt must equal the suggestion's trimmed prompt.
     */
    private fun matchesAgentSug(
        prompt: String,
        attachments: List<Attachment>,
        smartAutoEnabled: Boolean,
    ): Boolean {
        if (!currentState.isPresetSugSelected) return false
        if (currentState.promptSugSnapshot == null) return false
        if (!smartAutoEnabled) return false
        val selectedAgentSug = currentState.selectedAgentSug ?: return false
        if (prompt != selectedAgentSug.prompt.orEmpty().trim()) return false
        // Suggestion assets are converted the same way as the filled input so both sides yield
        // comparable keys; ids follow "sugID_index".
        val sugAttachments = selectedAgentSug.assetList.orEmpty()
            .mapIndexed { index, asset ->
                asset.toAgentSugAsset().toAttachment(id = "${selectedAgentSug.sugID.orEmpty()}_$index")
            }
        val sugKeys = sugAttachments.toAttachmentKeys()
        val inputKeys = attachments.toAttachmentKeys()
        // For example, a suggestion with no assets matches an input holding one character
        // attachment, but not one holding an image.
        return if (sugKeys.isEmpty()) {
            // Character attachments are ignored when the suggestion carries no assets
            attachments.filterNot { it.type == "character" }.isEmpty()
        } else {
            inputKeys == sugKeys
        }
    }

    private fun loadPromptSugs(taskType: PromptSugTaskType) {
        // A load already in flight makes further requests no-ops, including reloads triggered by
        // VIP changes.
        if (currentState.promptSugLoading) return
        viewModelScope.launch {
            setState { loadPromptSugsStartedReducer(taskType) }

            // The repository fetch runs on Dispatchers.Default, and the state update resumes on
            // the scope's dispatcher.
            val sugs = withContext(Dispatchers.Default) {
                promptSugRepository.fetchPromptSugs(taskType)
            }
            BLog.debug(
                "HomePage.HomeVM",
                "loadPromptSugs finish, size=${sugs.size}, taskType=${taskType.value}",
            )
            sugs.forEach { promptSug ->
                val assets = promptSug.assetList
                // Counts assets with a cover or a URL; it is used only in the log line.
                val validPreviewCount = assets.count { !it.coverUrl.isNullOrEmpty() || !it.url.isNullOrEmpty() }
                BLog.debug(
                    "HomePage.HomeVM",
                    "promptSug detail, id=${promptSug.promptSugId}, title=${promptSug.title}, " +
                        "source=${promptSug.source}, assetSize=${assets.size}, validPreviewCount=$validPreviewCount",
                )
            }
            setState { loadPromptSugsFinishedReducer(sugs, taskType) }
        }
    }

    private fun applyPromptSug(
        sugItem: HomePromptSugItem,
        inputContext: AgentSugPresetInputContext,
        taskType: PromptSugTaskType,
        persistSelection: Boolean,
    ) {
        // The suggestion's prompt and assets are converted once, and the same values feed the
        // snapshot, the log and the FillInputBox event.
        val (resolvedPrompt, materials) = sugItem.toPromptAndAttachments()
        val promptSugId = sugItem.promptSugId
        val materialLogs = materials.joinToString(" | ") { attachment ->
            "type=${attachment.type},sourceType=${attachment.sourceType},id=${attachment.id},cover=${attachment.coverUrl},font=${attachment.fontType},fontAsset=${attachment.fontAsset},fontThumb=${attachment.fontThumbnailUrl}"
        }
        // This snapshot is the baseline later compared on submit and restored from drafts.
        val snapshot = AgentSugPresetSnapshot.fromInput(
            prompt = resolvedPrompt,
            attachments = materials,
            inputContext = inputContext,
        )
        BLog.debug(
            "HomePage.HomeVM",
            "applyPromptSug, promptSugId=${sugItem.promptSugId}, source=${sugItem.source}, " +
                "assetCount=${sugItem.assetList.size}, injectedMaterialCount=${materials.size}, " +
                "materials=[$materialLogs]",
        )
        setState { applyPromptSugReducer(sugItem, taskType, snapshot) }
        val agentSug = sugItem.agentSug
        // Only agent suggestions with a non-blank id are persisted. Other suggestions clear any
        // saved draft, and persistSelection=false leaves the draft untouched.
        if (persistSelection &&
            sugItem.isAgent &&
            agentSug != null &&
            !promptSugId.isNullOrBlank()
        ) {
            HomeInputBoxDraftStore.setPresetSelection(
                HomePresetSugDraftSelection(
                    promptSugId = promptSugId,
                    promptSugRatio = sugItem.promptSugRatio,
                    agentSug = agentSug,
                    snapshot = snapshot,
                    taskType = taskType.value,
                    accountId = accountService.updateTime.toString(),
                ),
            )
        } else if (persistSelection) {
            HomeInputBoxDraftStore.clear()
        }
        sendEvent(
            HomeEvent.FillInputBox(
                text = resolvedPrompt,
                attachments = materials,
            ),
        )
    }

    private fun applySkillSugItem(sugItem: HomePromptSugItem) {
        val (prompt, attachments) = sugItem.toPromptAndAttachments()
        // When the resolver rejects the item, only a failure toast is shown and no input is
        // changed.
        when (val decision = resolveHomeSkillSugApplyDecision(sugItem, prompt, attachments)) {
            is HomeSkillSugApplyDecision.Apply -> {
                sendEvent(
                    HomeEvent.ApplySkillSug(
                        skillId = decision.skillId,
                        text = decision.text,
                        attachments = decision.attachments,
                    ),
                )
            }

            HomeSkillSugApplyDecision.Unavailable -> {
                sendEvent(HomeEvent.ShowToast(getString(R.string.cc_skill_use_failed)))
            }
        }
    }

    private fun HomePromptSugItem.toPromptAndAttachments(): Pair<String, List<Attachment>> {
        val prompt = prompt
        // The generated id is only a fallback; for an item with id "p7", its second asset gets
        // "p7_1" unless toAttachment finds a better id.
        val materials = assetList.mapIndexed { index, asset ->
            asset.toAttachment(id = "$id${'_'}$index")
        }
        return prompt to materials
    }

    private fun HomePromptSugAsset.toAttachment(id: String): Attachment {
        // Uses the cover when non-empty, else the URL, else an empty string.
        val previewUrl = coverUrl.takeUnless { it.isNullOrEmpty() } ?: url.orEmpty()
        val assetSourceType = assetType == 1
        val asset = protocolAsset
        val videoId = videoId.takeUnless { it.isNullOrEmpty() }
        val url = url.takeUnless { it.isNullOrEmpty() }
        val imageUri = imageUri.takeUnless { it.isNullOrEmpty() }
        val coverUrl = coverUrl.takeUnless { it.isNullOrEmpty() }
        // The first match wins. VOD needs assetType 1 plus a video id, IMAGEX needs an image URI
        // and TOS needs a URL, so a video lacking a video id can still take the IMAGEX branch.
        val source = when {
            assetSourceType && videoId != null -> RemoteAssetSource(
                sourceType = RemoteAssetSource.AssetSourceType.VOD,
                vid = videoId,
                previewUrl = url,
                coverUrl = coverUrl,
            )

            imageUri != null -> RemoteAssetSource(
                sourceType = RemoteAssetSource.AssetSourceType.IMAGEX,
                imageUri = imageUri,
                previewUrl = url ?: coverUrl,
                coverUrl = coverUrl ?: url,
            )

            url != null -> RemoteAssetSource(
                sourceType = RemoteAssetSource.AssetSourceType.TOS,
                imageUri = url,
                previewUrl = url,
                coverUrl = coverUrl ?: url,
            )

            else -> null
        }
        // Attachments with a resolvable remote source start in LOADING, and those without one,
        // including a null source, start as SUCCESS.
        val hasRemoteSource = source?.getAssetSourceId() != null
        // The id prefers the video id, then the URL, then the preview; an asset with only coverUrl
        // "c" gets id "c", and one with no fields keeps the generated id.
        val resolvedId = when {
            videoId != null -> videoId
            url != null -> url
            else -> previewUrl.ifEmpty { id }
        }
        return Attachment(
            id = resolvedId,
            type = if (assetSourceType) "video" else "image",
            coverUrl = previewUrl,
            sourceType = "prompt_sug",
            width = width,
            height = height,
            durationMs = durationMs?.toLong(),
            state = if (hasRemoteSource) AttachmentState.LOADING else AttachmentState.SUCCESS,
            remoteAsset = asset,
            remoteSource = source,
        )
    }

    companion object
}
