/*
 * Keeps per-account, per-project canvas conversation state: conversation records, input drafts,
 * guidance queues and in-memory input UI states, stored in SharedPreferences as Gson JSON under
 * keys built from a scope key. The scope key is the account service's updateTime joined to the
 * project id; records, drafts and queues append ":records", ":draft:<thread>" and
 * ":<thread>:queue" to it, and the in-memory maps use "<scope>:<thread>". Epoch bindings
 * registered by bindConfig decide through isBoundToCurrent whether a page config may still write
 * drafts, claim submissions or open threads. A submission is claimed, persisted with commit, then
 * resolved or recovered, and the in-memory request-id claim blocks both while it is held.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.inputbox.model.SeedMode
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationScope
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentGuidanceHostState
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentGuidanceQueueSnapshot
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer
import com.mimenix.core.utils.getString
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The team provider is read once per claim, and a null team aborts the claim.
 */
class CanvasProjectSessionStore(
    private val prefs: SharedPreferences,
    private val accountService: IAccountService,
    private val submissionTeamProvider: () -> Long? = {
        AgentPersonalizationScope.current()?.teamId
    }
) {
    // Opens the "canvas_project_sessions_v1" preferences file on the application context, so the
    // store does not hold on to an Activity.
    constructor(context: Context, accountService: IAccountService) : this(
        prefs = KevaSpAopHook.getSharedPreferences(
            context.applicationContext,
            "canvas_project_sessions_v1",
            Context.MODE_PRIVATE
        ),
        accountService = accountService
    )

    // The two adapters round-trip org.json JSONObject values through their JSON text, so they are
    // stored as plain JSON trees and not as reflected fields.
    private val gson = GsonBuilder()
        .registerTypeAdapter(
            JSONObject::class.java,
            JsonSerializer<JSONObject> { src, _, _ ->
                JsonParser.parseString(src.toString())
            }
        )
        .registerTypeAdapter(
            JSONObject::class.java,
            JsonDeserializer { json, _, _ ->
                JSONObject(json.toString())
            }
        )
        .create()
    // Hosts are cached by "<scope>:<thread>", so the queue is read from prefs at most once for
    // each key while the host stays cached.
    private val guidanceHosts = ConcurrentHashMap<String, UnifiedAgentGuidanceHostState>()
    // Holds the pre-reset draft taken by resetDraft; saveDraft uses it to ignore UI saves that
    // still show the content that was just cleared.
    private val draftSnapshots = ConcurrentHashMap<String, CanvasDraftSnapshot>()
    // The input UI state last saved for each thread, with its submitting flags cleared; it lives
    // in memory only.
    private val uiStates = ConcurrentHashMap<String, InputBoxUiState>()
    // Holds a "<scope>:<thread>" key while a claim is in progress; isSubmitting reads only this
    // map, not the persisted flag.
    private val submissionRequestIds = ConcurrentHashMap<String, String>()
    // Both maps are keyed by project epoch and filled together by bindConfig.
    private val bindingAccountIds = ConcurrentHashMap<String, Long>()
    private val boundConfigs = ConcurrentHashMap<String, UnifiedAgentPageConfig>()
    // Unlike the maps above, the opener and run-count maps are plain maps.
    private val epochOpeners = mutableMapOf<String, (String) -> Unit>()
    // Bumped on every saveConversations call, including failed commits, so collectors can reload
    // the records.
    private val _revisions = MutableStateFlow(0L)
    val revisions: StateFlow<Long> = _revisions
    private val runCounts = mutableMapOf<String, Long>()

    // The key is the scope key plus the thread id, the same prefix saveGuidanceQueue uses, so
    // "$key:queue" reads the queue it wrote.
    fun getOrCreateGuidanceHost(config: UnifiedAgentPageConfig): UnifiedAgentGuidanceHostState {
        val key = "${scopeKeyOf(config)}:${config.threadId}"
        val existing = guidanceHosts[key]
        if (existing != null) {
            return existing
        }
        val host = UnifiedAgentGuidanceHostState()
        runCatching {
            prefs.getString("$key:queue", null)?.let {
                gson.fromJson(it, UnifiedAgentGuidanceQueueSnapshot::class.java)
            }
        }.getOrNull()?.let { host.queue.applySnapshot(it) }
        // When two callers race, putIfAbsent keeps the first host inserted and both get that
        // instance.
        return guidanceHosts.putIfAbsent(key, host) ?: host
    }

    // Writes asynchronously with apply; the current queue snapshot value is serialized as a whole.
    fun saveGuidanceQueue(
        key: String,
        threadId: String,
        host: UnifiedAgentGuidanceHostState
    ) {
        prefs.edit().putString("$key:$threadId:queue", gson.toJson(host.queue.snapshot.value)).apply()
    }

    // A null requestId removes items whose requestId is also null.
    fun removeGuidanceItems(
        key: String,
        threadId: String,
        requestId: String?
    ) {
        // Without a cached host, the queue is rebuilt from prefs into a temporary host that is not
        // cached; nothing is done when no readable queue is stored.
        val host = guidanceHosts["$key:$threadId"] ?: run {
            val snapshot = prefs.getString("$key:$threadId:queue", null)
                ?.let { runCatching { gson.fromJson(it, UnifiedAgentGuidanceQueueSnapshot::class.java) }.getOrNull() }
                ?: return
            UnifiedAgentGuidanceHostState().also { it.queue.applySnapshot(snapshot) }
        }
        host.queue.snapshot.value.items
            .filter { it.requestId == requestId }
            .forEach { host.queue.remove(it.id) }
        saveGuidanceQueue(key, threadId, host)
    }

    // Reflects only in-memory claims made by claimSubmission, so it is false after a process
    // restart.
    fun isSubmitting(key: String, threadId: String): Boolean {
        return submissionRequestIds.containsKey("$key:$threadId")
    }

    // Throws when the config has no canvas project.
    fun scopeKeyOf(config: UnifiedAgentPageConfig): String {
        val project = requireNotNull(config.canvasProject)
        return buildScopeKey(project.projectId)
    }

    // For example, updateTime 17 and project 42 give "17:42", so keys written under another
    // updateTime are never read.
    fun buildScopeKey(projectId: Long): String {
        return "${accountService.updateTime}:$projectId"
    }

    fun registerEpochOpener(epoch: String, opener: (String) -> Unit) {
        epochOpeners[epoch] = opener
    }

    // Returns true only when the config is bound to the current account, has an epoch and an
    // opener is registered for it.
    fun dispatchThreadOpen(config: UnifiedAgentPageConfig, threadId: String): Boolean {
        if (!isBoundToCurrent(config)) return false
        val epoch = config.conversationBinding?.projectEpoch ?: return false
        val opener = epochOpeners[epoch] ?: return false
        opener(threadId)
        return true
    }

    // After this, isBoundToCurrent is false for any config that carries this epoch.
    fun clearEpoch(epoch: String) {
        boundConfigs.remove(epoch)
        bindingAccountIds.remove(epoch)
        epochOpeners.remove(epoch)
        runCounts.remove(epoch)
    }

    // Records the current updateTime with the config, so a later account change unbinds it.
    fun bindConfig(config: UnifiedAgentPageConfig) {
        val epoch = config.conversationBinding?.projectEpoch ?: return
        boundConfigs[epoch] = config
        bindingAccountIds[epoch] = accountService.updateTime
    }

    // Configs without an epoch are not counted.
    fun incrementRunCount(config: UnifiedAgentPageConfig) {
        val epoch = config.conversationBinding?.projectEpoch ?: return
        runCounts[epoch] = (runCounts[epoch] ?: 0L) + 1
    }

    // A missing or unparseable record list yields an empty list instead of an error.
    @Synchronized
    fun loadConversations(key: String): List<CanvasConversation> {
        return runCatching {
            val rawRecords = prefs.getString("$key:records", null) ?: return emptyList()
            gson.fromJson(rawRecords, Array<CanvasConversation>::class.java).toList()
        }.getOrDefault(emptyList())
    }

    // With commit the result is the synchronous commit outcome; with apply it is always true,
    // since apply reports no failure.
    @Synchronized
    fun saveConversations(
        key: String,
        conversations: List<CanvasConversation>,
        commit: Boolean = false
    ): Boolean {
        val saved = prefs.edit()
            .putString("$key:records", gson.toJson(conversations))
            .let { editor ->
                if (commit) {
                    editor.commit()
                } else {
                    editor.apply()
                    true
                }
            }
        _revisions.value = _revisions.value + 1
        return saved
    }

    /** 對指定回合做單一變更的受保護讀寫，寫入會序列化。 */
    @Synchronized
    fun updateConversation(
        key: String,
        threadId: String,
        commit: Boolean = false,
        transform: (CanvasConversation) -> CanvasConversation
    ): Boolean {
        // Synchronized methods lock this instance and the lock is reentrant, so the nested load
        // and save calls run under the same lock.
        val current = loadConversations(key)
        // An unknown thread leaves storage and revisions untouched and returns false.
        if (current.none { it.threadId == threadId }) return false
        return saveConversations(
            key = key,
            conversations = current.map { if (it.threadId == threadId) transform(it) else it },
            commit = commit
        )
    }

    // Finalizes a claimed submission once its claim has been released; any other outcome, a
    // changed account scope or a different submission returns false.
    @Synchronized
    fun resolveSubmission(
        key: String,
        submittedConversation: CanvasConversation,
        outcome: CanvasSubmissionOutcome
    ): Boolean {
        if (!key.startsWith("${accountService.updateTime}:")) return false
        if (
            outcome != CanvasSubmissionOutcome.ACCEPTED &&
            outcome != CanvasSubmissionOutcome.CANCELED
        ) {
            return false
        }
        val conversations = loadConversations(key)
        val current = conversations.firstOrNull {
            it.threadId == submittedConversation.threadId
        } ?: return false
        val matches = CanvasSubmissionRecovery.isSameSubmission(current, submittedConversation)
        // A thread whose claim is still registered cannot be resolved yet.
        if (!matches || isSubmitting(key, current.threadId)) {
            return false
        }
        val resolved = CanvasSubmissionRecovery.withOutcome(current, outcome)
        // The resolved record is committed synchronously so the outcome is on disk before the
        // follow-up cleanup.
        if (!saveConversations(
                key = key,
                conversations = conversations.map {
                    if (it.threadId == current.threadId) resolved else it
                },
                commit = true
            )
        ) {
            // After a failed commit the unchanged list is written back with apply and false is
            // returned.
            saveConversations(key, conversations)
            return false
        }
        // Only an accepted submission clears the draft revision it was sent from, drops its
        // guidance items and reconciles telemetry; a cancel keeps them.
        if (outcome == CanvasSubmissionOutcome.ACCEPTED) {
            resetDraft(key, current.threadId, current.submittedDraftRevision)
            removeGuidanceItems(key, current.threadId, current.requestId)
            updateConversation(key, current.threadId) {
                CanvasProjectSubmissionTelemetry.reconcile(it)
            }
        }
        return true
    }

    // A null result from transform means no change, so nothing is saved and revisions is not
    // bumped.
    @Synchronized
    fun transformConversations(
        key: String,
        commit: Boolean = false,
        transform: (List<CanvasConversation>) -> List<CanvasConversation>?
    ) {
        val conversations = loadConversations(key)
        transform(conversations)?.let { saveConversations(key, it, commit) }
    }

    // Ignores unbound configs and configs without a thread id.
    @Synchronized
    fun saveDraft(
        config: UnifiedAgentPageConfig,
        state: InputBoxUiState,
        skill: InputBoxPreloadSkill?,
        referenceArtifacts: Map<String, UnifiedAgentWithMetaArtifact>
    ) {
        if (!isBoundToCurrent(config)) return
        val key = scopeKeyOf(config)
        val threadId = config.threadId ?: return
        // Example: after a reset whose snapshot held "hi", a save still showing "hi" with the same
        // attachment ids is skipped; the first different save drops the snapshot and is stored.
        val previousSnapshot = draftSnapshots["$key:$threadId"]
        if (previousSnapshot != null) {
            val uiMatches = state.inputText.text == previousSnapshot.text &&
                state.attachments.map { it.id } == previousSnapshot.attachments.map { it.id }
            if (uiMatches) {
                return
            }
            draftSnapshots.remove("$key:$threadId")
        }
        // The UI copy is kept in memory with submitting and generating flags off, so a restored
        // input does not look busy.
        uiStates["$key:$threadId"] = state.copy(
            isSubmitting = false,
            isMessageRunGenerating = false
        )
        val persisted = loadDraft(key, threadId)
        // A thread reference is persisted only while the text still references it.
        val persistedSelection = state.threadReference?.takeIf {
            it.isReferencedIn(state.inputText.text)
        }
        val snapshot = CanvasDraftSnapshot(
            text = state.inputText.text,
            threadReference = persistedSelection,
            attachments = state.attachments.map {
                // Upload progress is reset to zero in the stored draft.
                it.copy(uploadProgress = 0f)
            },
            settings = InputBoxInitialSettings(
                modelKey = state.selectedModel?.modelKey,
                unifiedModelKey = state.selectedModel?.modelKey,
                imageModelKey = state.selectedImageModel?.modelKey,
                videoModelKey = state.selectedVideoModel?.modelKey,
                ratio = state.selectedRatio?.configValue,
                duration = state.selectedDuration?.value,
                language = state.selectedLanguage?.code,
                generationMode = state.generationMode?.wireValue,
                audioParameters = state.audioParameterResolution?.values,
                accent = state.selectedAccent?.code,
                seed = state.selectedSeed.customValue.takeIf { state.selectedSeed.mode == SeedMode.FIXED },
                videoPreference = state.selectedVideoPreference
            ),
            preloadSkill = skill,
            referenceArtifacts = referenceArtifacts.ifEmpty {
                // Empty reference artifacts fall back to those already persisted, so a save
                // without them keeps the earlier ones.
                persisted?.referenceArtifacts.orEmpty()
            },
            revision = (persisted?.revision ?: 0L) + 1
        )
        // Example: persisted revision 4 gives a snapshot with revision 5; if every other field
        // equals the persisted one, nothing is written and the revision stays 4.
        if (persisted?.copy(revision = snapshot.revision) == snapshot) return
        prefs.edit().putString("$key:draft:$threadId", gson.toJson(snapshot)).apply()
    }

    // Clears only the draft revision the caller expects, so a newer draft edited after submitting
    // is not wiped.
    @Synchronized
    fun resetDraft(
        key: String,
        threadId: String,
        expectedRevision: Long
    ) {
        val previous = loadDraft(key, threadId)
        if (!CanvasConversationPolicy.matchesId(previous?.revision, expectedRevision)) return
        // With no cached UI state, an empty default state is stored.
        uiStates["$key:$threadId"] = uiStates["$key:$threadId"]
            ?.copy(
                referenceAttachments = emptyList(),
                inputText = TextFieldValue(),
                threadReference = null,
                isSubmitting = false
            )
            ?: InputBoxUiState()
        val current = loadDraft(key, threadId) ?: return
        // The pre-reset draft is kept so saveDraft can ignore UI saves that still show it.
        draftSnapshots["$key:$threadId"] = current
        // Text, reference, attachments and artifacts are cleared and the revision is bumped by
        // one, while settings and preload skill are kept.
        prefs.edit()
            .putString(
                "$key:draft:$threadId",
                    gson.toJson(
                    current.copy(
                        text = "",
                        threadReference = null,
                        attachments = emptyList(),
                        referenceArtifacts = emptyMap(),
                        revision = current.revision + 1
                    )
                )
            )
            .apply()
    }

    // A missing or unparseable draft returns null.
    fun loadDraft(key: String, threadId: String): CanvasDraftSnapshot? {
        return runCatching {
            prefs.getString("$key:draft:$threadId", null)
                ?.let { gson.fromJson(it, CanvasDraftSnapshot::class.java) }
        }.getOrNull()
    }

    // Returns only the in-memory state, so it is null after a restart or a clear.
    fun getUiState(key: String, threadId: String): InputBoxUiState? = uiStates["$key:$threadId"]

    fun getRunCount(config: UnifiedAgentPageConfig): Long {
        val epoch = config.conversationBinding?.projectEpoch ?: return 0
        return runCounts[epoch] ?: 0
    }

    // Drops every thread's UI state under this scope; drafts in prefs are kept.
    fun clearUiStates(key: String) {
        uiStates.keys
            .filter { it.startsWith("$key:") }
            .forEach { uiStates.remove(it) }
    }

    // Returns null when the config is unbound, the thread is unknown, busy or in an unknown
    // binding state, no team is available, or the commit fails.
    @Synchronized
    fun claimSubmission(
        config: UnifiedAgentPageConfig,
        requestId: String,
        runId: String,
        expectedDraftRevision: Long,
        requiresMessageEvidence: Boolean = false
    ): CanvasConversation? {
        if (!isBoundToCurrent(config)) return null
        val key = scopeKeyOf(config)
        val threadId = config.threadId ?: return null
        val conversations = loadConversations(key)
        val current = conversations.firstOrNull { it.threadId == threadId } ?: return null
        if (
            !current.isOpen ||
            current.isSubmitting ||
            current.unknownSubmission ||
            current.bindingState == CanvasServerBindingState.UNKNOWN ||
            isSubmitting(key, threadId)
        ) {
            return null
        }
        // The claim is registered before the team lookup and the commit, and it is released on
        // each failing path after this.
        submissionRequestIds["$key:$threadId"] = requestId
        val teamId = submissionTeamProvider()
        if (teamId == null) {
            clearSubmissionRequest(key, threadId)
            return null
        }
        // A CONFIRMED binding stays CONFIRMED; any other state becomes SUBMITTING.
        val submitted = current.copy(
            bindingState = if (current.bindingState == CanvasServerBindingState.CONFIRMED) {
                CanvasServerBindingState.CONFIRMED
            } else {
                CanvasServerBindingState.SUBMITTING
            },
            requestId = requestId,
            runId = runId,
            error = null,
            isSubmitting = true,
            cancellationRequested = false,
            submissionTeamId = teamId,
            submittedDraftRevision = expectedDraftRevision,
            requiresMessageEvidence = requiresMessageEvidence,
            submitTracking = null
        )
        // The claim must be on disk with commit before the caller proceeds; on failure the save
        // error message is stored on the record through updateConversation.
        if (
            !saveConversations(
                key = key,
                conversations = conversations.map {
                    if (it.threadId == threadId) submitted else it
                },
                commit = true
            )
        ) {
            clearSubmissionRequest(key, threadId)
            updateConversation(key, threadId) {
                current.copy(error = getString(R.string.web_ui_error_save))
            }
            return null
        }
        // Returns the record as it was before the claim; the submitting copy lives only in
        // storage.
        return current
    }

    // Marks a persisted submission as cancellation-requested when it matches the caller's record,
    // needs no message evidence and has no in-memory claim.
    @Synchronized
    fun recoverConversation(
        key: String,
        current: CanvasConversation
    ): CanvasConversation? {
        if (!key.startsWith("${accountService.updateTime}:")) return null
        val conversations = loadConversations(key)
        val persisted = conversations.firstOrNull {
            it.threadId == current.threadId
        } ?: return null
        if (
            persisted.requiresMessageEvidence ||
            !CanvasSubmissionRecovery.isSameSubmission(persisted, current) ||
            isSubmitting(key, persisted.threadId)
        ) {
            return null
        }
        // On a failed commit the old list is written back with apply and null is returned.
        val recovered = persisted.copy(cancellationRequested = true)
        if (
            !saveConversations(
                key = key,
                conversations = conversations.map {
                    if (it.threadId == persisted.threadId) recovered else it
                },
                commit = true
            )
        ) {
            saveConversations(key, conversations)
            return null
        }
        return recovered
    }

    // Drops the thread's in-memory caches and its stored draft and queue; conversation records are
    // not touched.
    fun removeThread(key: String, threadId: String) {
        uiStates.remove("$key:$threadId")
        draftSnapshots.remove("$key:$threadId")
        guidanceHosts.remove("$key:$threadId")
        prefs.edit().remove("$key:draft:$threadId").remove("$key:$threadId:queue").apply()
    }

    // Releases the claim so the thread can be resolved, recovered or claimed again.
    fun clearSubmissionRequest(key: String, threadId: String) {
        submissionRequestIds.remove("$key:$threadId")
    }

    fun isBoundToCurrent(config: UnifiedAgentPageConfig): Boolean {
        // A config without a binding counts as current only when it has no canvas project.
        val binding = config.conversationBinding ?: return config.canvasProject == null
        // A binding without an epoch can never have been registered.
        val epoch = binding.projectEpoch ?: return false
        // Account updateTime, project id, thread id and binding revision must all match what
        // bindConfig stored for this epoch.
        val bound = boundConfigs[epoch] ?: return false
        return bindingAccountIds[epoch] == accountService.updateTime &&
            bound.canvasProject?.projectId == config.canvasProject?.projectId &&
            bound.threadId == config.threadId &&
            bound.conversationBinding?.bindingRevision == binding.bindingRevision
    }
}
