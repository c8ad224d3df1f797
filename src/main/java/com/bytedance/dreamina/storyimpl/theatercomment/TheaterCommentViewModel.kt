/*
 * Runs the state machine behind a comment panel: intents from the UI go to handleIntent, which
 * loads comment pages and reply pages, edits the input, and posts, likes, deletes or retries
 * comments through TheaterCommentService. Each change builds a new roots list, turns it into
 * display rows with buildRows, writes both into the UI state, and usually saves the page through
 * sessionStore so a later Init can restore it from a snapshot. The comment count is held in the UI
 * state and in TheaterCommentCountStore, keyed by inspirationId. Posts, likes and deletes update
 * the screen before the server answers and roll back on failure. Actions that need a signed-in
 * user are parked in pendingLoginAction until ContinuePendingSubmit supplies a user.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import android.os.SystemClock
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentCountStore
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentService
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentServiceProvider
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentText
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The service is a mutable constructor parameter defaulting to the shared provider, so another
 * TheaterCommentService can be swapped in. Coroutines run in viewModelScope, so they are cancelled
 * with the view model.
 */
internal class TheaterCommentViewModel(
    internal var service: TheaterCommentService = TheaterCommentServiceProvider.service,
) : BaseMviViewModel<TheaterCommentUiState, TheaterCommentIntent, TheaterCommentEvent>() {

    /**
     * Measured text layouts, keyed by every input that affects measurement. The map is cleared
     * only when the panel metrics change, which drops entries measured for the old width, density
     * or font scale.
     */
    private val contentLayoutCache = object : LinkedHashMap<ContentLayoutCacheKey, TheaterCommentContentLayout>() {}

    /**
     * Optional persistence. Every sessionStore call is null-safe, so without a store the panel
     * still works but nothing is restored on the next Init.
     */
    internal var sessionStore: TheaterCommentSessionStore? = null
    /**
     * Only the initial-page load is tracked here, so a retry or a re-Init can cancel a load that
     * is still running.
     */
    private var loadJob: Job? = null
    /**
     * At most one action waits for login; a newer login-gated action overwrites an older one.
     */
    private var pendingLoginAction: PendingLoginAction? = null
    /**
     * Deadline on the elapsedRealtime clock; until it passes, non-forced reply clearing is
     * ignored.
     */
    private var replyCooldownUntil: Long = 0L

    fun setSessionStore(store: TheaterCommentSessionStore) {
        this.sessionStore = store
    }

    override fun createInitialState(): TheaterCommentUiState = TheaterCommentUiState()

    /**
     * Each intent maps to exactly one handler. The Clear and Cancel variants share
     * clearReplyIfNeeded and differ only in whether the cooldown is honoured.
     */
    override fun handleIntent(uiIntent: TheaterCommentIntent) {
        when (uiIntent) {
            is TheaterCommentIntent.Init -> handleInit(uiIntent)
            TheaterCommentIntent.RetryLoad -> loadInitialPage()
            TheaterCommentIntent.LoadMoreRoots -> loadMoreRoots()
            is TheaterCommentIntent.ExpandReplies -> expandReplies(uiIntent.commentId)
            is TheaterCommentIntent.ToggleContentExpanded -> updateComment(uiIntent.commentId, persist = true) { item ->
                TheaterCommentReporter.reportReplyToggle(currentState.context, item)
                // Expanding text is a view-only flag, but it is persisted so a restored snapshot
                // keeps the same expansion.
                item.copy(isContentExpanded = !item.isContentExpanded)
            }
            is TheaterCommentIntent.UpdateInputText -> updateInputText(uiIntent.text)
            is TheaterCommentIntent.UpdateInputValue -> updateInputValue(uiIntent.value)
            is TheaterCommentIntent.UpdatePanelMetrics -> updatePanelMetrics(uiIntent)
            TheaterCommentIntent.ClickSend -> submitComment()
            is TheaterCommentIntent.ContinuePendingSubmit -> continuePendingSubmit(uiIntent.user)
            is TheaterCommentIntent.ReplyToComment -> enterReplyMode(uiIntent.commentId, reportAction = true)
            TheaterCommentIntent.ClearReplyIfInputEmpty -> clearReplyIfNeeded(force = false)
            TheaterCommentIntent.CancelReplyIfInputEmpty -> clearReplyIfNeeded(force = true)
            is TheaterCommentIntent.ToggleLike -> toggleLike(uiIntent.commentId)
            is TheaterCommentIntent.DeleteComment -> deleteComment(uiIntent.commentId, reportAction = true)
            is TheaterCommentIntent.RetryPublish -> retryPublish(uiIntent.commentId)
            // Only the highlight is cleared; scrollToCommentId is left as it is.
            TheaterCommentIntent.ClearHighlight -> setState { copy(highlightCommentId = null) }
        }
    }

    /**
     * Picks between restoring a saved session and a fresh network load. A count already in
     * TheaterCommentCountStore wins over the count passed with the intent, so a count changed
     * elsewhere for the same inspirationId is not overwritten by a stale value.
     */
    private fun handleInit(intent: TheaterCommentIntent.Init) {
        val storedCount = TheaterCommentCountStore.getCount(intent.context.inspirationId)
        val initialCount = storedCount ?: intent.initialCount
        val context = intent.context.copy(currentUser = intent.currentUser)
        val snapshot = sessionStore?.loadSnapshot(context.inspirationId)
        // A snapshot is used only when matchesAnchor accepts the current context. A snapshot that
        // fails this check is logged and ignored, and the panel loads from the network instead.
        val canRestoreSnapshot = snapshot?.matchesAnchor(context) == true
        BLog.info(
            TAG,
            "[handleInit] inspirationId=${context.inspirationId}, initialCount=${intent.initialCount}, " +
                "storedCount=$storedCount, hasSnapshot=${snapshot != null}, canRestoreSnapshot=$canRestoreSnapshot, anchor=${context.describeAnchor()}"
        )
        if (snapshot != null && canRestoreSnapshot) {
            restoreSnapshot(snapshot, context)
            return
        }
        if (snapshot != null) {
            BLog.info(TAG, "[handleInit] skip snapshot because anchor target missing, inspirationId=${context.inspirationId}")
        }
        // Resets the lists and cursor before loading, so rows from an earlier session never show
        // while the first page is in flight.
        setState {
            copy(
                context = context,
                commentCount = initialCount,
                isInitialLoading = true,
                roots = emptyList(),
                rows = emptyList(),
                hasMoreRoot = true,
                rootCursor = null,
            )
        }
        loadInitialPage()
    }

    /**
     * Rebuilds the screen from a saved snapshot without a network call. The snapshot's count is
     * written back into TheaterCommentCountStore and announced, so other listeners match the
     * restored panel.
     */
    private fun restoreSnapshot(snapshot: TheaterCommentSnapshot, context: TheaterCommentContext) {
        val normalizedRoots = snapshot.roots
            .normalizeRoots()
            .pinAnchorToTop(context)
        // Highlight and scroll target are set only if the anchor's deepestId is actually present
        // in the restored tree; otherwise both become null.
        val anchorTargetId = context.anchor?.deepestId
            ?.takeIf { normalizedRoots.findComment(it) != null }
        val restoredCount = snapshot.commentCount
        TheaterCommentCountStore.setCount(context.inspirationId, restoredCount)
        setState {
            copy(
                context = context,
                roots = normalizedRoots,
                rows = buildRows(normalizedRoots, context, contentMeasureSpec),
                commentCount = restoredCount,
                isInitialLoading = false,
                hasMoreRoot = snapshot.hasMoreRoot,
                rootCursor = snapshot.rootCursor,
                loadError = false,
                highlightCommentId = anchorTargetId,
                scrollToCommentId = anchorTargetId,
            )
        }
        sendEvent(TheaterCommentEvent.CommentCountChanged(context.inspirationId, restoredCount))
        // Focus is requested at most once per view model: shouldRequestInputFocus needs
        // inputFocusRequestId to be 0, and requestInputFocus raises it.
        if (shouldRequestInputFocus(restoredCount, context)) {
            requestInputFocus()
        }
        BLog.info(
            TAG,
            "[restoreSnapshot] inspirationId=${context.inspirationId}, rootSize=${normalizedRoots.size}, " +
                "hasMore=${snapshot.hasMoreRoot}, pageKeys=${snapshot.loadedPageKeys}, anchorTargetId=$anchorTargetId"
        )
    }

    private fun updatePanelMetrics(intent: TheaterCommentIntent.UpdatePanelMetrics) {
        // Non-positive metrics are dropped, for example a 0-px width reported before layout, so
        // rows are never measured against an empty panel.
        if (intent.panelWidthPx <= 0 || intent.density <= 0f || intent.fontScale <= 0f) return
        val measureSpec = TheaterCommentContentMeasureSpec(
            panelWidthPx = intent.panelWidthPx,
            density = intent.density,
            fontScale = intent.fontScale,
        )
        // An equal spec returns early, so repeated metric reports cost nothing and keep the cache.
        if (measureSpec == currentState.contentMeasureSpec) return
        contentLayoutCache.clear()
        val context = currentState.context
        setState {
            copy(
                contentMeasureSpec = measureSpec,
                rows = buildRows(roots, context, measureSpec),
            )
        }
    }

    /**
     * Fetches the first page of 20 roots with a null cursor. Does nothing until Init has set a
     * context.
     */
    private fun loadInitialPage() {
        val context = currentState.context ?: return
        // Cancelling first makes the latest request win: a RetryLoad during a slow load cannot be
        // overwritten later by the older response.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            setState { copy(isInitialLoading = true, loadError = false) }
            val result = runCatching {
                // runCatching turns any thrown error into the failure branch, which only sets
                // loadError and keeps whatever roots are shown.
                service.fetchComments(context = context, cursor = null, pageSize = 20)
            }
            result.onSuccess { page ->
                val roots = page.comments.normalizeRoots()
                setState {
                    val anchoredRoots = roots.pinAnchorToTop(context)
                    val anchorTargetId = context.anchor?.deepestId
                        ?.takeIf { anchoredRoots.findComment(it) != null }
                    copy(
                        isInitialLoading = false,
                        roots = anchoredRoots,
                        rows = buildRows(anchoredRoots, context, contentMeasureSpec),
                        hasMoreRoot = page.nextCursor != null,
                        rootCursor = page.nextCursor,
                        highlightCommentId = anchorTargetId ?: highlightCommentId,
                        scrollToCommentId = anchorTargetId,
                        loadError = false,
                    )
                }
                // The first page is stored under the page key for a null cursor. The count is then
                // re-read from the store, so a count changed by another screen wins over the one
                // set at Init.
                saveSession(rootPageKey(null))
                syncCountFromStore(context)
                if (shouldRequestInputFocus(currentState.commentCount, context)) {
                    requestInputFocus()
                }
            }
            result.onFailure {
                setState { copy(isInitialLoading = false, loadError = true) }
            }
        }
    }

    /**
     * Appends the next page of roots. It is skipped while a page load is already marked in
     * progress or when the last response had no next cursor.
     */
    private fun loadMoreRoots() {
        val state = currentState
        val context = state.context ?: return
        if (state.isLoadingMore || !state.hasMoreRoot) return
        // The cursor is captured before launching, so the saved page key names the page that was
        // requested even if state changes meanwhile.
        val pageCursor = state.rootCursor
        viewModelScope.launch {
            setState { copy(isLoadingMore = true) }
            val result = runCatching {
                service.fetchComments(context = context, cursor = pageCursor, pageSize = 20)
            }
            result.onSuccess { page ->
                val mergedRoots = mergeRoots(currentState.roots, page.comments).pinAnchorToTop(context)
                setState {
                    copy(
                        isLoadingMore = false,
                        roots = mergedRoots,
                        rows = buildRows(mergedRoots, context, contentMeasureSpec),
                        hasMoreRoot = page.nextCursor != null,
                        rootCursor = page.nextCursor,
                        loadError = false,
                    )
                }
                // Page keys come from the requested cursor, so each loaded page is saved under its
                // own key.
                sessionStore?.upsertPage(
                    context = context,
                    roots = mergedRoots,
                    commentCount = currentState.commentCount,
                    rootCursor = page.nextCursor,
                    hasMoreRoot = page.nextCursor != null,
                    pageKey = rootPageKey(pageCursor),
                )
            }
            // A failed extra page only clears the loading flag and shows a toast; loadError stays
            // false, so the list already shown stays usable.
            result.onFailure {
                setState { copy(isLoadingMore = false) }
                sendEvent(TheaterCommentEvent.ShowToast("加载失败，请稍后重试"))
            }
        }
    }

    /**
     * Loads up to 5 more replies for a top-level comment. For example, with replyCount 7 and 5
     * replies loaded, it fetches from replyCursor. With 7 of 7 loaded, the size check returns
     * early.
     */
    private fun expandReplies(commentId: String) {
        val state = currentState
        val context = state.context ?: return
        val target = state.roots.findComment(commentId) ?: return
        if (!target.isTopLevel || target.isRepliesLoading || target.replies.size >= target.replyCount) return
        TheaterCommentReporter.reportCommentAction(context, "expand_reply", target)
        val pageCursor = target.replyCursor
        // The loading flag is not persisted, so a snapshot never restores a spinner that no
        // request will clear.
        updateComment(commentId, persist = false) { comment ->
            comment.copy(isRepliesLoading = true)
        }
        viewModelScope.launch {
            val result = runCatching {
                service.fetchReplies(context = context, rootId = commentId, cursor = pageCursor, pageSize = 5)
            }
            // New replies are appended to those already loaded, and the cursor moves on. The
            // change is applied to the roots current at response time, not to those captured
            // before the request.
            result.onSuccess { page ->
                val mergedRoots = currentState.roots
                    .replaceComment(commentId) { comment ->
                        comment.copy(
                            isRepliesLoading = false,
                            replies = comment.replies + page.comments,
                            replyCursor = page.cursor,
                            isRepliesExpanded = true,
                        )
                    }
                    .pinAnchorToTop(context)
                setState {
                    copy(
                        roots = mergedRoots,
                        rows = buildRows(mergedRoots, context, contentMeasureSpec),
                    )
                }
                // Saves under a reply page key built from the root id and the requested cursor,
                // while keeping the root paging fields unchanged.
                sessionStore?.upsertPage(
                    context = context,
                    roots = mergedRoots,
                    commentCount = currentState.commentCount,
                    rootCursor = currentState.rootCursor,
                    hasMoreRoot = currentState.hasMoreRoot,
                    pageKey = replyPageKey(commentId, pageCursor),
                )
            }
            result.onFailure {
                // On failure the flag reset is persisted, in case an earlier save happened while
                // the flag was set.
                updateComment(commentId, persist = true) { comment ->
                    comment.copy(isRepliesLoading = false)
                }
                sendEvent(TheaterCommentEvent.ShowToast("加载失败，请稍后重试"))
            }
        }
    }

    /**
     * While an IME composition is active the value is stored untouched, so truncation never breaks
     * text the keyboard is still composing. Length is checked only once composition ends.
     */
    private fun updateInputValue(value: TextFieldValue) {
        if (value.composition != null) {
            setState { copy(inputValue = value) }
            return
        }
        val sanitized = TheaterCommentText.truncateContent(value.text)
        // The toast depends only on the raw length exceeding 1000 characters; the stored text is
        // whatever truncateContent returns.
        if (value.text.length > 1000) {
            sendEvent(TheaterCommentEvent.ShowToast("当前文字已超限制"))
        }
        // An unchanged text keeps the caller's selection; truncated text puts the caret at its
        // end, since the old selection may point past the new length.
        val nextValue = if (sanitized == value.text) {
            value
        } else {
            TextFieldValue(text = sanitized, selection = TextRange(sanitized.length))
        }
        setState { copy(inputValue = nextValue) }
    }

    /**
     * Wraps plain text with the caret at its end and sends it through the same truncation path.
     */
    private fun updateInputText(text: String) {
        updateInputValue(TextFieldValue(text = text, selection = TextRange(text.length)))
    }

    /**
     * Sends the current input, trimmed, as a new comment or as a reply to state.replyTarget.
     * Whitespace-only input and a send while another is in flight are ignored.
     */
    private fun submitComment() {
        val state = currentState
        val context = state.context ?: return
        if (state.isSubmitting) return
        val sanitizedText = state.inputText.trim()
        if (sanitizedText.isEmpty()) return
        val actor = context.currentUser
        val target = TheaterCommentSubmitTarget.fromReplyTarget(state.replyTarget)
        // The reply-target revision is captured now, so a success can later tell whether the user
        // switched targets while the request ran.
        val replyTargetRevision = state.replyTargetRevision
        // The cooldown starts before the keyboard is hidden, so a non-forced clear arriving in the
        // next 1000 ms leaves the reply target in place.
        startReplyCooldown()
        sendEvent(TheaterCommentEvent.HideKeyboard)
        // Without a user, the trimmed text and target are saved and the UI is asked to log in; the
        // input field is not cleared.
        if (actor == null) {
            pendingLoginAction = PendingLoginAction.Submit(
                content = sanitizedText,
                target = target,
                retryCommentId = null,
                replyTargetRevision = replyTargetRevision,
            )
            sendEvent(TheaterCommentEvent.RequireLogin)
            return
        }
        // With no network, the input and reply target stay so the user can send again.
        if (!NetworkUtils.isNetworkAvailable()) {
            sendEvent(TheaterCommentEvent.ShowToast("网络异常,请稍后重试"))
            return
        }
        submit(
            content = sanitizedText,
            target = target,
            actor = actor,
            retryCommentId = null,
            replyTargetRevision = replyTargetRevision,
        )
    }

    /**
     * The new user is stored in the context even when nothing is pending, so later actions see the
     * logged-in user.
     */
    private fun continuePendingSubmit(user: TheaterCommentUser) {
        val context = currentState.context ?: return
        setState { copy(context = context.copy(currentUser = user)) }
        val action = pendingLoginAction ?: return
        // The action is cleared before it runs, so an action that asks for login again stores a
        // fresh entry instead of repeating this one.
        pendingLoginAction = null
        when (action) {
            is PendingLoginAction.Submit -> {
                if (!NetworkUtils.isNetworkAvailable()) {
                    sendEvent(TheaterCommentEvent.ShowToast("网络异常,请稍后重试"))
                    return
                }
                submit(action.content, action.target, user, action.retryCommentId, action.replyTargetRevision)
            }
            is PendingLoginAction.Reply -> enterReplyMode(action.commentId, reportAction = false)
            is PendingLoginAction.ToggleLike -> toggleLike(action.commentId)
            is PendingLoginAction.Delete -> deleteComment(action.commentId, reportAction = false)
        }
    }

    /**
     * Shared path for new posts and retries: it shows the item as pending, adjusts the count, then
     * calls the service and either replaces the pending item with the server result or marks it
     * failed.
     */
    private fun submit(
        content: String,
        target: TheaterCommentSubmitTarget,
        actor: TheaterCommentUser,
        retryCommentId: String?,
        replyTargetRevision: Long,
    ) {
        val context = currentState.context ?: return
        // The network check runs here as well because retryPublish calls submit without checking;
        // isSubmitting is reset so the send button is not left locked.
        if (!NetworkUtils.isNetworkAvailable()) {
            sendEvent(TheaterCommentEvent.ShowToast("网络异常,请稍后重试"))
            setState { copy(isSubmitting = false) }
            return
        }
        val isNewComment = retryCommentId == null
        if (isNewComment) {
            startReplyCooldown()
        }
        setState { copy(isSubmitting = true) }
        val state = currentState
        // New posts get a local id made of the target id plus System.nanoTime(); a retry reuses
        // the failed item's id, so the same row switches back to pending.
        val localId = retryCommentId ?: "${target.id}${System.nanoTime()}"
        val originalCount = state.commentCount
        // A retry adds to the count only if the failed item is marked isRetryableFailure. New
        // posts always add 1.
        val shouldIncrementCount = if (retryCommentId != null) {
            state.roots.findComment(retryCommentId)?.isRetryableFailure == true
        } else {
            true
        }
        val nextRoots = if (retryCommentId == null) {
            val pendingItem = createPendingItem(localId, content, target, actor)
            insertPendingItem(state.roots, pendingItem)
        } else {
            state.roots.replaceComment(retryCommentId) { failedItem ->
                failedItem.copy(
                    isPending = true,
                    isRetryableFailure = false,
                )
            }
        }
        // For example, at 10 comments a new post calls addCount with 1, so the store and the UI
        // show 11 while it is pending.
        val nextCount = if (shouldIncrementCount) {
            incrementPendingCount(context, 1L)
        } else {
            currentState.commentCount
        }
        setState {
            copy(
                roots = nextRoots,
                rows = buildRows(nextRoots, context, contentMeasureSpec),
                commentCount = nextCount,
                inputValue = if (retryCommentId == null) TextFieldValue() else inputValue,
                highlightCommentId = localId,
            )
        }
        sessionStore?.upsertPage(
            context = context,
            roots = nextRoots,
            commentCount = nextCount,
            rootCursor = currentState.rootCursor,
            hasMoreRoot = currentState.hasMoreRoot,
        )
        sendEvent(TheaterCommentEvent.ScrollToComment(localId))
        viewModelScope.launch {
            val result = runCatching {
                service.submitComment(
                    context = context,
                    target = target,
                    content = content,
                    user = actor,
                )
            }
            result.onSuccess { response ->
                clearSubmittedReplyTarget(target, replyTargetRevision, retryCommentId)
                val replacedRoots = currentState.roots.replacePendingItem(
                    localId = localId,
                    response = response,
                    currentUser = actor,
                    fallbackRootId = target.rootId,
                    fallbackParentId = target.parentId,
                    replyToUser = target.replyToUser
                )
                // With originalCount 10, a success stores max(current, 11). If another change
                // already raised the count to 12, it stays 12; if a rollback dropped it to 9, it
                // becomes 11.
                val adjustedCount = if (retryCommentId == null) {
                    maxOf(currentState.commentCount, originalCount + 1)
                } else {
                    currentState.commentCount
                }
                val successCount = TheaterCommentCountStore.setCount(context.inspirationId, adjustedCount)
                setState {
                    copy(
                        roots = replacedRoots,
                        rows = buildRows(replacedRoots, context, contentMeasureSpec),
                        isSubmitting = false,
                        commentCount = successCount,
                        loadError = false,
                    )
                }
                sendEvent(TheaterCommentEvent.CommentCountChanged(context.inspirationId, successCount))
                sessionStore?.upsertPage(
                    context = context,
                    roots = replacedRoots,
                    commentCount = successCount,
                    rootCursor = currentState.rootCursor,
                    hasMoreRoot = currentState.hasMoreRoot,
                )
            }
            result.onFailure {
                // Any submit that raised the count rolls it back to the pre-submit value.
                if (shouldIncrementCount) {
                    restoreCount(context, originalCount)
                }
                // The failed item keeps its local id, and markReplyFailed is applied to it. This
                // is the item a later RetryPublish finds by that id.
                val failedRoots = currentState.roots.markReplyFailed(localId)
                setState {
                    copy(
                        roots = failedRoots,
                        rows = buildRows(failedRoots, context, contentMeasureSpec),
                        isSubmitting = false,
                    )
                }
                sessionStore?.upsertPage(
                    context = context,
                    roots = failedRoots,
                    commentCount = currentState.commentCount,
                    rootCursor = currentState.rootCursor,
                    hasMoreRoot = currentState.hasMoreRoot,
                )
                sendEvent(TheaterCommentEvent.ShowToast("发送失败，请重试"))
            }
        }
    }

    /**
     * Sets the deadline to 1000 ms from now. For example, at elapsedRealtime 5000 a non-forced
     * clear is ignored until 6000.
     */
    private fun startReplyCooldown() {
        replyCooldownUntil = SystemClock.elapsedRealtime() + 1000L
    }

    /**
     * Selects a comment as the reply target and clears the input. Login is required; without a
     * user the comment id is parked and login is requested.
     */
    private fun enterReplyMode(commentId: String, reportAction: Boolean = true) {
        val context = currentState.context ?: return
        val target = currentState.roots.findComment(commentId) ?: return
        if (reportAction) {
            TheaterCommentReporter.reportCommentAction(context, "reply", target)
        }
        if (context.currentUser == null) {
            pendingLoginAction = PendingLoginAction.Reply(commentId)
            sendEvent(TheaterCommentEvent.RequireLogin)
            return
        }
        // Only replies to non-top-level comments store the author's nickname, with "-" when the
        // user is null; replies to a root always store "-".
        val isSubReply = !target.isTopLevel
        startReplyCooldown()
        setState {
            copy(
                inputValue = TextFieldValue(),
                replyTarget = TheaterCommentReplyTarget(
                    commentId = target.localStableId,
                    rootId = target.rootId ?: target.commentId,
                    parentId = target.commentId,
                    nickname = if (isSubReply) target.user?.nickname ?: "-" else "-",
                    threadRootId = target.threadRootId,
                ),
                replyTargetRevision = replyTargetRevision + 1,
            )
        }
    }

    /**
     * Drops the reply target only when the trimmed input is empty. A non-forced call within the
     * cooldown does nothing; a forced call ignores the cooldown.
     */
    private fun clearReplyIfNeeded(force: Boolean) {
        if (!force && SystemClock.elapsedRealtime() < replyCooldownUntil) return
        if (currentState.inputText.trim().isEmpty() && currentState.replyTarget != null) {
            setState { copy(replyTarget = null) }
        }
    }

    /**
     * Clears the reply target after a successful reply, but only for a new reply (not a retry),
     * when the revision still equals submitRevision and the target still matches.
     */
    internal fun clearSubmittedReplyTarget(
        submitTarget: TheaterCommentSubmitTarget,
        submitRevision: Long,
        retryCommentId: String?
    ) {
        if (retryCommentId != null || !submitTarget.isReply) return
        val currentTarget = currentState.replyTarget ?: return
        if (currentState.replyTargetRevision != submitRevision || !submitTarget.matches(currentTarget)) return
        setState { copy(replyTarget = null) }
    }

    /**
     * Central in-place edit: it replaces one comment through transform, runs normalizeRoots,
     * rebuilds rows, and persists unless the change is transient.
     */
    internal fun updateComment(
        commentId: String,
        persist: Boolean = true,
        transform: (TheaterCommentItem) -> TheaterCommentItem,
    ) {
        val context = currentState.context ?: return
        val updatedRoots = currentState.roots.replaceComment(commentId, transform).normalizeRoots()
        setState {
            copy(
                roots = updatedRoots,
                rows = buildRows(updatedRoots, context, contentMeasureSpec),
            )
        }
        if (persist) {
            sessionStore?.upsertPage(
                context = context,
                roots = updatedRoots,
                commentCount = currentState.commentCount,
                rootCursor = currentState.rootCursor,
                hasMoreRoot = currentState.hasMoreRoot,
            )
        }
    }

    /**
     * Liking adds 1. Unliking subtracts 1 but stops at 0, so an unlike on a count of 0 stays at 0.
     */
    private fun adjustLikeCount(item: TheaterCommentItem, liked: Boolean): Long {
        return if (liked) item.likeCount + 1L else (item.likeCount - 1L).coerceAtLeast(0L)
    }

    /**
     * Toggles the like at once and then calls the service. target is captured before the change,
     * and its values are the ones restored on failure.
     */
    private fun toggleLike(commentId: String) {
        val current = currentState
        val context = current.context ?: return
        val target = current.roots.findComment(commentId) ?: return
        if (context.currentUser == null) {
            pendingLoginAction = PendingLoginAction.ToggleLike(commentId)
            sendEvent(TheaterCommentEvent.RequireLogin)
            return
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            sendEvent(TheaterCommentEvent.ShowToast("网络异常,请稍后重试"))
            return
        }
        val nextLiked = !target.isLiked
        updateComment(commentId, persist = true) { item ->
            item.copy(
                likeCount = adjustLikeCount(item, nextLiked),
                isLiked = nextLiked,
            )
        }
        viewModelScope.launch {
            val result = runCatching {
                if (nextLiked) {
                    service.likeComment(context, commentId)
                } else {
                    service.unlikeComment(context, commentId)
                }
            }
            // runCatching also catches coroutine cancellation; rethrowing it stops a cancelled
            // scope from running the failure rollback or showing a toast.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            // The server's likeCount replaces the local guess; a null isLiked falls back to the
            // value that was requested.
            result.onSuccess {
                updateComment(commentId, persist = true) { item ->
                    item.copy(
                        likeCount = it.likeCount,
                        isLiked = it.isLiked ?: nextLiked,
                    )
                }
            }
            result.onFailure {
                updateComment(commentId, persist = true) { item ->
                    item.copy(
                        likeCount = target.likeCount,
                        isLiked = target.isLiked,
                    )
                }
                sendEvent(TheaterCommentEvent.ShowToast("点赞失败，请稍后重试"))
            }
        }
    }

    /**
     * Removes a comment at once and then calls the service. Only the comment's own author, or a
     * user whose uid equals context.authorUid, may delete it.
     */
    private fun deleteComment(commentId: String, reportAction: Boolean = true) {
        val current = currentState
        val context = current.context ?: return
        val target = current.roots.findComment(commentId) ?: return
        if (reportAction) {
            TheaterCommentReporter.reportCommentAction(context, "delete", target)
        }
        val actor = context.currentUser
        if (actor == null) {
            pendingLoginAction = PendingLoginAction.Delete(commentId)
            sendEvent(TheaterCommentEvent.RequireLogin)
            return
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            sendEvent(TheaterCommentEvent.ShowToast("网络异常,请稍后重试"))
            return
        }
        val canDelete = target.user.uid == actor.uid || actor.uid == context.authorUid
        if (!canDelete) {
            sendEvent(TheaterCommentEvent.ShowToast("暂无删除权限"))
            return
        }

        // The roots and count from before the delete are kept for a full rollback if the service
        // call fails.
        val originalRoots = current.roots
        val originalCount = current.commentCount
        val removal = current.roots.removeComment(commentId)
        val updatedRoots = removal.roots
        val updatedRows = buildRows(updatedRoots, context)
        // The count is based on the store's value when present, so a count changed elsewhere is
        // adjusted rather than replaced by this panel's copy.
        val localBaseCount = TheaterCommentCountStore.getCount(context.inspirationId) ?: currentState.commentCount
        // Keep a non-zero count while rows are still visible.
        val updatedCount = TheaterCommentCountStore.setCount(
            context.inspirationId,
            (localBaseCount + removal.countDelta).coerceAtLeast(0L).let {
                // For example, a base of 4 with a countDelta of -5 is clamped to 0, but if any
                // rows remain the stored count becomes 1.
                if (it == 0L && updatedRows.isNotEmpty()) 1L else it
            }
        )
        sendEvent(TheaterCommentEvent.CommentCountChanged(context.inspirationId, updatedCount))
        setState {
            copy(
                roots = updatedRoots,
                rows = updatedRows,
                commentCount = updatedCount,
            )
        }
        sessionStore?.upsertPage(
            context = context,
            roots = updatedRoots,
            commentCount = updatedCount,
            rootCursor = currentState.rootCursor,
            hasMoreRoot = currentState.hasMoreRoot,
        )

        viewModelScope.launch {
            val result = runCatching {
                service.deleteComment(context, commentId)
            }
            // Only failure is handled; on success the optimistic removal stands. Failure puts back
            // the full roots captured before the delete, undoing the removal.
            result.onFailure {
                restoreCount(context, originalCount)
                val restoredRoots = originalRoots
                setState {
                    copy(
                        roots = restoredRoots,
                        rows = buildRows(restoredRoots, context, contentMeasureSpec),
                        commentCount = originalCount,
                    )
                }
                sessionStore?.upsertPage(
                    context = context,
                    roots = restoredRoots,
                    commentCount = originalCount,
                    rootCursor = currentState.rootCursor,
                    hasMoreRoot = currentState.hasMoreRoot,
                )
                sendEvent(TheaterCommentEvent.ShowToast("删除失败，请重试"))
            }
        }
    }

    /**
     * Re-sends a failed comment under its existing id. Its submit target is rebuilt from the item
     * and, for replies, from its root comment; if that fails, it shows a send-failure toast.
     */
    private fun retryPublish(commentId: String) {
        val current = currentState
        val target = current.roots.findComment(commentId) ?: return
        val context = current.context
        val actor = context?.currentUser
        val parentComment = target.rootId?.let { rootId ->
            current.roots.findComment(rootId)
        }
        val submitTarget = TheaterCommentSubmitTarget.fromItem(target, parentComment)
            ?: run {
                sendEvent(TheaterCommentEvent.ShowToast("发送失败，请重试"))
                return
            }
        // A null context also leaves actor null, so the retry is parked as a login-gated Submit
        // carrying the failed item's id.
        if (actor == null) {
            pendingLoginAction = PendingLoginAction.Submit(
                content = target.content,
                target = submitTarget,
                retryCommentId = commentId,
                replyTargetRevision = current.replyTargetRevision,
            )
            sendEvent(TheaterCommentEvent.RequireLogin)
            return
        }
        submit(
            content = target.content,
            target = submitTarget,
            actor = actor,
            retryCommentId = commentId,
            replyTargetRevision = current.replyTargetRevision,
        )
    }

    /**
     * A pending top-level post goes to the front of the roots; a pending reply is appended to the
     * replies of the comment with its threadRootId.
     */
    private fun insertPendingItem(
        roots: List<TheaterCommentItem>,
        item: TheaterCommentItem,
    ): List<TheaterCommentItem> {
        if (item.isTopLevel) {
            return listOf(item) + roots
        }
        return roots.replaceComment(item.threadRootId) { root ->
            root.copy(replies = root.replies + item)
        }
    }

    /**
     * The arguments are positional, so their order must follow the item constructor. Both
     * timestamps use the current wall-clock time, and the reply list starts empty.
     */
    private fun createPendingItem(
        localId: String,
        content: String,
        target: TheaterCommentSubmitTarget,
        user: TheaterCommentUser,
    ): TheaterCommentItem {
        return TheaterCommentItem(
            localId,
            target.rootId,
            target.parentId,
            target.replyToUser,
            user,
            content,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            0L,
            0,
            false,
            false,
            false,
            true,
            false,
            false,
            null,
            emptyList(),
        )
    }

    /**
     * addCount returns the new stored total, which is announced and returned so the caller shows
     * the same number.
     */
    private fun incrementPendingCount(context: TheaterCommentContext, delta: Long): Long {
        val nextCount = TheaterCommentCountStore.addCount(context.inspirationId, delta)
        sendEvent(TheaterCommentEvent.CommentCountChanged(context.inspirationId, nextCount))
        return nextCount
    }

    /**
     * Writes the count to the store, the UI state and the session, then announces it; used to undo
     * optimistic count changes.
     */
    internal fun restoreCount(context: TheaterCommentContext, count: Long) {
        val updatedCount = TheaterCommentCountStore.setCount(context.inspirationId, count)
        setState { copy(commentCount = updatedCount) }
        saveSession()
        sendEvent(TheaterCommentEvent.CommentCountChanged(context.inspirationId, updatedCount))
    }

    /**
     * The store value wins when present; otherwise the current UI count is kept and written back
     * to the session.
     */
    internal fun syncCountFromStore(context: TheaterCommentContext) {
        val storedCount = TheaterCommentCountStore.getCount(context.inspirationId)
        val resolvedCount = storedCount ?: currentState.commentCount
        setState { copy(commentCount = resolvedCount) }
        saveSession()
        sendEvent(TheaterCommentEvent.CommentCountChanged(context.inspirationId, resolvedCount))
    }

    /**
     * Saves the current roots, count and paging fields. With no pageKey argument the call passes
     * null.
     */
    private fun saveSession(pageKey: String? = null) {
        val context = currentState.context ?: return
        sessionStore?.upsertPage(
            context = context,
            roots = currentState.roots,
            commentCount = currentState.commentCount,
            rootCursor = currentState.rootCursor,
            hasMoreRoot = currentState.hasMoreRoot,
            pageKey = pageKey,
        )
    }

    /**
     * A counter rather than a flag, so each request is a new value the UI can react to even if
     * focus was requested before.
     */
    internal fun requestInputFocus() {
        setState { copy(inputFocusRequestId = inputFocusRequestId + 1) }
    }

    /**
     * True only for an empty panel opened without an anchor, before any focus request: a count of
     * 0, no anchor, and a request id still at 0.
     */
    internal fun shouldRequestInputFocus(commentCount: Long, context: TheaterCommentContext): Boolean {
        return commentCount == 0L &&
            context.anchor == null &&
            currentState.inputFocusRequestId == 0
    }

    internal fun TheaterCommentContext.describeAnchor(): String {
        return anchor?.let {
            "root=${it.rootCommentId}, reply=${it.replyId}, replyReply=${it.replyReplyId}"
        } ?: "null"
    }

    /**
     * The measure spec defaults to the current state's spec. Callers inside setState pass their
     * own spec so rows match the state being built.
     */
    internal fun buildRows(
        roots: List<TheaterCommentItem>,
        context: TheaterCommentContext?,
        measureSpec: TheaterCommentContentMeasureSpec = currentState.contentMeasureSpec
    ): List<TheaterCommentRow> {
        return buildCommentRows(
            roots = roots,
            context = context,
            replyMoreLimit = 5,
            contentMeasureSpec = measureSpec,
            getContentLayout = ::getContentLayout
        )
    }

    /**
     * Returns the cached layout when one exists for an equal key; otherwise it measures the item
     * and caches the result. Because content and reply nickname are part of the key, changed text
     * gets a new measurement.
     */
    private fun getContentLayout(
        item: TheaterCommentItem,
        measureSpec: TheaterCommentContentMeasureSpec
    ): TheaterCommentContentLayout {
        val key = ContentLayoutCacheKey(
            localStableId = item.localStableId,
            isRoot = item.isTopLevel,
            replyToNickname = item.replyToUser?.nickname,
            content = item.content,
            panelWidthPx = measureSpec.panelWidthPx,
            density = measureSpec.density,
            fontScale = measureSpec.fontScale,
        )
        return contentLayoutCache.get(key) ?: TheaterCommentContentLayoutCalculator
            .measure(item, measureSpec)
            .also { contentLayoutCache.put(key, it) }
    }

    private companion object {
        internal val TAG: String = "TheaterCommentViewModel".withChgPrefix()
    }

    /**
     * Data-class equality makes two keys equal when every field matches, which is what the cache
     * lookup relies on.
     */
    internal data class ContentLayoutCacheKey(
        val localStableId: String,
        val isRoot: Boolean,
        val replyToNickname: String?,
        val content: String,
        val panelWidthPx: Int,
        val density: Float,
        val fontScale: Float,
    )

    /**
     * Actions waiting for login. Submit also keeps the text, target, retry id and reply-target
     * revision, so the deferred send behaves as if it had run at the time of the click.
     */
    private sealed class PendingLoginAction {
        data class Submit(
            val content: String,
            val target: TheaterCommentSubmitTarget,
            val retryCommentId: String?,
            val replyTargetRevision: Long,
        ) : PendingLoginAction()

        data class Reply(val commentId: String) : PendingLoginAction()
        data class ToggleLike(val commentId: String) : PendingLoginAction()
        data class Delete(val commentId: String) : PendingLoginAction()
    }
}
