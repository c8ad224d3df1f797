/*
 * Links the input box UI state to a MarketingDraftStore and republishes the store's projection as
 * a StateFlow. UI states enter through observe, which records the prompt, classifies prompt edits,
 * mirrors attachments and then emits. The apply and remove calls change the store directly and may
 * push a new prompt back to the UI through a callback. echoPrompt and pendingResourceIds connect
 * these two paths. Submission resyncs attachments before asking the store for a snapshot. Every
 * public member first returns early when changeQuickRedirect is set and PatchProxy reports the
 * call handled.
 */
package com.bytedance.pippit.inputbox.marketing

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Flattens the three outcomes so that at most one field is set. Ready carries only the snapshot,
 * Blocked only the message, and NotMarketing neither. When both fields are null, the send is not a
 * marketing one.
 */
internal fun MarketingSubmitSnapshotResult.toSubmitResolution(): MarketingSubmitResolution {
    return when (this) {
        MarketingSubmitSnapshotResult.NotMarketing -> MarketingSubmitResolution(snapshot = null, blockMessage = null)
        is MarketingSubmitSnapshotResult.Ready -> MarketingSubmitResolution(snapshot = snapshot, blockMessage = null)
        is MarketingSubmitSnapshotResult.Blocked -> MarketingSubmitResolution(
            snapshot = null,
            blockMessage = reason.message(),
        )
    }
}

/**
 * Used as an expression with no else branch, so the when must cover every reason. A new reason
 * fails to compile until it is given a message here.
 */
private fun MarketingSubmitBlockReason.message(): String = when (this) {
    MarketingSubmitBlockReason.MATERIAL_PREPARING ->
        "素材处理中，请稍后发送"

    // A failed preparation and a resource without an asset identity share one message.
    MarketingSubmitBlockReason.MATERIAL_PREPARE_FAILED,
    MarketingSubmitBlockReason.MISSING_ASSET_IDENTITY,
        -> "素材处理失败，请重新上传或删除"

    MarketingSubmitBlockReason.EMPTY_MARKETING_INPUT ->
        "请选择模板或补充创作内容"

    // The three stale-selection reasons share one message.
    MarketingSubmitBlockReason.INVALID_TEMPLATE,
    MarketingSubmitBlockReason.INVALID_HOOK,
    MarketingSubmitBlockReason.INVALID_VISUAL_STYLE,
        -> "创意选择已失效，请重新选择"
}

/**
 * The constructor arguments only seed the store in init; activateMarketingScene becomes
 * forceDraft.
 */
class MarketingInputBridge(
    initialTemplate: MarketingTemplateDraft? = null,
    initialPrompt: String = "",
    sessionId: String? = null,
    entrySource: String = "marketing_creative_toolbar",
    restoredDraft: MarketingDraftV1? = null,
    initialResources: List<MarketingResourceDraft> = emptyList(),
    activateMarketingScene: Boolean = false,
) {
    private lateinit var draftStore: MarketingDraftStore
    /**
     * After init, emitProjection is the only writer; projectionFlow exposes the same flow as
     * read-only.
     */
    private lateinit var mutableProjectionFlow: MutableStateFlow<MarketingInputProjection?>
    lateinit var projectionFlow: StateFlow<MarketingInputProjection?>
        private set
    /**
     * Holds the prompt that the bridge itself just pushed to the UI. When the next UI state
     * carries exactly this text, onUiStateChanged consumes it instead of recording a user edit.
     * For example, applyPayload pushes "Ad copy", and the incoming state "Ad copy" is skipped
     * once.
     */
    private var echoPrompt: String? = null
    /**
     * Ids of the template resources that the UI has not yet shown. While some are absent from the
     * attachments, syncResources tells the store not to drop missing resources. A null value means
     * nothing is pending.
     */
    private var pendingResourceIds: Set<String>? = null
    /**
     * Holds the latest input text seen by observe, starting from initialPrompt. applyHookAndStyle
     * and applyPayload pass it to the store as the current prompt.
     */
    lateinit var currentPrompt: String
        private set

    init {
        val quickRedirect = changeQuickRedirect
        // If the redirect handles construction, none of the lateinit fields below are assigned.
        if (quickRedirect == null || !PatchProxy.a(
                arrayOf<Any?>(
                    initialTemplate,
                    initialPrompt,
                    sessionId,
                    entrySource,
                    restoredDraft,
                    initialResources,
                    (if (activateMarketingScene) 1 else 0).toByte()
                ), this, quickRedirect, false, 75707
            ).a
        ) {
            draftStore = MarketingDraftStore.createStore(
                template = initialTemplate,
                defaultPrompt = initialPrompt,
                sessionId = sessionId,
                entrySource = entrySource,
                currentDraft = restoredDraft,
                initialResources = initialResources,
                forceDraft = activateMarketingScene,
            )
            currentPrompt = initialPrompt
            // Seeding with the store's projection lets collectors see a value before any UI state
            // arrives.
            mutableProjectionFlow = MutableStateFlow(draftStore.projection)
            projectionFlow = mutableProjectionFlow
        }
    }

    /**
     * Each collected state is processed in a fixed order: record the prompt, classify the prompt
     * change against the previous state, sync attachments, then emit once.
     */
    fun observe(scope: CoroutineScope, flow: Flow<InputBoxUiState>) {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(scope, flow, this, quickRedirect, false, 75694).a) return
        scope.launch {
            var previous: InputBoxUiState? = null
            flow.collectLatest { state ->
                currentPrompt = state.inputText.text
                onUiStateChanged(previous, state)
                syncResources(state)
                emitProjection()
                // previous advances only after processing, so the next state is compared with this
                // one.
                previous = state
            }
        }
    }

    /**
     * 提交边界快照：先同步素材，再基于同一状态生成快照。
     */
    fun buildSubmitSnapshot(
        finalPrompt: String,
        inputBoxState: InputBoxUiState,
    ): MarketingSubmitSnapshotResult {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirect = PatchProxy.a(finalPrompt, inputBoxState, this, quickRedirect, false, 75696)
            if (redirect.a) return redirect.b as MarketingSubmitSnapshotResult
        }
        // Resources are synced first so the snapshot reflects the same attachments as the prompt
        // and rewrite fields read below.
        syncResources(inputBoxState)
        return draftStore.createSubmitSnapshot(
            finalPrompt = finalPrompt,
            finalAttributedText = inputBoxState.inputText.text,
            rewrite = inputBoxState.isRewriteApplied,
            originalBeforeRewrite = inputBoxState.originalPromptBeforeRewrite,
        )
    }

    fun resetDraft(revision: Long?) {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(revision, this, quickRedirect, false, 75701).a) return
        // The store decides from the revision whether to clear. The bridge drops its echo and
        // pending ids either way, then emits.
        draftStore.clearIfRevision(revision)
        echoPrompt = null
        pendingResourceIds = null
        emitProjection()
    }

    fun syncResources(inputBoxState: InputBoxUiState) {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(inputBoxState, this, quickRedirect, false, 75703).a) return
        // Attachments of type character, matched case-insensitively, never reach the store. Every
        // other attachment is reported as user-added. Loading maps to preparing, success to ready,
        // and all three failure states to failed.
        val resources = inputBoxState.attachments
            .filterNot { it.type.equals("character", ignoreCase = true) }
            .map { attachment ->
                MarketingResourceDraft(
                    localStableId = attachment.id,
                    kind = attachment.type,
                    origin = MarketingResourceOrigin.USER_ADDED,
                    uploadState = when (attachment.state) {
                        AttachmentState.LOADING -> MarketingResourceUploadState.PREPARING
                        AttachmentState.SUCCESS -> MarketingResourceUploadState.READY
                        AttachmentState.FAILED,
                        AttachmentState.VALIDATION_FAILED,
                        AttachmentState.UPLOAD_FAILED -> MarketingResourceUploadState.FAILED
                    },
                    assetId = attachment.assetId,
                    pippitAssetId = attachment.pippitAssetId,
                )
            }
        val resourceIds = resources.map(MarketingResourceDraft::localStableId).toSet()
        // The set is complete when nothing is pending or every pending id is present. For example,
        // pending {a, b} with attachments {a} gives false, so missing resources are kept. Once {a,
        // b} appear, it gives true and pending is cleared.
        val complete = pendingResourceIds == null || resourceIds.containsAll(pendingResourceIds.orEmpty())
        draftStore.syncResources(resources, dropMissing = complete)
        if (complete) pendingResourceIds = null
    }

    fun onUiStateChanged(
        previous: InputBoxUiState?,
        current: InputBoxUiState,
    ) {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(previous, current, this, quickRedirect, false, 75700).a) return
        // The first state has nothing to compare against, so it never counts as an edit.
        if (previous == null) return
        // The echo is consumed only on an exact text match. Any other text leaves it set and goes
        // on to be classified as usual.
        if (echoPrompt == current.inputText.text) {
            echoPrompt = null
            return
        }
        // States whose prompt and rewrite fields are all unchanged, such as attachment-only
        // updates, do not touch the prompt.
        if (
            previous.inputText.text == current.inputText.text &&
            previous.isRewriteApplied == current.isRewriteApplied &&
            previous.originalPromptBeforeRewrite == current.originalPromptBeforeRewrite
        ) {
            return
        }
        // An applied rewrite wins. Rewrite going from on to off counts as a restore, and anything
        // else is user input. For example, previous rewrite true and current false gives RESTORE.
        val source = when {
            current.isRewriteApplied -> MarketingPromptMutationSource.REWRITE
            previous.isRewriteApplied && !current.isRewriteApplied -> MarketingPromptMutationSource.RESTORE
            else -> MarketingPromptMutationSource.USER_INPUT
        }
        draftStore.updatePrompt(
            text = current.inputText.text,
            source = source,
            rewriteOriginal = current.originalPromptBeforeRewrite.takeIf { current.isRewriteApplied },
        )
    }

    fun emitProjection() {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 75705).a) return
        // StateFlow skips equal values, so an unchanged data-class projection does not notify
        // collectors.
        mutableProjectionFlow.value = draftStore.projection
    }

    fun getResourceOrigin(localStableId: String): MarketingResourceOrigin? {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirect = PatchProxy.a(localStableId, this, quickRedirect, false, 75695)
            if (redirect.a) return redirect.b as MarketingResourceOrigin?
        }
        // Returns null when there is no draft or no resource has this id.
        return draftStore.draft?.resources?.find {
            it.localStableId == localStableId
        }?.origin
    }

    fun applyHookAndStyle(
        hook: MarketingHookDraft?,
        visualStyle: MarketingVisualStyleDraft?,
    ): MarketingApplyResult {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirect = PatchProxy.a(hook, visualStyle, this, quickRedirect, false, 75702)
            if (redirect.a) return redirect.b as MarketingApplyResult
        }
        // Revision 0 stands in for the absence of a draft. Unlike applyPayload, this call never
        // pushes a prompt to the UI.
        val revision = draftStore.draft?.revision ?: 0L
        val result = draftStore.applyHookAndVisualStyle(hook, visualStyle, revision, currentPrompt)
        emitProjection()
        return result
    }

    fun resolveSubmission(
        finalPrompt: String,
        inputBoxState: InputBoxUiState,
    ): MarketingSubmitResolution {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirect = PatchProxy.a(finalPrompt, inputBoxState, this, quickRedirect, false, 75709)
            if (redirect.a) return redirect.b as MarketingSubmitResolution
        }
        // Runs the same sync-then-snapshot path and only reshapes the result.
        return buildSubmitSnapshot(finalPrompt, inputBoxState).toSubmitResolution()
    }

    fun handleAction(
        action: MarketingInputAction,
        updatePrompt: (String) -> Unit,
    ): MarketingInputProjection? {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirect = PatchProxy.a(action, updatePrompt, this, quickRedirect, false, 75691)
            if (redirect.a) return redirect.b as MarketingInputProjection?
        }
        // Each action returns the store's projection, which may be null.
        val projection = when (action) {
            MarketingInputAction.REMOVE_TEMPLATE -> draftStore.clearUserMaterials()
            MarketingInputAction.REMOVE_HOOK -> draftStore.removeHook()
            MarketingInputAction.REMOVE_VISUAL_STYLE -> draftStore.removeVisualStyle()
        }
        // Only a successful template removal rewrites the UI prompt. It clears pending ids so that
        // later syncs may drop missing resources.
        if (action == MarketingInputAction.REMOVE_TEMPLATE && projection != null) {
            pendingResourceIds = null
            // The echo is set before the callback, so a UI state produced by updatePrompt is
            // already recognized as the bridge's own.
            echoPrompt = projection.prompt
            updatePrompt(projection.prompt)
        }
        emitProjection()
        return projection
    }

    fun applyPayload(
        payload: MarketingApplyPayload,
        updatePrompt: (String) -> Unit,
    ): MarketingApplyResult {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirect = PatchProxy.a(payload, updatePrompt, this, quickRedirect, false, 75699)
            if (redirect.a) return redirect.b as MarketingApplyResult
        }
        val revision = draftStore.draft?.revision ?: 0L
        val result = draftStore.applyTemplate(payload, revision, currentPrompt)
        // Only an Applied result touches the UI. Any other result just re-emits and is returned as
        // is.
        if (result is MarketingApplyResult.Applied) {
            echoPrompt = result.projection.prompt
            // Records every payload resource id so they survive syncs until the UI shows them all.
            pendingResourceIds = payload.resources.map(MarketingResourceDraft::localStableId).toSet()
            updatePrompt(result.projection.prompt)
        }
        emitProjection()
        return result
    }

    fun replaceResource(
        localStableId: String,
        replacement: MarketingResourceDraft,
    ): MarketingInputProjection? {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirect = PatchProxy.a(localStableId, replacement, this, quickRedirect, false, 75697)
            if (redirect.a) return redirect.b as MarketingInputProjection?
        }
        // Returns the store's projection and emits after the replacement, even when the store
        // returns null.
        return draftStore.replaceResource(localStableId, replacement).also {
            emitProjection()
        }
    }

    fun updateUploadState(
        localStableId: String,
        uploadState: MarketingResourceUploadState,
        assetId: String?,
        pippitAssetId: String?,
    ): MarketingInputProjection? {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirect = PatchProxy.a(localStableId, uploadState, assetId, pippitAssetId, this, quickRedirect, false, 75704)
            if (redirect.a) return redirect.b as MarketingInputProjection?
        }
        // Passes the upload outcome to the store and emits afterward, whatever the store returns.
        return draftStore.updateResourceUploadState(
            localStableId = localStableId,
            uploadState = uploadState,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
        ).also { emitProjection() }
    }

    val draft: MarketingDraftV1?
        get() {
            val quickRedirect = changeQuickRedirect
            if (quickRedirect != null) {
                val redirect = PatchProxy.a(this, quickRedirect, false, 75693)
                if (redirect.a) return redirect.b as MarketingDraftV1?
            }
            // Returns the store's current draft, or null when it has none.
            return draftStore.draft
        }

    val templateResourceIds: Set<String>
        get() {
            val quickRedirect = changeQuickRedirect
            if (quickRedirect != null) {
                val redirect = PatchProxy.a(this, quickRedirect, false, 75706)
                @Suppress("UNCHECKED_CAST")
                if (redirect.a) return redirect.b as Set<String>
            }
            // Lists the ids of resources that originate from a template. It is empty when there is
            // no draft or no such resource.
            return draftStore.draft?.resources
                ?.filter { it.origin == MarketingResourceOrigin.TEMPLATE }
                ?.map(MarketingResourceDraft::localStableId)
                ?.toSet()
                .orEmpty()
        }

    companion object {
        /**
         * Shared by all instances, and checked at the start of every public member.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
