package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCreationMode
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSection
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRandomPrompt
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleTopAccessoryState
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaTopic
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.widget.Attachment
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart

/*
 * The state steps ShortDramaCreationViewModel applies inside setState, one per intent or load
 * result. The topic steps hand on to the topic reducers in ShortDramaCreationStateReducers.
 */

fun ShortDramaUiState.selectCreationMode(creationMode: DramaCreationMode): ShortDramaUiState =
    copy(creationMode = creationMode)

fun ShortDramaUiState.updateInputText(text: String): ShortDramaUiState = copy(inputText = text)

/** Forgets the applied random prompt, so edited text is no longer submitted as generated. */
fun ShortDramaUiState.clearGeneratedPrompt(): ShortDramaUiState =
    copy(randomPromptId = "", randomPromptContent = "")

fun ShortDramaUiState.updateRichInputText(text: String): ShortDramaUiState = copy(richInputText = text)

fun ShortDramaUiState.updateSelectedModelId(modelId: String?): ShortDramaUiState =
    copy(selectedModelId = modelId)

fun ShortDramaUiState.updateReferenceAttachments(attachments: List<Attachment>): ShortDramaUiState =
    copy(referenceAttachments = attachments)

fun ShortDramaUiState.consumePendingCastingRole(): ShortDramaUiState = copy(pendingCastingRole = null)

/**
 * Stores the user's own role. With forcePreview (the casting entry was waiting for it) a found
 * role is also queued for preview and the entry stops loading.
 */
fun ShortDramaUiState.applyResolvedSelfRole(
    info: RealPersonRoleInfo?,
    forcePreview: Boolean,
): ShortDramaUiState = copy(
    selfRole = info,
    pendingCastingRole = if (forcePreview && info != null) info else pendingCastingRole,
    isCastingEntryProcessing = if (forcePreview) false else isCastingEntryProcessing,
)

/** The casting editor opens for info, so the casting entry stops loading. */
fun ShortDramaUiState.openCastingEditor(info: RealPersonRoleInfo): ShortDramaUiState =
    copy(selfRole = selfRole ?: info, isCastingEntryProcessing = false)

fun ShortDramaUiState.applyTopicSections(sections: List<DramaTopicSection>): ShortDramaUiState =
    applySections(sections)

fun ShortDramaUiState.applyTopicTokens(topics: List<ShortDramaTopic>): ShortDramaUiState =
    applyAppliedTopics(topics)

fun ShortDramaUiState.discardTopicSelection(): ShortDramaUiState = clearTopicSelection()

/** Null when topicId names no enabled topic, so the caller can skip the update. */
fun toggleTopicSelection(state: ShortDramaUiState, topicId: String): ShortDramaUiState? =
    state.toggleTopicSelection(topicId)

/** Null when topicId is not selected. */
fun removeTopicSelection(state: ShortDramaUiState, topicId: String): ShortDramaUiState? =
    state.removeTopic(topicId)

fun ShortDramaUiState.updateCommercialState(creditBalance: Long, hasLoggedIn: Boolean): ShortDramaUiState =
    copy(creditCount = creditBalance, isLoginLikeState = hasLoggedIn)

/** Without a resource the VIP entry is hidden; vipButtonText, when set, wins over the resource's text. */
fun ShortDramaUiState.updateVipEntranceResource(
    resource: VipEntranceResource?,
    vipButtonText: String,
): ShortDramaUiState = copy(
    showVipCta = resource != null,
    vipButtonText = vipButtonText.ifBlank { resource?.text.orEmpty() },
    vipButtonSchemaUrl = resource?.schemaUrl,
)

/** The random prompt becomes the input text and is remembered as the generated prompt. */
fun ShortDramaUiState.applyRandomPrompt(prompt: ShortDramaRandomPrompt): ShortDramaUiState = copy(
    inputText = prompt.content,
    randomPromptId = prompt.id,
    randomPromptContent = prompt.content,
    lastAppliedRandomPrompt = prompt.content,
)

fun ShortDramaUiState.applyInit(
    initParams: ShortDramaInitParams,
    conversationalScripts: List<MessagePart>,
): ShortDramaUiState = copy(
    initParams = initParams,
    conversationalPreMessages = conversationalScripts,
    pageReady = true,
)

/**
 * Only while the page holds no input yet: restores the draft, or without one seeds the text and
 * attachments.
 */
fun ShortDramaUiState.restoreDraftIfAbsent(
    draftSnapshot: ShortDramaInputDraftSnapshot?,
    inputTextSeed: String,
    attachmentSeed: List<Attachment>,
): ShortDramaUiState {
    if (inputText.isNotBlank() || referenceAttachments.isNotEmpty()) return this
    return draftSnapshot?.applyDraftSnapshot(this)
        ?: copy(inputText = inputTextSeed, referenceAttachments = attachmentSeed)
}

fun ShortDramaUiState.selectOutline(outline: ShortDramaStoryOutline, title: String): ShortDramaUiState =
    copy(selectedOutlineId = outline.id, selectedOutlineTitle = title)

fun ShortDramaUiState.applyRoleExposureLoading(): ShortDramaUiState =
    copy(roleTopAccessoryState = ShortDramaRoleTopAccessoryState.loading())

fun ShortDramaUiState.applyRoleExposure(state: ShortDramaRoleTopAccessoryState): ShortDramaUiState =
    copy(roleTopAccessoryState = state)
