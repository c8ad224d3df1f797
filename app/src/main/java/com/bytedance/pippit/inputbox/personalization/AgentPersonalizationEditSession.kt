/*
 * Runs one editing session of agent personalization. It starts a draft from locally stored
 * preferences and the current execution mode, then merges account settings fetched from the server
 * into it. User edits change the draft and record dirty keys. On confirm, changed account fields
 * are sent to the server and the rest is written to local storage. A StateFlow of edit state
 * publishes the draft, and its loading and saving flags block overlapping loads, saves and edits.
 * Callbacks registered by key run only after a successful confirm.
 */
package com.bytedance.pippit.inputbox.personalization

import android.view.View
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.AgentPersonalizationAccountApi
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.report.AgentPersonalizationTracker
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.NestAgentSetting
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveCondition
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveCreditCondition
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveSetting
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Builds the save request from the fetched settings by patching in only the dirty account fields.
 * Every other field stays as fetched.
 */
internal fun UserSettings.applyDraftToSettings(draft: AgentPersonalizationDraft): UserSettings {
    var next = if (AgentPersonalizationKey.MEMORY in draft.dirtyKeys) {
        copy(memoryProfileEnabled = draft.memoryEnabled)
    } else {
        this
    }
    if (AgentPersonalizationKey.CREDIT_CONFIRMATION in draft.dirtyKeys) {
        val nestSetting = next.nestAgentSetting ?: NestAgentSetting()
        val setting = nestSetting.toolApproveSetting ?: ToolApproveSetting()
        // With a valid threshold, existing credit conditions are dropped so the new one replaces
        // them. Without one, all existing conditions are kept, credit ones included.
        val updatedConditions = setting.conditions.orEmpty().filter { condition ->
            draft.parseCreditThreshold() == null ||
                    condition.type != TOOL_APPROVE_CONDITION_TYPE_CREDITS
        }.toMutableList()
        // For example, threshold text "200" appends a credits condition with minCreditAmount 200
        // after the other kept conditions.
        draft.parseCreditThreshold()?.let { threshold ->
            updatedConditions.add(
                ToolApproveCondition(
                    type = TOOL_APPROVE_CONDITION_TYPE_CREDITS,
                    credit = ToolApproveCreditCondition(minCreditAmount = threshold),
                ),
            )
        }
        // After the copy, the two approval flags are reassigned from the fetched setting so they
        // carry into the updated setting.
        val updatedSetting = setting.copy(
            enabled = draft.creditConfirmationEnabled,
            conditions = updatedConditions,
        ).apply {
            refVideoApproveEnabled = setting.refVideoApproveEnabled
            modelSwitchApproveEnabled = setting.modelSwitchApproveEnabled
        }
        // The result goes into next, so the reference video block below builds on this credit
        // change rather than on the original settings.
        next = next.copy(nestAgentSetting = nestSetting.copy(toolApproveSetting = updatedSetting))
    }
    // This runs after the credit block and reads next, so when both keys are dirty both edits end
    // up in the body.
    if (AgentPersonalizationKey.REFERENCE_VIDEO_CONFIRMATION in draft.dirtyKeys) {
        val nestSetting = next.nestAgentSetting ?: NestAgentSetting()
        val setting = nestSetting.toolApproveSetting ?: ToolApproveSetting()
        // Only the reference video flag takes the draft value. The model switch flag is carried
        // over from the existing setting.
        val updatedSetting = setting.copy().apply {
            refVideoApproveEnabled = draft.referenceVideoConfirmationEnabled
            modelSwitchApproveEnabled = setting.modelSwitchApproveEnabled
        }
        next = next.copy(nestAgentSetting = nestSetting.copy(toolApproveSetting = updatedSetting))
    }
    return next
}

class AgentPersonalizationEditSession(
    internal val scope: AgentPersonalizationScope,
    internal val config: AgentPersonalizationConfig,
    currentMode: AgentExecutionMode,
    private val tracker: AgentPersonalizationTracker?,
) : KoinComponent {

    /**
     * Both dependencies are injected through Koin when first used.
     */
    private val preferenceStore: AgentPersonalizationPreferenceStore by inject()
    private val repository: AgentPersonalizationRepository by inject()

    /**
     * Callbacks keyed by string, kept in registration order. They run once, in that order, after a
     * successful confirm.
     */
    private val changes = linkedMapOf<String, () -> Unit>()

    /**
     * Read once at construction. Confirm writes the draft on top of this snapshot, not on a
     * reloaded one.
     */
    private val preferences = preferenceStore.loadPreferences(scope)

    /**
     * The work mode comes from stored preferences, else from the current mode. Countdown comes
     * from stored preferences, else from the COUNTDOWN default parsed strictly, so only "true" or
     * "false" count and anything else gives null. Account fields stay null or empty until
     * mergeBaseline fills them.
     */
    private val _editState = MutableStateFlow(
        AgentPersonalizationEditState(
            draft = AgentPersonalizationDraft(
                scope = scope,
                workMode = preferences.workMode ?: currentMode.value,
                countdownEnabled = preferences.countdownEnabled
                    ?: config.findDimension(AgentPersonalizationKey.COUNTDOWN)
                        ?.defaultValue
                        ?.toBooleanStrictOrNull(),
                memoryEnabled = null,
                creditConfirmationEnabled = null,
                creditThresholdText = "",
                casVersion = null,
            )
        )
    )

    // True when any setting has to be synced with the account on the server.
    private val hasConfirmations = config.findDimension(AgentPersonalizationKey.MEMORY) != null ||
            config.findDimension(AgentPersonalizationKey.CREDIT_CONFIRMATION) != null ||
            config.findDimension(AgentPersonalizationKey.REFERENCE_VIDEO_CONFIRMATION) != null

    /**
     * Holds the last account settings, either fetched or returned by a save. It is null until
     * loaded, and set back to null when the reload after a failed save fails. While account
     * dimensions exist, confirm refuses as long as this is null.
     */
    private var userSettings: UserSettings? = null

    /**
     * Lays server values over fields the user has not touched, so edits made during a load survive
     * it. When the server omits a value, memory defaults to true, credit confirmation to false and
     * reference video to true. casVersion is always taken from the server.
     */
    private fun mergeBaseline(userSettings: UserSettings) {
        updateDraft { current ->
            val toolApprove = userSettings.nestAgentSetting?.toolApproveSetting
            // Type 1 matches TOOL_APPROVE_CONDITION_TYPE_CREDITS. Non-positive amounts are dropped
            // and the first remaining amount becomes the text. For example, amounts [0, 300] give
            // "300", and none give "".
            val savedThreshold = toolApprove?.conditions.orEmpty()
                .filter { it.type == 1 }
                .mapNotNull { it.credit?.minCreditAmount?.takeIf { amount -> amount > 0L } }

            current.copy(
                memoryEnabled = if (AgentPersonalizationKey.MEMORY in current.dirtyKeys) {
                    current.memoryEnabled
                } else {
                    userSettings.memoryProfileEnabled ?: true
                },
                creditConfirmationEnabled = if (AgentPersonalizationKey.CREDIT_CONFIRMATION in current.dirtyKeys) {
                    current.creditConfirmationEnabled
                } else {
                    toolApprove?.enabled ?: false
                },
                creditThresholdText = if (AgentPersonalizationKey.CREDIT_CONFIRMATION in current.dirtyKeys) {
                    current.creditThresholdText
                } else {
                    savedThreshold.firstOrNull()?.toString().orEmpty()
                },
                referenceVideoConfirmationEnabled = if (AgentPersonalizationKey.REFERENCE_VIDEO_CONFIRMATION in current.dirtyKeys) {
                    current.referenceVideoConfirmationEnabled
                } else {
                    toolApprove?.refVideoApproveEnabled ?: true
                },
                casVersion = userSettings.cASVersion,
            )
        }
    }

    val editState: StateFlow<AgentPersonalizationEditState> = _editState

    /** [editState] under the name the personalization panels read. */
    val state: StateFlow<AgentPersonalizationEditState> get() = editState

    fun getScope(): AgentPersonalizationScope {
        return scope
    }

    fun getConfig(): AgentPersonalizationConfig {
        return config
    }

    /**
     * Counts a visit only for the default scope while the repository still holds the same config.
     */
    fun visitAgent() {
        if (scope != AgentPersonalizationScope.default ||
            repository.getSnapshot().config != config
        ) {
            return
        }
        // The show event is tracked on each call that passes the guard.
        tracker?.trackShow()

        val draft = _editState.value.draft
        // agentTabVisited is set at most once, and only when markExposed returns true.
        if (!draft.agentTabVisited && preferenceStore.markExposed(scope)) {
            updateDraft { it.copy(agentTabVisited = true) }
        }
    }

    /** A layout pass of the shown editor counts as a visit of the agent tab while its host view is shown. */
    fun onEditorPositioned(view: View) {
        // isShown is false unless the view and all its ancestors are visible and attached to a
        // window.
        if (view.isShown) visitAgent()
    }

    /** [visitAgent] under the name the layout reporter calls. */
    fun recordVisit() = visitAgent()

    /** [loadAccount] under the name the personalization panels call. */
    suspend fun load() = loadAccount()

    suspend fun loadAccount() {
        // Returns at once when no account-backed dimension is configured, or while a load or save
        // is running.
        if (!hasConfirmations || _editState.value.loading || _editState.value.saving) return
        _editState.value = _editState.value.copy(loading = true)
        try {
            // The scope is checked both before and after the suspending fetch. A failed check
            // falls into the generic catch and sets the error instead of merging.
            check(scope == AgentPersonalizationScope.default)
            val api = requireNotNull(
                Broker.get()
                    .createAgent(AgentPersonalizationAccountApi::class.java)
                    .get()
            )
            val account = api.fetchUserSettings()
            check(scope == AgentPersonalizationScope.default)
            userSettings = account
            mergeBaseline(account)
        } catch (error: CancellationException) {
            throw error
        } catch (e: Exception) {
            _editState.value = _editState.value.copy(error = "设置加载失败，请重试")
        } finally {
            // Loading is cleared on every path, including the rethrown cancellation.
            _editState.value = _editState.value.copy(loading = false)
        }
    }

    fun setThreshold(text: String) {
        // Marks CREDIT_CONFIRMATION dirty, so a later baseline merge keeps both the typed text and
        // the toggle.
        change(AgentPersonalizationKey.CREDIT_CONFIRMATION) { it.copy(creditThresholdText = text) }
    }

    /**
     * A key outside the four handled ones leaves the draft values as they are, but change still
     * adds it to dirtyKeys.
     */
    fun setBoolean(key: AgentPersonalizationKey, enabled: Boolean) {
        change(key) { draft ->
            when (key) {
                AgentPersonalizationKey.MEMORY -> draft.copy(memoryEnabled = enabled)
                AgentPersonalizationKey.CREDIT_CONFIRMATION -> draft.copy(
                    creditConfirmationEnabled = enabled
                )

                AgentPersonalizationKey.REFERENCE_VIDEO_CONFIRMATION -> draft.copy(
                    referenceVideoConfirmationEnabled = enabled
                )

                // COUNTDOWN is not an account key, so this edit is only saved locally.
                AgentPersonalizationKey.COUNTDOWN -> draft.copy(countdownEnabled = enabled)
                else -> draft
            }
        }
    }

    fun selectMode(mode: String) {
        change(AgentPersonalizationKey.WORK_MODE) { it.copy(workMode = mode) }
    }

    suspend fun confirm(): Boolean {
        val state = _editState.value
        // Returns false without changing state while loading or saving, when the draft cannot be
        // submitted, or when account dimensions exist but no account has been loaded.
        if (state.loading || state.saving || !state.draft.isSubmittable ||
            hasConfirmations && userSettings == null
        ) {
            return false
        }
        _editState.value = state.copy(saving = true)
        try {
            // A failed check throws IllegalStateException. The generic catch below handles it by
            // reloading and reporting a save error.
            check(scope == AgentPersonalizationScope.default && repository.getSnapshot().config == config) {
                "配置或账号已变化，请重新打开设置"
            }
            val draft = state.draft
            // Only memory, credit and reference video edits need a server write. Work mode and
            // countdown edits skip the network but are still tracked.
            val accountChanged = draft.dirtyKeys.any {
                it == AgentPersonalizationKey.MEMORY ||
                        it == AgentPersonalizationKey.CREDIT_CONFIRMATION ||
                        it == AgentPersonalizationKey.REFERENCE_VIDEO_CONFIRMATION
            }
            if (accountChanged) {
                val current = requireNotNull(userSettings)
                val api = requireNotNull(
                    Broker.get()
                        .createAgent(AgentPersonalizationAccountApi::class.java)
                        .get()
                )
                val body = current.applyDraftToSettings(draft)
                tracker?.trackConfirm(draft, config)
                // The server response replaces the cached settings, so the next confirm patches
                // onto what the server returned.
                userSettings = api.saveUserSettings(body)
            } else {
                tracker?.trackConfirm(draft, config)
            }
            // This is checked again after the suspending save. If it fails here, the server
            // already holds the change but local preferences are not written.
            check(scope == AgentPersonalizationScope.default && repository.getSnapshot().config == config)
            // savePreferences returning false is turned into an exception so that the failure path
            // runs.
            check(preferenceStore.savePreferences(scope, draft.applyTo(preferences))) {
                "本地保存失败，请重试"
            }
            // Callbacks run only after the server and local saves both succeed. They are cleared
            // afterwards so each runs once.
            changes.values.forEach { it.invoke() }
            changes.clear()
            return true
        } catch (error: CancellationException) {
            throw error
        } catch (e: Exception) {
            // Reload the account baseline so the draft reflects what the server holds.
            if (hasConfirmations && scope == AgentPersonalizationScope.default) {
                // During this reload saving is still true, so edits stay blocked. The merge keeps
                // dirty fields, so the user's edits remain in the draft.
                try {
                    val api = requireNotNull(
                        Broker.get()
                            .createAgent(AgentPersonalizationAccountApi::class.java)
                            .get()
                    )
                    val account = api.fetchUserSettings()
                    if (scope == AgentPersonalizationScope.default) {
                        userSettings = account
                        mergeBaseline(account)
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (reloadError: Exception) {
                    // Clearing the cache makes confirm refuse until a later loadAccount succeeds.
                    userSettings = null
                }
            }
            _editState.value = _editState.value.copy(error = "设置保存失败，请重试")
            return false
        } finally {
            // Saving is cleared on every path, so the guards in change and confirm open again.
            _editState.value = _editState.value.copy(saving = false)
        }
    }

    /**
     * Removing the key first moves an existing entry to the end of the linked map. The latest
     * registration of a key replaces the earlier callback and sets its run position.
     */
    fun registerChange(key: String, change: () -> Unit) {
        changes.remove(key)
        changes[key] = change
    }

    private fun change(
        key: AgentPersonalizationKey,
        transform: (AgentPersonalizationDraft) -> AgentPersonalizationDraft,
    ) {
        // Edits are ignored while saving so that the draft being sent does not change. Edits made
        // during loading are accepted and survive the merge.
        if (_editState.value.saving) return
        // dirtyKeys is a set, so editing the same key again adds nothing new.
        updateDraft { transform(it).copy(dirtyKeys = it.dirtyKeys + key) }
    }

    private fun updateDraft(
        transform: (AgentPersonalizationDraft) -> AgentPersonalizationDraft,
    ) {
        // Replaces only the draft inside the current state, keeping loading, saving and error as
        // they are.
        _editState.value = _editState.value.copy(
            draft = transform(_editState.value.draft),
        )
    }
}
