/*
 * Keeps input-box sessions in process memory so several hosts working on one thread can share a
 * draft, an image provider, a one-shot callback and attachment artifacts. Two maps hold sessions:
 * entries, keyed by thread id, is filled by getOrCreateSession and emptied by the registering
 * owner, while sessions, keyed by session key, holds preview sessions that are closed through the
 * close methods. A Session hands out one live token at a time, and setting providers or callbacks,
 * releasing or closing all require that token. Drafts carry a revision so hosts can detect
 * concurrent edits.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryLayoutState
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.resetUiState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object UnifiedAgentInputSessionRuntimeStore {
    /**
     * Only createPreviewSession adds to this map, and only the close methods remove from it;
     * getSession and isSessionActive read nothing else.
     */
    private val sessions = ConcurrentHashMap<String, Session>()

    // threadId -> entry holding the session and the owner that registered it
    private val entries = ConcurrentHashMap<String, Entry>()

    fun getSession(sessionKey: String): Session? = sessions[sessionKey]

    fun isSessionActive(sessionKey: String): Boolean = sessions[sessionKey]?.isOpen() == true

    /**
     * Returns the session registered for [threadId] when it belongs to [model], syncing its draft;
     * otherwise registers a new session for [threadId].
     */
    fun getOrCreateSession(
        threadId: String,
        sourceOwnerId: String,
        configJson: String,
        model: UnifiedAgentViewModel,
        state: InputBoxUiState,
    ): Session? {
        // A blank thread id or config registers nothing.
        if (threadId.isBlank() || configJson.isBlank()) return null
        // compute runs atomically for the key, and the existing entry is reused only when its
        // session holds the very same view model instance. A reused entry keeps its first owner
        // id, so a later caller with another owner id cannot release it. A different model
        // replaces the entry with a fresh session at revision 0, owned by the new caller.
        val entry = entries.compute(threadId) { _, existing ->
            if (existing != null && existing.session.getViewModel() === model) {
                existing
            } else {
                Entry(sourceOwnerId, Session(threadId, threadId, configJson, model, state, sourceOwnerId))
            }
        } ?: return null
        // Runs for reused entries too, so the caller's current state becomes the shared draft and
        // the revision rises when that state differs.
        entry.session.syncDraft(sourceOwnerId, state)
        return entry.session
    }

    /**
     * Get the current session registered for [threadId].
     */
    fun getSessionByThread(threadId: String): Session? = entries[threadId]?.session

    /**
     * Release the session for [threadId] owned by [sourceOwnerId].
     * Only the owner whose id matches the one passed to getOrCreateSession can release.
     */
    fun releaseSession(threadId: String, sourceOwnerId: String) {
        val entry = entries[threadId] ?: return
        // Only the owner recorded in the entry may release, and the session's artifacts are
        // cleared but the session is not closed.
        if (entry.sourceOwnerId == sourceOwnerId) {
            entry.session.clearArtifacts()
            // Two-argument remove drops the mapping only if it still points at this entry, so a
            // replacement made meanwhile by getOrCreateSession survives.
            entries.remove(threadId, entry)
        }
    }

    fun createPreviewSession(threadId: String): Session? {
        // A preview needs a registered parent whose view model is still reachable.
        val parentSession = entries[threadId]?.session ?: return null
        val model = parentSession.getViewModel() ?: return null
        // The random suffix gives every preview its own key, so several previews of one thread can
        // coexist.
        val previewKey = "$threadId:preview:${UUID.randomUUID()}"
        // retainViewModel keeps a strong reference, so the preview keeps the model alive even
        // after the parent entry is released; it starts from an empty draft.
        val previewSession = Session(
            sessionKey = previewKey,
            threadId = threadId,
            configJson = parentSession.configJson,
            unifiedAgentViewModel = model,
            initialState = InputBoxUiState(),
            originHostId = "preview_seed",
            retainViewModel = true,
        )
        sessions[previewKey] = previewSession
        return previewSession
    }

    fun closeSession(sessionKey: String): Boolean {
        val current = sessions[sessionKey] ?: return false
        // Closing fails while a token is outstanding, and the conditional remove leaves a session
        // that has since replaced this one untouched.
        if (!current.closeIfIdle()) return false
        return sessions.remove(sessionKey, current)
    }

    fun closeSessionWithToken(sessionKey: String, token: Long): Boolean {
        val current = sessions[sessionKey] ?: return false
        // Succeeds only for the session's current token.
        if (!current.closeWithToken(token)) return false
        return sessions.remove(sessionKey, current)
    }

    /**
     * Cache entry pairing a session with the owner that registered it.
     */
    private data class Entry(
        val sourceOwnerId: String,
        val session: Session,
    )

    class Session(
        val sessionKey: String,
        private val threadId: String,
        val configJson: String,
        unifiedAgentViewModel: UnifiedAgentViewModel,
        initialState: InputBoxUiState,
        originHostId: String,
        retainViewModel: Boolean = false,
    ) {
        /**
         * Non-retained sessions reach the model only through this weak reference, so getViewModel
         * can return null once it is collected.
         */
        private val viewModelRef = WeakReference(unifiedAgentViewModel)
        @get:JvmName("getRetainedViewModel")
        var viewModel: UnifiedAgentViewModel? = if (retainViewModel) unifiedAgentViewModel else null
        /**
         * The draft starts at revision 0 with the sanitized initial state.
         */
        val draftFlow = MutableStateFlow(VersionedDraft(0L, initialState.resetUiState(), originHostId))
        val draftState: StateFlow<VersionedDraft> = draftFlow
        private val accessoryFlow =
            MutableStateFlow<ImageViewerAccessoryLayoutState>(ImageViewerAccessoryLayoutState.Collapsed(0))
        val accessoryState: StateFlow<ImageViewerAccessoryLayoutState> = accessoryFlow
        val busyFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val isBusy: MutableStateFlow<Boolean> get() = busyFlow
        private val artifacts = LinkedHashMap<String, UnifiedAgentWithMetaArtifact>()
        private var counter = 0L
        /**
         * Null means no host holds a token, which is what closeIfIdle requires.
         */
        private var currentToken: Long? = null
        private var closed = false
        private var imageProvider: (() -> ProducerImageInfo?)? = null
        private var callback: (() -> Unit)? = null
        private var callbackInvoked = false
        private var visible = false
        private var interactive = false

        var modelKey: String? = null

        val isVisible: Boolean get() = visible
        val isInteractive: Boolean get() = interactive

        fun setVisible(value: Boolean) {
            visible = value
        }

        fun setInteractive(value: Boolean) {
            interactive = value
        }

        @Synchronized
        fun setImageProvider(token: Long, provider: () -> ProducerImageInfo?): Boolean {
            if (!isTokenValid(token)) return false
            imageProvider = provider
            return true
        }

        @Synchronized
        fun isOpen(): Boolean = !closed

        @Synchronized
        fun clearArtifacts() {
            artifacts.clear()
        }

        fun getViewModel(): UnifiedAgentViewModel? = viewModel ?: viewModelRef.get()

        @Synchronized
        fun allocateToken(): Long? {
            // A closed session issues no tokens.
            if (closed) return null
            // Each call supersedes the previous token: the first call returns 1 and the second
            // returns 2, after which token 1 fails isTokenValid. The image provider is cleared,
            // but the callback is kept.
            counter += 1L
            return counter.also { token ->
                imageProvider = null
                currentToken = token
            }
        }

        // Runs the registered callback at most once per session
        fun invokeCallback(): Boolean {
            // The callback is taken under the lock but run outside it, so it can call back into
            // this session. The invoked flag is set only when a callback exists, so an early call
            // returns false without using up the single run.
            val block = synchronized(this) {
                if (closed || callbackInvoked) return false
                callback?.also {
                    callbackInvoked = true
                }
            } ?: return false
            block()
            return true
        }

        fun resolveProducerImage(): ProducerImageInfo? {
            // Reads the provider under the lock and calls it outside, so a slow provider does not
            // block other session calls.
            val provider = synchronized(this) { imageProvider } ?: return null
            return provider()
        }

        @Synchronized
        fun closeIfIdle(): Boolean {
            if (closed || currentToken != null) return false
            closed = true
            imageProvider = null
            callback = null
            artifacts.clear()
            return true
        }

        fun setAccessoryState(state: ImageViewerAccessoryLayoutState) {
            accessoryFlow.value = state
        }

        /**
         * Leaves the session open, so a following closeIfIdle can succeed.
         */
        fun releaseToken(token: Long): Boolean = synchronized(this) {
            if (!isTokenValid(token)) return false
            imageProvider = null
            callback = null
            currentToken = null
            true
        }

        @Synchronized
        fun closeWithToken(token: Long): Boolean {
            if (!isTokenValid(token)) return false
            closed = true
            imageProvider = null
            callback = null
            currentToken = null
            artifacts.clear()
            return true
        }

        @Synchronized
        fun resolveBindings(attachmentIds: List<String>): List<UnifiedAgentReferenceArtifactBinding> {
            // Duplicate ids are collapsed in first-seen order, and ids with no stored artifact are
            // skipped.
            return attachmentIds.distinct().mapNotNull { attachmentId ->
                artifacts[attachmentId]?.let { artifact ->
                    UnifiedAgentReferenceArtifactBinding(
                        attachmentId = attachmentId,
                        artifact = artifact,
                    )
                }
            }
        }

        @Synchronized
        fun putArtifacts(bindings: List<UnifiedAgentReferenceArtifactBinding>) {
            bindings.forEach { binding ->
                if (binding.attachmentId.isBlank()) return@forEach
                artifacts[binding.attachmentId] = binding.artifact
            }
        }

        fun retainArtifacts(attachmentIds: Set<String>) {
            // Called from syncDraft and commitDraft while they hold the lock; it drops every
            // artifact whose id is no longer among the draft's attachments.
            artifacts.keys.retainAll(attachmentIds)
        }

        @Synchronized
        fun isTokenValid(token: Long): Boolean = !closed && currentToken == token

        @Synchronized
        fun syncDraft(hostId: String, state: InputBoxUiState): VersionedDraft {
            // State is compared after resetUiState, so two states that sanitize to the same value
            // count as equal.
            val sanitized = state.resetUiState()
            val retainedAttachmentIds = sanitized.attachments.mapTo(linkedSetOf()) { it.id }
            retainArtifacts(retainedAttachmentIds)
            val current = draftFlow.value
            // Equal state returns the current draft unchanged, keeping its revision and origin
            // host; if the revision is 3 and the state differs, the result is revision 4 tagged
            // with hostId.
            if (current.state == sanitized) return current
            return VersionedDraft(
                revision = current.revision + 1L,
                state = sanitized,
                originHostId = hostId,
            ).also { draftFlow.value = it }
        }

        @Synchronized
        fun setCallback(token: Long, newCallback: () -> Unit): Boolean {
            if (!isTokenValid(token)) return false
            callback = newCallback
            return true
        }

        @Synchronized
        fun commitDraft(
            expectedRevision: Long,
            hostId: String,
            nextState: InputBoxUiState,
        ): VersionedDraft? {
            val current = draftFlow.value
            // Optimistic check: a host that read revision 2 while the draft is already at 3 gets
            // null and must reread. Unlike syncDraft, a matching commit always bumps the revision,
            // even for an unchanged state.
            if (current.revision != expectedRevision) return null
            val sanitized = nextState.resetUiState()
            val retainedAttachmentIds = sanitized.attachments.mapTo(linkedSetOf()) { it.id }
            retainArtifacts(retainedAttachmentIds)
            return VersionedDraft(
                revision = current.revision + 1L,
                state = sanitized,
                originHostId = hostId,
            ).also { draftFlow.value = it }
        }
    }

    /**
     * Snapshot published through draftState; revision grows by one per accepted change, and
     * originHostId names the host that made it.
     */
    data class VersionedDraft(
        val revision: Long,
        val state: InputBoxUiState,
        val originHostId: String,
    )
}
