/*
 * Runs the floating creation input box: it turns FloatingIntent values into FloatingState updates
 * and one-shot FloatingEvent values, and sends tracking events along the way. Submitting has two
 * stages. handleSubmission checks the input and stores a FloatingSubmitRequest in
 * submitRequestState. A collector started in init pairs that request with the latest mediaList and
 * only calls trySubmitGenerate, which reaches shortDramaSubmitCoordinator, once every attached
 * item is UPLOADED; the request ends instead on a failed upload or a cancel. uploadMedias writes
 * each upload result back into mediaList, and that write is what releases a waiting request.
 * Character search goes from handleCharacterSearchTextChanged into promptState, and a 300 ms
 * debounce then filters locally or fetches remotely.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import android.content.res.Resources
import android.text.Editable
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo
import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp
import com.bytedance.dreamina.mainapi.model.createMainTabKey
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.dreamina.storyimpl.creation.data.RemixCharacterRepository
import com.bytedance.dreamina.storyimpl.model.StoryTheaterContext
import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext
import com.bytedance.dreamina.storyimpl.model.isTheaterEligible
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaInputSubmitCoordinator
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.storyimpl.theater.data.ITheaterPromptRepository
import com.bytedance.dreamina.storyimpl.theater.data.TheaterPromptRepositoryFactory
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.bytedance.dreamina.storyimpl.util.StoryCommercialText
import com.bytedance.dreamina.storyimpl.util.StoryCommercialTextResolver
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.util.logMessage
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.CharacterSearchQuery
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewState
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingModelState
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingSettings
import com.bytedance.dreamina.storyimpl.widget.input.SuggestionItem
import com.bytedance.dreamina.storyimpl.widget.input.isUploadFailed
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.model.ModelOption
import com.lemon.clipmonetize.Commerce
import com.bytedance.dreamina.storyimpl.widget.input.mvi.fetchRemoteCharacterList as fetchRemoteCharacters
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadService
import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.lemon.clipmonetize.biz.material_upload.model.MaterialUploadConfig
import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckAuditKey
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * MVI view model over FloatingState, FloatingIntent and FloatingEvent. Besides the base state it
 * keeps several side StateFlows (suggestions, character picker items, search text) and two
 * coroutine jobs that it cancels itself.
 */
class FloatingViewModel : BaseMviViewModel<FloatingState, FloatingIntent, FloatingEvent>() {

    /**
     * Assigned from outside this class; onCleared closes it and drops the reference.
     */
    var agentThread: AgentThread? = null

    /**
     * Last character query parsed from the input text. takeCharacterSearchQuery consumes it once
     * when a character is inserted, reportCharacterAction reads it as key_word, and hiding the
     * entry or a reset clears it.
     */
    private var characterSearchQuery: CharacterSearchQuery? = null

    /**
     * Set from outside through setTaskJob. While it is active, handleSubmission refuses a new
     * submit; cancelCurrentTask and onCleared cancel it.
     */
    private var taskJob: Job? = null
    /**
     * The running suggestion load. fetchSuggestTags cancels the previous one before launching, so
     * only the newest request can write tags.
     */
    private var suggestJob: Job? = null

    /** 输入框的建议标签 */
    @VisibleForTesting
    var suggestionTagsState = MutableStateFlow<List<SuggestionItem>>(emptyList())

    /**
     * Read-only view of the tags. handleSubmission reads the selected entries from here to build
     * guide params.
     */
    val suggestionTagsFlow: StateFlow<List<SuggestionItem>> = suggestionTagsState.asStateFlow()

    /**
     * Created on first use, the first time suggestions are loaded.
     */
    val theaterPromptRepository: ITheaterPromptRepository by lazy { TheaterPromptRepositoryFactory.getRepository() }

    @VisibleForTesting
    var characterItemsState = MutableStateFlow<List<CharacterItem>>(emptyList())

    /**
     * Read-only view of the picker list. filterCharacters, appendInspirationCharacters,
     * handleNewCharacterCreated and handleCharacterDeleted write the backing flow.
     */
    val characterItemsFlow: StateFlow<List<CharacterItem>> = characterItemsState.asStateFlow()

    // 角色搜索关键词
    @VisibleForTesting
    val promptState = MutableStateFlow("")

    /**
     * Gates the debounced search in init, separately from state.showCharacterList. It becomes true
     * when a query is parsed or the entry is shown, and hideCharacterEntry sets it to false.
     */
    @VisibleForTesting
    val characterListVisibleState = MutableStateFlow(false)

    // 记录已上报 item 的 ID
    @VisibleForTesting
    val reportedCharacterIds = mutableSetOf<String>()

    /**
     * Shared repository instance, resolved on first access.
     */
    val remixCharacterRepository: RemixCharacterRepository by lazy { RemixCharacterRepository.instance }

    /**
     * Created on first send. LazyThreadSafetyMode.NONE means the lazy does no locking.
     */
    val shortDramaSubmitCoordinator: ShortDramaInputSubmitCoordinator by lazy(LazyThreadSafetyMode.NONE) {
        ShortDramaInputSubmitCoordinator()
    }

    /**
     * The one pending submission; null means none. handleSubmission sets it, and the init
     * collector sets it back to null when the request is sent, fails on upload or is found
     * cancelled.
     */
    @VisibleForTesting
    val submitRequestState = MutableStateFlow<FloatingSubmitRequest?>(null)

    /**
     * Starts four collectors on viewModelScope, so they run until the view model is cleared.
     */
    init {
        // 提交请求与素材列表合并：等待素材上传完成后再真正提交
        combine(
            submitRequestState.filterNotNull(),
            flow { state.collect { emit(it.mediaList) } }.distinctUntilChanged()
        ) { request, images -> request to images }
            .onEach { (request, latestImages) ->
                if (request.isCancelled) {
                    // The cancelled flag is set by cancelCurrentTask and is only seen here when
                    // this collector next runs. Clearing the request stops later media changes
                    // from reviving it.
                    submitRequestState.value = null
                    return@onEach
                }
                // A request with no media has nothing to wait for, so it is sent right away with
                // the captured fields.
                if (request.items.isEmpty()) {
                    trySubmitGenerate(
                        request.target,
                        request.prompt,
                        request.items,
                        request.quickCharacterList,
                        request.params,
                        request.attempt
                    ) { inspirationId, success, message ->
                        submitRequestState.value = null
                        // A null inspiration id is passed to the caller as an empty string.
                        request.onSubmitResult(inspirationId.orEmpty(), success, message)
                    }
                    return@onEach
                }
                // Matches by id against the items captured at submit time. Items added after
                // submitting are ignored, and items removed from mediaList drop out of
                // matchedImages.
                val requestImages = request.items.associateBy { it.id }
                val matchedImages = latestImages.filter { requestImages.containsKey(it.id) }
                // One failed item fails the whole request. Loading is reset and the request is
                // cleared so it cannot fire again on the next media change.
                if (matchedImages.any { it.state.isUploadFailed() }) {
                    request.attempt?.reportRun("block", "material_upload_failed")
                    request.onSubmitResult(
                        request.target?.inspirationId.orEmpty(),
                        false,
                        "素材上传失败，请重新上传后开始创作"
                    )
                    updateLoadingState(false)
                    submitRequestState.value = null
                } else if (matchedImages.all { it.state == ImagePreviewState.UPLOADED } && matchedImages.isNotEmpty()) {
                    trySubmitGenerate(
                        request.target,
                        request.prompt,
                        matchedImages,
                        request.quickCharacterList,
                        request.params,
                        request.attempt
                    ) { inspirationId, success, message ->
                        submitRequestState.value = null
                        request.onSubmitResult(inspirationId.orEmpty(), success, message)
                    }
                }
            }
            .launchIn(viewModelScope)

        // Only text that stays unchanged for 300 ms triggers a search, so typing three characters
        // quickly yields a single search for the final text. Clearing reportedCharacterIds lets
        // show reports fire again for the new result list.
        promptState
            .debounce(300L)
            .onEach { text ->
                reportedCharacterIds.clear()
                // Searches only while the entry is open. hideCharacterEntry writes an empty string
                // here after closing it, and that write must not start a search.
                if (characterListVisibleState.value) {
                    handleCharacterSearch(text)
                }
            }
            .launchIn(viewModelScope)

        // These locals are captured by the collector lambda and hold the previous values, so a
        // close report fires only when the list goes from shown to hidden.
        var lastCharacterListVisible = false
        var lastSuggestionsVisible = false
        // Pairs the two flags so that a change in either one re-runs the collector, while
        // identical repeats are dropped.
        flow { state.collect { emit(it.showCharacterList to it.suggestionsRequested) } }
            .distinctUntilChanged()
            .onEach { (characterListVisible, suggestionsVisible) ->
                if (lastCharacterListVisible && !characterListVisible) {
                    reportCharacterAction("close")
                }
                lastCharacterListVisible = characterListVisible
                lastSuggestionsVisible = suggestionsVisible
            }
            .launchIn(viewModelScope)

        // Deletions announced elsewhere in the app take the same path as the OnCharacterDeleted
        // intent.
        viewModelScope.launch {
            RemixCharacterDeleteNotifier.deletedCharacterIds.collect { characterId ->
                handleCharacterDeleted(characterId)
            }
        }
    }

    /**
     * Lets the caller register the job that handleSubmission checks and cancelCurrentTask cancels.
     */
    fun setTaskJob(job: Job?) {
        taskJob = job
    }

    /**
     * The feature config is read once here, so the button visibility is fixed when the view model
     * is created.
     */
    override fun createInitialState(): FloatingState {
        return FloatingState(characterButtonVisible = isCharacterFeatureEnabled())
    }

    /**
     * Each intent goes to one handler or event. OnAnimationProgress is deliberately ignored.
     */
    public override fun handleIntent(intent: FloatingIntent) {
        when (intent) {
            is FloatingIntent.OnAnimationProgress -> Unit
            is FloatingIntent.OnKeyboardChanged -> handleKeyboardChanged(intent)
            is FloatingIntent.OnMediaItemsUpdate -> handleMediaItemsUpdate(intent)
            is FloatingIntent.OnSuggestionTagsUpdate -> handleSuggestionTagsUpdate(intent)
            is FloatingIntent.OnMaterialButtonClick -> handleMaterialButtonClick()
            is FloatingIntent.OnImageRemove -> handleImageRemove(intent)
            is FloatingIntent.OnSuggestionClick -> handleSuggestionClick(intent)
            is FloatingIntent.OnOutsideClick -> handleOutsideClick()
            is FloatingIntent.OnTargetViewUpdate -> handleTargetViewUpdate(intent)
            is FloatingIntent.OnActionButtonLoadingChange -> handleActionButtonLoadingChange(intent)
            is FloatingIntent.OnStartExpandAnimation -> {
                // Animation intents are forwarded unchanged as events for the view to run.
                sendEvent(FloatingEvent.StartExpandAnimation)
            }

            is FloatingIntent.OnStartCollapseAnimation -> {
                sendEvent(FloatingEvent.StartCollapseAnimation)
            }

            is FloatingIntent.OnExpandedSizeObserved -> handleExpandedSizeObserved(intent)
            is FloatingIntent.OnReset -> handleReset()
            is FloatingIntent.UpdateKeyboardOffset -> handleKeyboardOffsetUpdate(intent.offset)
            is FloatingIntent.OnCreateCharacterClick -> handleCreateCharacterClick()
            is FloatingIntent.OnCreateCharacterEntryClick -> openCharacterSelectionPage(
                intent.source
            )

            is FloatingIntent.OnAtButtonClick -> handleAtButtonClick()
            is FloatingIntent.OnCommercialClick -> handleCommercialClick()
            is FloatingIntent.OnAlbumClick -> {
                reportCreationPage("click_album")
            }

            is FloatingIntent.SetInputBoxType -> {
                // The type is stored first. An IndividualFloatBox then prefetches the remote
                // character list with an empty query; this type also makes getEntrySource report
                // input_expand.
                setState { copy(inputBoxType = intent.type) }
                when (intent.type) {
                    InputBoxType.IndividualFloatBox -> {
                        fetchRemoteCharacterList("")
                    }

                    else -> Unit
                }
            }

            is FloatingIntent.UpdateSelectedCharacters -> {
                handleUpdateSelectedCharacters(intent.items)
            }

            is FloatingIntent.UpdateDisplayCharacters -> {
                handleUpdateDisplayCharacters(intent.items)
            }

            is FloatingIntent.OnCharacterClick -> handleCharacterSelected(intent.item)
            is FloatingIntent.OnCharacterSelected -> {
                handleCharacterSelected(intent.item)
            }

            is FloatingIntent.OnEditRoleClick -> {
                handleEditRoleClick(intent.item)
            }

            is FloatingIntent.OnNewCharacterCreated -> {
                handleNewCharacterCreated(intent.item)
            }

            is FloatingIntent.OnCharacterDeleted -> {
                handleCharacterDeleted(intent.characterId)
            }

            is FloatingIntent.OnCharacterSearchTextChanged -> {
                handleCharacterSearchTextChanged(intent.text, intent.cursorIndex, intent.editable)
            }

            is FloatingIntent.SetCharacterListVisible -> {
                handleCharacterEntryVisible(intent.visible)
            }

            is FloatingIntent.RefreshCharacterList -> {
                // An empty query returns the full local list when the limit is reached, and
                // otherwise refetches remotely.
                handleCharacterSearch("")
            }

            is FloatingIntent.SetNeedCacheInput -> {
                setState { copy(needCacheInput = intent.needCache) }
            }

            is FloatingIntent.SetCacheData -> {
                restoreCacheData(intent)
            }
        }
    }

    /**
     * Rebuilds the media list and prompt from cached data. Items that were still uploading when
     * cached are sent again, and the RestoreInputState event lets the view restore the text,
     * characters and thumbnails.
     */
    private fun restoreCacheData(intent: FloatingIntent.SetCacheData) {
        val cacheData = intent.cacheData
        val items = cacheData.mediaList
        setState { copy(mediaList = items, inputText = cacheData.prompt.orEmpty()) }
        // Only items in LOADING are re-sent. UPLOADED items keep their assetId, and FAILED items
        // wait for reUpload.
        val loadingItems = items.filter { it.state == ImagePreviewState.LOADING }
        if (loadingItems.isNotEmpty()) {
            uploadMedias(
                medias = loadingItems.map { it.toMediaItem() },
                onSuccess = {},
                onError = { errorCode, errorMsg ->
                    logMessage(
                        "restored loading items upload failed: $errorCode, $errorMsg",
                        "FloatingViewModel"
                    )
                    sendEvent(FloatingEvent.OnUploadFailed)
                }
            )
        }
        // Sent whether or not any re-upload is started; a null prompt becomes an empty string.
        sendEvent(
            FloatingEvent.RestoreInputState(
                cacheData.prompt ?: "",
                cacheData.selectedCharacters,
                items
            )
        )
    }

    private fun handleUpdateSelectedCharacters(items: List<CharacterItem>) {
        setState { copy(selectedCharacters = items) }
    }

    /**
     * Removes the id from both the picker list and the selected list. The delete report fires only
     * when the character was selected, and an unknown id changes nothing.
     */
    @VisibleForTesting
    fun handleCharacterDeleted(characterId: Long) {
        val isSelected = currentState.selectedCharacters.any { it.id == characterId }
        if (isSelected) {
            reportCreationPage("delete_character")
        }

        characterItemsState.update { list -> list.filter { it.id != characterId } }
        setState { copy(selectedCharacters = selectedCharacters.filter { it.id != characterId }) }
    }

    /**
     * Opens the box for an inspiration. The theater context is taken from the explicit argument
     * first; otherwise from the state, if it belongs to the current inspiration; otherwise
     * createTheaterContext builds it. Eligibility then picks the drama or remix submit scene. A
     * producer source stores the inspiration as producerInspiration and appends its characters to
     * the picker list. Any other source stores the parsed characters in cachedCharacters instead.
     */
    fun handleChallengeClick(
        inspiration: InspirationItem? = null,
        needCacheInput: Boolean = false,
        enterFrom: String? = null,
        insertCharacter: CharacterItem? = null,
        prompt: String? = null,
        submitRoute: FloatingSubmitRoute = FloatingSubmitRoute.DEFAULT,
        remakeSourceInspirationId: String? = null,
        remakeSourceTitle: String? = null,
        inputHint: String? = null,
        entranceTab: String? = null,
        sceneId: String? = null,
        theaterContext: StoryTheaterContext? = null,
        reportParams: Map<String, Any>? = null
    ) {
        // Only remix_detail_post is kept as it is; any other value, null included, becomes
        // remix_detail_click. For example, producer gives remix_detail_click, while
        // reportEnterFrom keeps the raw value.
        val initialEnterFrom = if (enterFrom != "remix_detail_post") "remix_detail_click" else "remix_detail_post"
        val reportEnterFrom = enterFrom
        // With no argument, the inspiration already in state is reused, so reopening keeps the
        // previous one.
        val currentInspiration = inspiration ?: currentState.inspirationItem
        // 仅当状态中的剧场上下文属于当前灵感时才沿用
        val stateTheaterContext = currentState.theaterInputContext?.takeIf { context ->
            currentInspiration == null || context.inspirationId == currentInspiration.inspirationID.orEmpty()
        }
        // Example: no argument is given and the state context belongs to a different inspiration,
        // so createTheaterContext builds a new one for the current inspiration.
        val resolvedTheaterContext =
            theaterContext ?: stateTheaterContext ?: createTheaterContext(currentInspiration)
        // Report params fall back to the extras already in state, so a reopen without params keeps
        // the earlier ones.
        val resolvedReportParams = reportParams ?: currentState.reportExtras
        val submitScene = if (resolvedTheaterContext.isTheaterEligible(currentInspiration)) {
            FloatingState.dramaSubmitScene
        } else {
            FloatingState.remixSubmitScene
        }
        // In this branch a null inspiration argument leaves cachedCharacters empty even if an
        // inspiration is reused from state. keyOf drops characters that have no id or are deleted.
        if (!isProducerSource(enterFrom)) {
            val inspirationCharacters = if (isCharacterFeatureEnabled()) {
                inspiration?.let { InspirationReporter.parseCharacters(it) }?.mapNotNull { it.keyOf() }
            } else {
                emptyList()
            }
            setState {
                copy(
                    inspirationItem = currentInspiration,
                    cachedCharacters = inspirationCharacters.orEmpty(),
                    inputText = prompt.orEmpty(),
                    needCacheInput = needCacheInput,
                    theaterInputContext = resolvedTheaterContext,
                    reportExtras = resolvedReportParams,
                    initialEnterFrom = initialEnterFrom,
                    reportEnterFrom = reportEnterFrom,
                    inputHint = inputHint,
                    submitRoute = submitRoute,
                    remakeSourceInspirationId = remakeSourceInspirationId,
                    remakeSourceTitle = remakeSourceTitle,
                    entranceTab = entranceTab,
                    sceneId = sceneId,
                    submitScene = submitScene
                )
            }
        } else {
            setState {
                copy(
                    inspirationItem = currentInspiration,
                    inputText = prompt.orEmpty(),
                    producerInspiration = inspiration,
                    theaterInputContext = resolvedTheaterContext,
                    reportExtras = resolvedReportParams,
                    initialEnterFrom = initialEnterFrom,
                    reportEnterFrom = reportEnterFrom,
                    inputHint = inputHint,
                    submitRoute = submitRoute,
                    remakeSourceInspirationId = remakeSourceInspirationId,
                    remakeSourceTitle = remakeSourceTitle,
                    entranceTab = entranceTab,
                    sceneId = sceneId,
                    submitScene = submitScene
                )
            }
            // The producer branch leaves cachedCharacters unchanged and appends to the picker
            // list, skipping ids already present.
            if (isCharacterFeatureEnabled()) {
                appendInspirationCharacters(inspiration)
            }
        }
        // Setting skipRemixDetailPostCloseOnce makes reportCharacterAction swallow the next close
        // report once when the source is remix_detail_post.
        if (isCharacterFeatureEnabled() && insertCharacter != null) {
            setState { copy(skipRemixDetailPostCloseOnce = enterFrom == "remix_detail_post") }
            viewModelScope.launch {
                sendEvent(FloatingEvent.InsertCharacter(insertCharacter))
            }
        }
        // Reads the id from state rather than from the argument, so a null argument uses the
        // stored inspiration.
        val inspirationId = currentState.inspirationItem?.inspirationId ?: ""
        logMessage(
            "[handleChallengeClick] 开始获取推荐词数据，inspirationId: $inspirationId",
            "FloatingViewModel"
        )
        // Loads suggestions for the resolved context, refreshes the commercial text and asks the
        // view to open the keyboard.
        fetchSuggestTags(inspirationId, currentState.theaterInputContext)
        updateCommercialInfo()
        sendEvent(FloatingEvent.UpdateKeyboardState(true))
    }

    /** 角色曝光上报，同一角色只上报一次。 */
    fun reportCharacterShow(item: CharacterItem, position: Int) {
        // Nothing is reported for an item without an id. The index is turned into a 1-based
        // position, so index 0 is reported as 1. The set of reported ids is cleared on each
        // debounced query change.
        val characterId = item.id?.toString() ?: return
        if (reportedCharacterIds.contains(characterId)) {
            return
        }
        reportedCharacterIds.add(characterId)
        reportCharacterAction("show", item, position + 1)
    }

    /** The character lists' on-show callback (item and its index): the show report above. */
    fun insertCharacter(item: CharacterItem, index: Int) = reportCharacterShow(item, index)

    /** A pick from the quick list closes that list. */
    fun notifyCharacterSelected() {
        setState { copy(isQuickCharacterListVisible = false) }
    }

    /**
     * Without an editable nothing happens, not even the inputText update. Otherwise it syncs the
     * text and then parses a character query from the text at cursorIndex; a null query closes the
     * entry.
     */
    @VisibleForTesting
    @Suppress("UnusedPrivateProperty")
    private fun handleCharacterSearchTextChanged(
        text: String?,
        cursorIndex: Int,
        editable: Editable?
    ) {
        if (editable == null) {
            return
        }

        setState { copy(inputText = text.orEmpty()) }

        // Emptying the text deselects every tag, so a cleared prompt does not carry guide params
        // into handleSubmission.
        if (text.isNullOrEmpty()) {
            suggestionTagsState.update { list ->
                list.map { it.copy(isSelected = false) }
            }
        }

        // When the feature is off, an open list is closed and parsing is skipped.
        if (!isCharacterFeatureEnabled()) {
            if (characterListVisibleState.value) {
                hideCharacterEntry()
            }
            return
        }

        val query = CharacterSearchQuery.parse(text.orEmpty(), editable, cursorIndex)
        if (query == null) {
            hideCharacterEntry()
            return
        }

        // Order matters: handleCharacterEntryVisible(true) resets promptState to an empty string
        // and searches right away, and the query text is written only afterwards. Reversed, the
        // real query would be wiped by the empty one.
        characterSearchQuery = query
        handleCharacterEntryVisible(true)
        characterListVisibleState.value = true
        promptState.value = query.queryText
    }

    @VisibleForTesting
    fun handleCharacterSearch(text: String) {
        if (currentState.displayCharacters.size >= getMaxCharacterCount()) {
            // 已达上限时只在本地过滤
            filterCharacters(text)
        } else {
            fetchRemoteCharacterList(text)
        }
    }

    /**
     * Turns an inspiration character into a picker item. A missing characterID gives null; a
     * non-numeric id keeps the item with a null id; a deleted item gives null.
     */
    fun InstantCharacterInfo.keyOf(): CharacterItem? {
        val characterId = characterID ?: return null
        val characterItem = CharacterItem(
            id = characterId.toLongOrNull(),
            name = name.orEmpty(),
            avatarUrl = avatarUrl.orEmpty(),
            originUrl = originUrl.orEmpty(),
            extras = extras
        )
        return if (characterItem.isDeleted) null else characterItem
    }

    fun InstantCharacterInfo.toCharacterItem(): CharacterItem? = keyOf()

    /**
     * The list and the hasMedia flag are set in two updates. The container is then resized,
     * because its size differs with and without media.
     */
    private fun handleMediaItemsUpdate(intent: FloatingIntent.OnMediaItemsUpdate) {
        val hasMedia = intent.items.isNotEmpty()
        setState { copy(mediaList = intent.items) }
        setState { copy(hasMedia = hasMedia) }
        updateContainerDimensions()
    }

    /**
     * Replaces the tags, all unselected and none random. They are shown only while the character
     * list is closed.
     */
    private fun handleSuggestionTagsUpdate(intent: FloatingIntent.OnSuggestionTagsUpdate) {
        logMessage(
            "[handleSuggestionTagsUpdate] 收到推荐词更新请求，数量: ${intent.tags.size}",
            "FloatingViewModel"
        )
        suggestionTagsState.update { _ ->
            intent.tags.map { SuggestionItem(it, false) }
        }
        val showSuggestions = intent.tags.isNotEmpty() && !currentState.showCharacterList
        setState { copy(suggestionsRequested = showSuggestions) }
        logMessage(
            "[handleSuggestionTagsUpdate] 更新完成，showSuggestions: $showSuggestions, showCharacterList: ${currentState.showCharacterList}",
            "FloatingViewModel"
        )
    }

    @VisibleForTesting
    fun handleSuggestionClick(intent: FloatingIntent.OnSuggestionClick) {
        // Selects only the tag whose toolID matches and clears all others. A random pick clears
        // every selection, including the clicked tag.
        suggestionTagsState.update { list ->
            list.map {
                if (it.suggestion.toolID == intent.tag.toolID && !intent.isRandom) {
                    it.copy(isSelected = true)
                } else {
                    it.copy(isSelected = false)
                }
            }
        }
        reportSugChoose(intent.tag, intent.isRandom)
    }

    /**
     * Reports action change for a random pick and click otherwise, with the tool name as the tab
     * name.
     */
    @VisibleForTesting
    fun reportSugChoose(suggestion: ToolDesp, isRandom: Boolean) {
        ReportManagerWrapper.onEvent(
            "prompt_sug_action"
        ) {
            put("action_type", if (isRandom) "change" else "click")
            put("sug_tab_name", suggestion.toolName)
        }
    }

    /**
     * A null target is ignored, and the previous view stays in state.
     */
    private fun handleTargetViewUpdate(intent: FloatingIntent.OnTargetViewUpdate) {
        val view: View = intent.target ?: return
        setState { copy(targetView = view) }
    }

    /**
     * Marks any pending request as cancelled, for the init collector to drop. The task job is
     * cancelled only if it is active, and OnTaskCanceled is sent only then and only when
     * needCallback is true. The loading flag is cleared in every case.
     */
    fun cancelCurrentTask(needCallback: Boolean = true) {
        val request = submitRequestState.value
        if (request != null) {
            request.attempt?.reportRun("block", "user_cancel")
            request.isCancelled = true
        }
        val job = taskJob
        if (job != null && job.isActive) {
            // 立即取消 job，使 isActive = false
            job.cancel()
            taskJob = null
            if (needCallback) {
                sendEvent(FloatingEvent.OnTaskCanceled)
            }
        }
        setState { copy(isActionButtonLoading = false) }
    }

    /**
     * Loads suggestions on IO. The inspiration id is read when the coroutine starts and compared
     * again when the result arrives. Example: open A, switch to B before A returns; the latest id
     * is B, not A, so A's result is discarded. On failure only a log is written and the old tags
     * stay.
     */
    private fun fetchSuggestTags(inspirationId: String, theaterContext: StoryTheaterContext?) {
        logMessage(
            "[fetchSuggestTags] 开始请求推荐词数据，inspirationId: $inspirationId",
            "FloatingViewModel"
        )
        suggestJob?.cancel()
        suggestJob = viewModelScope.launch(Dispatchers.IO) {
            // 记录请求时的灵感 ID，返回时若已切换则丢弃结果
            val requestInspirationId = currentState.inspirationItem?.inspirationId ?: ""
            val promptContext: TheaterPromptContext? = theaterContext?.promptContext
            runCatching {
                loadFloatingSuggestions(inspirationId, theaterContext, theaterPromptRepository)
            }.onSuccess { result ->
                val latestInspirationId = currentState.inspirationItem?.inspirationId ?: ""
                if (latestInspirationId == requestInspirationId) {
                    // Random tools are appended after the regular ones and marked through the
                    // third SuggestionItem argument; the total counts both kinds.
                    val total = result.tools.size + result.randomTools.size
                    val placeholder = result.suggestionText
                    suggestionTagsState.update { _ ->
                        result.tools.map { SuggestionItem(it, false) } +
                            result.randomTools.map { SuggestionItem(it, false, true) }
                    }
                    logMessage(
                        "[fetchSuggestTags] 成功获取推荐词，inspirationId: $inspirationId, 普通工具: ${result.tools.size}, 随机工具: ${result.randomTools.size}, 总数: $total",
                        "FloatingViewModel"
                    )
                    // Same visibility rule as handleSuggestionTagsUpdate: tags exist and the
                    // character list is closed.
                    val showSuggestions = total > 0 && !currentState.showCharacterList
                    setState {
                        copy(
                            theaterPromptContext = promptContext,
                            promptPlaceholder = placeholder,
                            suggestionsRequested = showSuggestions
                        )
                    }
                    logMessage(
                        "[fetchSuggestTags] 更新 showSuggestions 状态: $showSuggestions (tags数量=$total, showCharacterList=${currentState.showCharacterList})",
                        "FloatingViewModel"
                    )
                }
            }.onFailure { error ->
                logMessage(
                    "[fetchSuggestTags] 请求失败，inspirationId: $inspirationId, error: $error",
                    "FloatingViewModel"
                )
            }
        }
    }

    /**
     * Moves to Main before updating state, so callers running on IO can use it.
     */
    @VisibleForTesting
    suspend fun updateLoadingState(loading: Boolean) {
        withContext(Dispatchers.Main) {
            setState {
                copy(isActionButtonLoading = loading)
            }
        }
    }

    /**
     * A null or empty list returns at once without calling either callback. Upload results are
     * matched to mediaList items by id against fileName, which is set to the md5. A preview item's
     * id therefore has to equal its md5 for its result to land.
     */
    @VisibleForTesting
    fun uploadMedias(
        medias: List<PPMediaPickerResult.MediaItem>?,
        onSuccess: (List<GetAssetDetailData>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        if (medias.isNullOrEmpty()) {
            logMessage("Media list is empty")
            return
        }
        val uploadService: IMaterialUploadService = Commerce.materialUploadService()
        val mediaList = medias.map {
            ChooseMediaData(
                fileType = it.fileType.value,
                md5 = it.md5,
                size = it.size,
                width = it.width,
                height = it.height,
                fileName = it.md5,
                duration = it.duration,
                filePath = it.path
            )
        }
        // Separate audit keys are given for images and for videos.
        uploadService.uploadMaterial(
            mediaList, MaterialUploadConfig(
                auditKey = SecurityCheckAuditKey(
                    "pippit_remix_agent_user_input_image",
                    "pippit_remix_agent_user_input_video"
                )
            ), object : IUploadCallBack {
                // Runs when the service reports that the batch has finished, after the per-item
                // callbacks have updated the list.
                override fun onFinish() {
                    logMessage("upload finished")
                    onUploadFinished()
                }

                override fun onSuccess(
                    media: ChooseMediaData,
                    resultData: GetAssetDetailData
                ) {
                    logMessage(
                        "${media.fileName} upload success, assetId: ${resultData.assetId}"
                    )
                    // Marks the matching item UPLOADED with its assetId. This mediaList change is
                    // what lets a waiting submit request continue.
                    setState {
                        copy(mediaList = this.mediaList.map { item ->
                            if (item.id == media.fileName) {
                                item.copy(assetId = resultData.assetId, state = ImagePreviewState.UPLOADED)
                            } else {
                                item
                            }
                        })
                    }
                }

                override fun onError(media: ChooseMediaData, errorCode: Int, errorMsg: String) {
                    logMessage(
                        "${media.fileName} upload errorCode: $errorCode, errorMsg: $errorMsg"
                    )
                    BLog.e("FloatingViewModel", "${media.fileName} upload errorCode: $errorCode, errorMsg: $errorMsg")
                    // Marks the matching item FAILED, which fails any waiting submit that includes
                    // it. onUploadFailed runs before the caller's onError.
                    setState {
                        copy(mediaList = this.mediaList.map { item ->
                            if (item.id == media.fileName) item.copy(state = ImagePreviewState.FAILED) else item
                        })
                    }
                    onUploadFailed()
                    onError(errorCode, errorMsg)
                }

                override fun onStart() {
                    logMessage("upload started")
                    // Raised when an upload starts; resetUploadState lowers it.
                    setState { copy(isUploading = true) }
                }

                override fun onProgress(media: ChooseMediaData, progress: Float) {
                }
            })
    }

    /**
     * Checks run in this order: an active task, empty input, failed media, then a notice about
     * pending uploads. Example: a blank prompt with no media and no characters is blocked as
     * empty_input. Guide params come from the selected tags' toolCallbackParams; tags without
     * params are skipped.
     */
    @VisibleForTesting
    fun handleSubmission(
        prompt: String,
        onSubmitResult: (String?, Boolean, String) -> Unit
    ) {
        val inspiration = currentState.inspirationItem
        val images = currentState.mediaList
        val isJobActive = taskJob?.isActive == true

        if (isJobActive) {
            onSubmitResult(inspiration?.inspirationId, false, "当前有任务在处理中，请稍后")
            return
        }

        // Created before the checks so that each block reason can be reported on it; a null
        // attempt skips those reports.
        val attempt = createSubmitAttempt(currentState, prompt, images)

        val isInputEmpty = prompt.isBlank() && images.isEmpty() && currentState.selectedCharacters.isEmpty()
        if (isInputEmpty) {
            attempt?.reportRun("block", "empty_input")
            onSubmitResult(
                inspiration?.inspirationId ?: "",
                false,
                "描述填写或素材上传没完成喔"
            )
            logMessage("handleSubmission: target is null", "Submit")
            return
        }

        val guideParams = suggestionTagsFlow.value.filter {
            it.isSelected == true
        }.mapNotNull {
            it.suggestion.toolCallbackParams
        }

        // Only FAILED is checked here; the init collector uses isUploadFailed for items that fail
        // later.
        if (images.any { it.state == ImagePreviewState.FAILED }) {
            attempt?.reportRun("block", "material_upload_failed")
            onSubmitResult(
                inspiration?.inspirationId,
                false,
                "素材上传失败，请重新上传后开始创作"
            )
            return
        }
        // Pending uploads do not block the submit: the event only informs the view, and the
        // request waits in the init collector.
        if (images.any {
                it.state == ImagePreviewState.LOADING || it.state == ImagePreviewState.LOADING_PROGRESS
            }) {
            sendEvent(FloatingEvent.OnUploading)
        }

        reportCreationPage("generate")
        // Loading is switched on before the request is published, so the button shows loading
        // before any send can run.
        viewModelScope.launch {
            updateLoadingState(true)

            submitRequestState.value = FloatingSubmitRequest(
                inspiration,
                prompt,
                images,
                currentState.selectedCharacters,
                guideParams,
                onSubmitResult,
                attempt
            )
        }
    }

    /**
     * Sends the message and, once the send returns, reports success with the inspiration id. If
     * the send throws, the exception leaves coroutineScope and the result callback is not called.
     */
    @VisibleForTesting
    suspend fun trySubmitGenerate(
        inspiration: InspirationItem?,
        prompt: String,
        images: List<ImagePreviewItem>,
        characters: List<CharacterItem>,
        guideParams: List<String>,
        submitAttempt: ShortDramaSubmitAttempt?,
        onSubmitResult: (String?, Boolean, String) -> Unit
    ) {
        coroutineScope {
            trySendTemplateCreative(prompt, images, guideParams, characters, inspiration)
            onSubmitResult(inspiration?.inspirationId, true, "")
        }
    }

    /**
     * Returns the stored query and clears it, so each query is attached to at most one insert.
     */
    private fun takeCharacterSearchQuery(): CharacterSearchQuery? {
        val query = characterSearchQuery
        characterSearchQuery = null
        return query
    }

    /**
     * Runs the coordinator on IO and passes this view model along with the inputs.
     */
    private suspend fun trySendTemplateCreative(
        prompt: String,
        images: List<ImagePreviewItem>,
        attachments: List<String>,
        characters: List<CharacterItem>,
        inspirationItem: InspirationItem?,
        onSendTracked: (PPMessage) -> Unit = {}
    ): SendMessageResult {
        return withContext(Dispatchers.IO) {
            shortDramaSubmitCoordinator.sendTemplateCreative(
                inspirationItem,
                this@FloatingViewModel,
                images,
                prompt,
                attachments,
                characters,
                onSendTracked
            )
        }
    }

    /**
     * enter_from_tab is the remake source id for remakes and the inspiration id otherwise,
     * normalized before reporting. Example: a remake with source 123 and no inspiration reports
     * 123 and is_inspiration true, because remakes always count as inspiration. The state
     * inspiration takes priority over the argument.
     */
    private fun reportCreationPage(source: String, inspiration: InspirationItem? = null) {
        val currentInspiration = currentState.inspirationItem ?: inspiration
        val isRemake = currentState.submitRoute == FloatingSubmitRoute.REMAKE_CUSTOM
        val enterFromTab = if (isRemake) {
            currentState.remakeSourceInspirationId ?: ""
        } else {
            currentInspiration?.inspirationId ?: ""
        }
        val isInspirationIdEmpty = if (isRemake) {
            false
        } else {
            currentInspiration?.inspirationId.isNullOrEmpty()
        }

        val trackingEnterFromTab = ShortDramaTrackingHelper.normalizeTabKey(enterFromTab)

        ReportManagerWrapper.onEvent(
            "creation_page"
        ) {
            put("entry_source", getEntrySource())
            put("source", source)
            put("inspiration_id", currentInspiration?.inspirationId.orEmpty())
            put("is_inspiration", !isInspirationIdEmpty)
            put("enter_from_tab", trackingEnterFromTab)
        }
    }

    /** 获取分享场景：drama=剧场流程，remix=改编流程。 */
    fun getShareSource(_currentInspiration: InspirationItem?): String {
        return if (currentState.theaterInputContext.isTheaterEligible(_currentInspiration)) "drama" else "remix"
    }

    /**
     * action_from 默认从 state.initialEnterFrom 读；
     * skipCharacterCloseOnce 命中且来源是 remix_detail_post/click 时不上报 show；
     * remix_detail_post 的 close 在 skipRemixDetailPostCloseOnce 为真时跳过一次并消费标记。
     */
    fun reportCharacterAction(action: String, characterItem: CharacterItem? = null, position: Int = -1, source: String? = null) {
        val actionFrom = source ?: currentState.initialEnterFrom
        val isHintSource = currentState.skipCharacterCloseOnce &&
            (actionFrom == "remix_detail_post" || actionFrom == "remix_detail_click")
        if (action == "show" && isHintSource) {
            return
        }
        if (action == "close" && actionFrom == "remix_detail_post" &&
            currentState.skipRemixDetailPostCloseOnce
        ) {
            setState { copy(skipRemixDetailPostCloseOnce = false) }
            return
        }
        // role_location is the caller's 1-based position or -1; role_id is empty without an item.
        ReportManagerWrapper.onEvent(
            "character_action"
        ) {
            put("entry_source", getEntrySource())
            put("action_type", action)
            put("action_from", actionFrom)
            put("inspiration_id", currentState.inspirationItem?.inspirationId.orEmpty())
            put("role_id", characterItem?.id ?: "")
            put("role_location", position)
            put("key_word", characterSearchQuery?.queryText ?: "")
        }
    }

    /**
     * Read from config on every call, so a changed limit applies without recreating the view
     * model.
     */
    private fun getMaxCharacterCount(): Int {
        return RemixConfigSettings::class.obtainConfig().characterSettings.maxCount
    }

    /**
     * Also read on every call, so handlers check the current flag.
     */
    fun isCharacterFeatureEnabled(): Boolean {
        return RemixConfigSettings::class.obtainConfig().characterSettings.characterEnable
    }

    @VisibleForTesting
    private fun handleUpdateDisplayCharacters(items: List<CharacterItem>) {
        // With the feature off the display list is empty, so the limit check in
        // handleCharacterSearch compares 0 with the maximum.
        val displayItems = if (!isCharacterFeatureEnabled()) emptyList() else items
        setState { copy(displayCharacters = displayItems) }
    }

    private fun fetchRemoteCharacterList(text: String) {
        // Delegates to the imported fetchRemoteCharacterList on IO; each call launches a separate
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            fetchRemoteCharacters(text)
        }
    }

    @VisibleForTesting
    private fun openCharacterSelectionPage(source: CharacterCreateEntrySource) {
        sendEvent(FloatingEvent.OpenCreateCharacterSelectionPage(source))
    }

    /**
     * Hiding clears the stored query. With the feature off, showing is refused but hiding still
     * goes through. Showing hides the suggestions, and hiding shows them again if tags exist.
     * Showing also resets promptState and runs an immediate unfiltered search.
     */
    @VisibleForTesting
    private fun handleCharacterEntryVisible(visible: Boolean) {
        if (!visible) {
            characterSearchQuery = null
        }
        if (!isCharacterFeatureEnabled()) {
            if (visible) {
                return
            }
        }
        setState {
            copy(
                showCharacterList = visible,
                suggestionsRequested = !visible && suggestionTagsState.value.isNotEmpty()
            )
        }
        if (visible) {
            characterListVisibleState.value = true
            promptState.value = ""
            handleCharacterSearch("")
        }
    }

    @VisibleForTesting
    fun handleKeyboardChanged(intent: FloatingIntent.OnKeyboardChanged) {
        // Only the challenge main tab reports keyboard changes; on other tabs nothing happens.
        if (PipStayTabReporter.getCurrentTab() != createMainTabKey("challenge")) return
        val visible = intent.isVisible
        logMessage("onKeyboardChanged: $visible", "FloatingViewModel")

        if (visible) {
            reportCreationPage("input_expand")
        } else {
            reportCreationPage("input_done")
        }
    }

    @VisibleForTesting
    private fun handleOutsideClick() {
    }

    fun onUploadFinished() {
    }

    fun onUploadFailed() {
    }

    /** Clears the uploading flag before a new batch starts uploading. */
    fun resetUploadState() {
        setState { copy(isUploading = false) }
    }

    /** Credits or benefits may change while the host is away, so the commercial text is resolved again. */
    fun onHostResume() {
        updateCommercialInfo()
    }

    @VisibleForTesting
    private fun handleCharacterSelected(item: CharacterItem) {
        // The limit check runs first, so a refused character produces neither reports nor events.
        // The position is 1-based in the picker list, or -1 when the character is not listed.
        if (!canAddCharacter(item)) return
        reportCreationPage("select_character")
        val characterPosition =
            characterItemsState.value.indexOfFirst { it.id == item.id }.takeIf { it >= 0 }?.plus(1)
                ?: -1

        reportCharacterAction(
            action = "select",
            characterItem = item,
            position = characterPosition
        )
        // Selecting closes the list. The insert event carries the consumed search query.
        setState { copy(selectedCharacters = selectedCharacters + item, showCharacterList = false) }
        sendEvent(FloatingEvent.InsertCharacter(item, takeCharacterSearchQuery()))
    }

    @VisibleForTesting
    private fun handleEditRoleClick(item: CharacterItem) {
        // Same 1-based position rule as selection. After the report the list closes, the
        // suggestions return if any exist, and the view opens the edit page.
        val position =
            characterItemsState.value.indexOfFirst { it.id == item.id }.takeIf { it >= 0 }?.plus(1)
                ?: -1
        reportCharacterAction(
            action = "edit",
            characterItem = item,
            position = position
        )
        setState {
            copy(
                showCharacterList = false,
                suggestionsRequested = suggestionTagsState.value.isNotEmpty()
            )
        }
        sendEvent(FloatingEvent.OpenEditCharacterPage(item))
    }

    private fun handleCreateCharacterClick() {
        // 创建角色按钮点击
        reportCreationPage("create_character")
        sendEvent(FloatingEvent.OpenCreateCharacterPage)
    }

    @VisibleForTesting
    private fun handleMaterialButtonClick() {
        // Closes the character entry before the picker opens, so the debounced search does not run
        // behind it.
        hideCharacterEntry()
        // 通知 UI 打开媒体选择器
        sendEvent(FloatingEvent.RequestMediaPick)
        reportCreationPage("add_media_box")
    }

    @VisibleForTesting
    fun characterKey(item: CharacterItem): String {
        return item.id?.toString() ?: "${item.name.orEmpty()}_${item.avatarUrl.orEmpty()}"
    }

    @VisibleForTesting
    private fun handleActionButtonLoadingChange(intent: FloatingIntent.OnActionButtonLoadingChange) {
        // updateLoadingState suspends, so it runs in a coroutine.
        viewModelScope.launch {
            updateLoadingState(intent.isLoading)
        }
    }

    @VisibleForTesting
    private fun handleCommercialClick() {
        // Nothing is shown when no bubble text has been resolved yet.
        currentState.commercialBubbleText?.let {
            sendEvent(FloatingEvent.ShowCommercialBubble(it))
        }
        logMessage("[handleCommercialClick]", "FloatingViewModel")
    }

    fun showCharacterGuideIfNeeded() {
        // The flag is written before the event is sent, so the guide shows at most once while the
        // stored flag persists.
        if (!ReleaseSP.hasShownStoryCharacterGuide.getValue()) {
            ReleaseSP.hasShownStoryCharacterGuide.setValue(true)
            sendEvent(FloatingEvent.ShowCharacterGuide)
        }
    }

    /**
     * Resolves the button and bubble text from the synced model option and stores both in one
     * update.
     */
    fun updateCommercialInfo() {
        viewModelScope.launch {
            val settings: ShortDramaFloatingSettings = ShortDramaFloatingModelState.getSyncedSettings()
            val modelOption: ModelOption = settings.model
            val resolutionConfig: ResolutionOptionConfig? = settings.resolution
            val commercialText: StoryCommercialText = StoryCommercialTextResolver.buildTextWithConfig(modelOption)
            setState { copy(commercialText = commercialText.buttonText, commercialBubbleText = commercialText.bubbleText) }
        }
    }

    fun getEntrySource(): String {
        // Used as entry_source in reports: input_expand for the individual float box and default
        // otherwise.
        return if (currentState.inputBoxType == InputBoxType.IndividualFloatBox) "input_expand" else "default"
    }

    /**
     * Cancels both jobs and closes the agent thread. The collectors started in init end with
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        taskJob?.cancel()
        taskJob = null
        suggestJob?.cancel()
        suggestJob = null
        agentThread?.close()
        agentThread = null
    }

    /** 当前灵感 ID 为空时返回 1，否则返回 0。 */
    fun getInspirationEmptyFlag(): Int {
        val inspirationId = currentState.inspirationItem?.inspirationId
        return if (inspirationId.isNullOrEmpty()) 1 else 0
    }

    fun getCurrentCharacters(): List<CharacterItem> {
        // Priority: selected characters first, then characters cached at open, then characters
        // parsed from the inspiration, keeping those with an id that are not deleted.
        val promptCharacters = currentState.selectedCharacters
        if (promptCharacters.isNotEmpty()) {
            return promptCharacters
        }
        if (currentState.cachedCharacters.isNotEmpty()) {
            return currentState.cachedCharacters
        }
        return currentState.inspirationItem
            ?.let { InspirationReporter.parseCharacters(it) }
            ?.mapNotNull { it.keyOf() }
            ?: emptyList()
    }

    fun buildInputParamsJson(): String {
        // Each item contributes its assetId, or its id when the assetId is blank; items with
        // neither are skipped. Example: assetId x1 plus an item with a blank assetId and id p2
        // gives x1&p2.
        val assetList = currentState.mediaList.mapNotNull { item ->
            item.assetId.takeIf { it.isNotBlank() } ?: item.id.takeIf { it.isNotBlank() }
        }.joinToString("&")
        // Characters without an id are left out of the joined list.
        val characterList = currentState.selectedCharacters.mapNotNull { it.id?.toString() }.joinToString("&")
        // The fields after character_list are written as fixed placeholder values.
        return JSONObject().apply {
            put("prompt", currentState.inputText)
            put("prompt_sug_id", "")
            put("asset_list", assetList)
            put("duration", 0)
            put("character_list", characterList)
            put("theme", "")
        }.toString()
    }

    private fun isProducerSource(enterFrom: String?): Boolean {
        // Only the exact value producer takes the producer branch of handleChallengeClick.
        return enterFrom == "producer"
    }

    private fun appendInspirationCharacters(inspiration: InspirationItem?) {
        // associateBy keeps one entry per characterID, the last one. Entries whose id already
        // appears in the list are skipped, and keyOf drops deleted or id-less ones. New items go
        // after the existing ones.
        if (inspiration == null) return

        val inspirationCharacterList =
            InspirationReporter.parseCharacters(inspiration) ?: return
        val charactersMap = inspirationCharacterList.associateBy { it.characterID }

        characterItemsState.update {
            val existingIds = it.mapNotNull { item -> item.id?.toString() }.toSet()
            it + charactersMap.values
                .filter { character -> character.characterID !in existingIds }
                .mapNotNull { character -> character.keyOf() }
        }
    }

    private fun filterCharacters(queryText: String) {
        // A blank query restores the full display list. Otherwise it keeps names that contain the
        // query, ignoring case. Example: bo matches Bob and ROBOT.
        if (queryText.isBlank()) {
            characterItemsState.value = currentState.displayCharacters
        } else {
            val lowerCaseQuery = queryText.lowercase()
            characterItemsState.value = currentState.displayCharacters.filter { item ->
                item.name.orEmpty().lowercase().contains(lowerCaseQuery)
            }
        }
    }

    private fun hideCharacterEntry() {
        // The gate is closed before promptState is reset, so the debounced collector does not
        // search for the empty text.
        characterListVisibleState.value = false
        promptState.value = ""
        handleCharacterEntryVisible(false)
    }

    @VisibleForTesting
    private fun handleNewCharacterCreated(item: CharacterItem) {
        // Replaces the picker entry with the same key, or appends the item if none matches.
        val itemKey = characterKey(item)
        characterItemsState.update { currentList ->
            val index = currentList.indexOfFirst { characterKey(it) == itemKey }
            if (index != -1) {
                currentList.toMutableList().also { list ->
                    list[index] = item
                }
            } else {
                currentList + item
            }
        }
        // 同步更新已选角色
        val isAlreadySelected =
            currentState.selectedCharacters.any { characterKey(it) == itemKey }
        // A character that is already selected is updated in place. A new one is added only when
        // canAddCharacter allows it, and otherwise the selection is left as it is.
        val shouldInsert = !isAlreadySelected && canAddCharacter(item)
        setState {
            copy(
                selectedCharacters = when {
                    isAlreadySelected -> selectedCharacters.map { if (characterKey(it) == itemKey) item else it }
                    shouldInsert -> selectedCharacters + item
                    else -> selectedCharacters
                }
            )
        }
        // The view gets an update event for a replaced character and an insert event, with the
        // consumed query, for an added one. A refused character gets no event.
        if (isAlreadySelected) {
            sendEvent(FloatingEvent.UpdateCharacter(item))
        } else if (shouldInsert) {
            sendEvent(FloatingEvent.InsertCharacter(item, takeCharacterSearchQuery()))
        }
        // Whatever the outcome, the list closes and the suggestions return if any exist.
        setState {
            copy(
                showCharacterList = false,
                suggestionsRequested = suggestionTagsState.value.isNotEmpty()
            )
        }
    }

    @VisibleForTesting
    private fun handleExpandedSizeObserved(intent: FloatingIntent.OnExpandedSizeObserved) {
        // The measured size is stored before the dimensions are recomputed, because the
        // recomputation reads it.
        setState { copy(expandSize = intent.size) }
        logMessage("[onViewAttached] size ${intent.size}", "FloatingViewModel")
        updateContainerDimensions()
    }

    private fun canAddCharacter(item: CharacterItem): Boolean {
        // Re-selecting an already selected key is always allowed. Example: with a maximum of 3 and
        // three selected, a new character is refused while an already selected one passes.
        val selectedKeys = currentState.selectedCharacters.map { characterKey(it) }.toSet()
        return selectedKeys.contains(characterKey(item)) || selectedKeys.size < getMaxCharacterCount()
    }

    private fun handleImageRemove(intent: FloatingIntent.OnImageRemove) {
        // Removing an item goes through the media update path, which resizes the container, and
        // then cancels the current task, which also cancels any pending submission.
        val remainingItems = currentState.mediaList.filter { it.id != intent.itemId }
        handleMediaItemsUpdate(FloatingIntent.OnMediaItemsUpdate(remainingItems))
        cancelCurrentTask()
    }

    fun reUpload(itemId: String) {
        // Only an item in a failed upload state is re-sent; a missing item or one in any other
        // state is just logged.
        val item = currentState.mediaList.firstOrNull { it.id == itemId }
        if (item != null && item.state.isUploadFailed()) {
            uploadMedias(
                medias = listOf(item.toMediaItem()),
                onSuccess = {},
                onError = { errorCode, errorMsg ->
                    logMessage("upload medias errorCode: $errorCode, errorMsg: $errorMsg")
                    sendEvent(FloatingEvent.OnUploadFailed)
                }
            )
            return
        }
        logMessage(
            "Invalid item for reupload: itemId=$itemId, state=${item?.state}",
            "FloatingViewModel"
        )
    }

    @VisibleForTesting
    private fun handleReset() {
        // Cancels without the OnTaskCanceled event and stops any suggestion load. It then clears
        // media, selections, tags and picker items and resizes the container.
        characterSearchQuery = null
        cancelCurrentTask(false)
        // 清除推荐数据
        suggestJob?.cancel()
        setState { copy(mediaList = emptyList(), selectedCharacters = emptyList()) }
        setState { copy(suggestionsRequested = false, showCharacterList = false) }
        suggestionTagsState.update { emptyList() }
        characterItemsState.update { emptyList() }
        updateContainerDimensions()
    }

    @VisibleForTesting
    private fun handleKeyboardOffsetUpdate(offset: Int) {
        setState { copy(keyboardOffset = offset) }
    }

    @VisibleForTesting
    private fun handleAtButtonClick() {
        // With the feature off the click does nothing. Otherwise the suggestions are hidden before
        // the symbol is inserted.
        if (!isCharacterFeatureEnabled()) return
        // @按钮点击：上报 add_character
        reportCreationPage("add_character")
        setState { copy(suggestionsRequested = false) }

        // 延迟 50ms 后再插入 @ 符号
        viewModelScope.launch {
            delay(50L)
            sendEvent(FloatingEvent.InsertAtSymbol)
        }
    }

    @VisibleForTesting
    private fun updateContainerDimensions() {
        val hasMedia = currentState.mediaList.isNotEmpty()
        val (containerHeight, containerWidth) = (if (hasMedia) currentState.expandSize else currentState.expandedWithoutImageSize).let { it.height() to it.width() }
        val scaledHeight = getScaledHeight(1f, hasMedia)

        setState {
            copy(
                containerHeight = containerHeight,
                containerWidth = containerWidth,
                collapsedHeight = containerHeight,
                collapsedScaleY = scaledHeight
            )
        }
    }

    companion object {
        /**
         * Width and height in pixels from the system display metrics, read on first access and
         * then kept for the life of the process.
         */
        val screenSize: Pair<Int, Int> by lazy {
            val metrics = Resources.getSystem().displayMetrics
            Pair(metrics.widthPixels, metrics.heightPixels)
        }
    }
}
