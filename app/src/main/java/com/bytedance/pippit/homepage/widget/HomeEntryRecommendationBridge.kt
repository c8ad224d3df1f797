/*
 * Connects the home input box to a free-fork skill entry view model by passing intents into it and
 * acting on the events it emits. On each resume it asks for a refresh, and its event collector
 * maps the view model's events to several actions: loading prompt suggestions, running a login
 * check, opening an agent conversation, applying a skill, or showing an error toast. A second
 * collector feeds every input-box state back as a draft, and the Start intent is sent only after
 * the observer and both collectors are set up. openSkillMenu is a separate entry that opens the
 * skill menu in omni mode only.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryEvent
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryIntent
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryViewModel
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.applySkillSelection
import com.bytedance.pippit.inputbox.widget.showSkillMenu
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Reads fragment.viewLifecycleOwner first, and Android's Fragment throws when its view does not
 * exist, so this must run while the fragment's view is alive.
 */
internal fun bindEntryRecommendation(
    fragment: HomeInputBoxFragment,
    owner: FreeForkSkillEntryViewModel,
    input: InputBoxViewModel,
    home: HomeViewModel,
    taskType: PromptSugTaskType,
    shouldShowPromptSug: Boolean,
    replaceText: (String) -> Unit,
) {
    val lifecycleOwner = fragment.viewLifecycleOwner
    // The observer is tied to the view lifecycle, so Refresh is sent on the first resume and on
    // every return to the screen; if the view is already resumed when added, the lifecycle replays
    // ON_RESUME at once.
    lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            owner.send(FreeForkSkillEntryIntent.Refresh)
        }
    })
    lifecycleOwner.lifecycleScope.launch {
        // collectLatest cancels a still-running handler when the next event arrives, so a handler
        // suspended in withResumed is dropped in favour of the newer event.
        owner.eventFlow().collectLatest { event ->
            when (event) {
                FreeForkSkillEntryEvent.LoadLegacy -> {
                    home.send(HomeIntent.LoadPromptSugs(taskType))
                }

                is FreeForkSkillEntryEvent.Login -> {
                    // Outside omni mode no login is attempted and a false LoginResult is sent for
                    // the same template id.
                    if (input.currentState.isOmniMode()) {
                        val activity = fragment.activity
                        val accountService =
                            Broker.b.a().a(IAccountService::class.java).e()
                        val callback = { isLogin: Boolean ->
                            if (isLogin) {
                                // A successful login is delivered from a new coroutine that waits
                                // until the view is resumed again, because the login screen may
                                // leave it paused; this launch is outside collectLatest, so a
                                // later event does not cancel it.
                                lifecycleOwner.lifecycleScope.launch {
                                    lifecycleOwner.withResumed {
                                        owner.send(
                                            FreeForkSkillEntryIntent.LoginResult(
                                                event.templateId(),
                                                true
                                            )
                                        )
                                    }
                                }
                            } else {
                                owner.send(
                                    FreeForkSkillEntryIntent.LoginResult(
                                        event.templateId(),
                                        false
                                    )
                                )
                            }
                            Unit
                        }
                        // A missing activity or account service is treated like a cancelled login.
                        if (activity != null && accountService != null) {
                            accountService.checkLogin(
                                activity = activity,
                                scene = "input_box_free_fork",
                                onSuccess = { callback(true) },
                                onCancel = { callback(false) },
                            )
                        } else {
                            callback(false)
                        }
                    } else {
                        owner.send(
                            FreeForkSkillEntryIntent.LoginResult(
                                event.templateId(),
                                false
                            )
                        )
                    }
                }

                is FreeForkSkillEntryEvent.OpenFork -> {
                    lifecycleOwner.withResumed {
                        // Stale events whose skill or call key is no longer current, non-omni
                        // mode, and a failed open all end in a Refresh instead of opening
                        // anything.
                        if (owner.isCurrentForkCall(event.skillKey(), event.callKey())) {
                            if (input.currentState.isOmniMode()) {
                                // The fallback schema is built from the same conversation id,
                                // agent message id and report params passed to the opener.
                                val opened =
                                    HomeUnifiedAgentConversationFlowOpener.openConversationFlow(
                                        context = fragment.requireContext(),
                                        threadId = event.conversationId(),
                                        runId = event.agentMessageId(),
                                        reportParams = fragment.homeConfig.reportParams,
                                        fromPreset = false,
                                        fallbackSchema = HomeUnifiedAgentConversationFlowOpener.buildSchema(
                                            event.conversationId(),
                                            event.agentMessageId(),
                                            fragment.homeConfig.reportParams
                                        ),
                                    )
                                if (!opened) {
                                    showToast("暂时无法打开会话，请重试")
                                    owner.send(FreeForkSkillEntryIntent.Refresh)
                                }
                            } else {
                                owner.send(FreeForkSkillEntryIntent.Refresh)
                            }
                        } else {
                            owner.send(FreeForkSkillEntryIntent.Refresh)
                        }
                    }
                }

                is FreeForkSkillEntryEvent.SelectSkill -> {
                    // Kept as a lambda so omni mode, RESUMED state and call currency are checked
                    // at each use, not fixed when the event arrived.
                    val currentCallIsValid = {
                        input.currentState.isOmniMode() &&
                            lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                            owner.isCurrentSkillCall(event.skillKey(), event.callKey())
                    }
                    try {
                        // The command path only replaces the input text, while the free-fork path
                        // counts as applied only when owner.applySkill succeeds and the call is
                        // still valid afterwards.
                        val applied = applySkillSelection(
                            event.name(),
                            input.config.skillMenuConfig,
                            input,
                            input.panelContainer,
                            onSelectCommand = { replaceText(event.commandText()) },
                            onSelectFreeFork = {
                                owner.applySkill(
                                    event.skillKey(),
                                    event.callKey()
                                ) && currentCallIsValid()
                            },
                            selectionIsCurrent = currentCallIsValid,
                            reportSkillClickOnSelect = true,
                            reportCommandText = event.commandText(),
                        )
                        if (applied) {
                            home.send(HomeIntent.SkillSugApplied)
                        } else if (currentCallIsValid()) {
                            showToast("该技能暂不可用，请稍后重试")
                        }
                    } finally {
                        // Sent in finally so the view model learns this call key is finished even
                        // when applying the selection throws.
                        owner.send(
                            FreeForkSkillEntryIntent.SkillSelectionFinished(
                                event.callKey()
                            )
                        )
                    }
                }

                // Errors outside omni mode are ignored without any feedback.
                FreeForkSkillEntryEvent.Error -> {
                    if (input.currentState.isOmniMode()) {
                        showToast("暂时无法体验，请重试")
                    }
                }
            }
        }
    }
    lifecycleOwner.lifecycleScope.launch {
        // Each input state becomes a Draft: the raw text, whether any attachment exists, whether a
        // skill is selected, and the omni flag.
        input.uiStateFlow
            .collectLatest { state ->
                owner.send(
                    FreeForkSkillEntryIntent.Draft(
                        text = state.inputText.text,
                        hasMedia = state.attachments.isNotEmpty(),
                        hasSkill = state.skillSelection() != null,
                        isOmniMode = state.isOmniMode(),
                    )
                )
            }
    }
    // Start carries visibility, a private "agent_entry_history" preferences file opened with the
    // application context, and the input box's report context.
    owner.send(
        FreeForkSkillEntryIntent.Start(
            isVisible = shouldShowPromptSug,
            historyPrefs = KevaSpAopHook.getSharedPreferences(
                fragment.requireContext().applicationContext,
                "agent_entry_history",
                Context.MODE_PRIVATE
            ),
            reportContext = input.config.reportContext,
        )
    )
}

/**
 * Does nothing outside omni mode; otherwise it reports a "skill" action on the creation page
 * before showing the menu on the input box's panel container.
 */
internal fun openSkillMenu(input: InputBoxViewModel) {
    if (!input.currentState.isOmniMode()) {
        return
    }
    InputBoxReportHelper.reportCreationPage(
        context = input.config.reportContext,
        action = "skill",
    )
    showSkillMenu(
        input.panelContainer,
        input.config.skillMenuConfig,
        input,
    )
}
