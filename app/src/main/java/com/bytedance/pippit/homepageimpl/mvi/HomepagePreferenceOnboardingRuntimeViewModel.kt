/*
 * Runs the homepage preference onboarding as an MVI view model. An Initialize intent stores the
 * launch context and asks the coordinator, on the IO dispatcher, whether a guide should appear.
 * The outcome becomes preference state from the state builder, plus tracking reports, delay-hub
 * calls and events. Toggle intents reshape that state through the builder. Submit and skip share
 * one path: it reports the choice, shows the dialog state, calls the coordinator's submit, then
 * resets the state and emits completion events. launchContext is written only on Initialize, and
 * every submit uses the context from the latest Initialize.
 */
package com.bytedance.pippit.homepageimpl.mvi

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.onboarding.DefaultHomepageOnboardingTrackingReporter
import com.bytedance.pippit.homepageimpl.onboarding.DefaultHomepagePreferenceOnboardingCoordinator
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingFallbackReason
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingTrackingContext
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingTrackingContract
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingTrackingReporter
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingCoordinator
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingPrepareResult
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingResult
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceTrackingAction
import com.bytedance.pippit.homepageimpl.onboarding.HomepageRegistrationOnboardingDelayHub
import com.bytedance.pippit.homepageimpl.onboarding.UserSettingsHomepagePreferenceGuideProvider
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HomepagePreferenceOnboardingRuntimeViewModel :
    BaseMviViewModel<HomepagePreferenceOnboardingRuntimeUiState, HomepageIntent, HomepageEvent>() {

    /**
     * Both prepare and submit go through this coordinator, so a test can replace it to script
     * every outcome of the flow.
     */
    @VisibleForTesting
    internal var coordinator: HomepagePreferenceOnboardingCoordinator =
        DefaultHomepagePreferenceOnboardingCoordinator()

    @VisibleForTesting
    internal var stateBuilder: HomepagePreferenceOnboardingStateBuilder =
        HomepagePreferenceOnboardingStateBuilder()

    private val trackingContract = HomepageOnboardingTrackingContract()

    private val trackingReporter: HomepageOnboardingTrackingReporter =
        DefaultHomepageOnboardingTrackingReporter()

    @VisibleForTesting
    internal var delayHub: HomepageRegistrationOnboardingDelayHub =
        HomepageRegistrationOnboardingDelayHub.defaultHub

    /**
     * Only decides whether a loading state is shown before prepare runs; the default asks the
     * user-settings guide provider whether a guide is already cached.
     */
    @VisibleForTesting
    internal var preferenceGuideCacheChecker: () -> Boolean = {
        UserSettingsHomepagePreferenceGuideProvider().hasCachedGuide()
    }

    /**
     * Holds a default context until Initialize arrives; submit and its tracking read this field
     * rather than taking a context argument.
     */
    private var launchContext: HomepageLaunchContext = HomepageLaunchContext()

    override fun createInitialState(): HomepagePreferenceOnboardingRuntimeUiState =
        HomepagePreferenceOnboardingRuntimeUiState()

    /**
     * Falls back to a hard-coded text when the string resource resolves to blank.
     */
    val submitFailureMessage: String
        get() {
            return getString(R.string.Pippit_Onboarding_P2_GuideViewSubmitError)
                .ifBlank { "提交失败，请重试" }
        }

    val generatingRecommendationMessage: String
        get() {
            return getString(R.string.Pippit_PersonalizationTag_LoadingText)
                .ifBlank { "正在理解你的创作偏好，为你生成专属推荐" }
        }

    /**
     * Intents not listed here are ignored by this view model.
     */
    override fun handleIntent(uiIntent: HomepageIntent) {
        when (uiIntent) {
            is HomepageIntent.Initialize -> {
                launchContext = uiIntent.context
                preparePreferenceOnboarding(uiIntent.context)
            }

            is HomepageIntent.TogglePreferenceOption -> setState {
                copy(
                    preferenceOnboarding = stateBuilder.toggleOption(
                        preferenceOnboarding,
                        uiIntent.optionId
                    )
                )
            }

            is HomepageIntent.SubmitPreferenceOnboarding -> submitPreferenceOnboarding(
                skipped = false
            )

            is HomepageIntent.SkipPreferenceOnboarding -> submitPreferenceOnboarding(skipped = true)

            else -> Unit
        }
    }

    private fun preparePreferenceOnboarding(context: HomepageLaunchContext) {
        viewModelScope.launch {
            // Without a cached guide the loading state is shown at once so the UI has something
            // while prepare runs; with a cached guide the state stays untouched until the result
            // arrives.
            if (!preferenceGuideCacheChecker()) {
                setState {
                    copy(preferenceOnboarding = stateBuilder.buildLoadingState())
                }
            }
            when (
                val preparationResult = try {
                    withContext(Dispatchers.IO) {
                        coordinator.prepare(context)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    BLog.warnf(
                        TAG,
                        "prepare runtime preference onboarding failed",
                        e
                    )
                    delayHub.shouldSkipForContextReason(context, "runtime_prepare_failed")
                    reportTrackingAction(
                        action = HomepagePreferenceTrackingAction.FAILED,
                        context = context,
                        reason = HomepageOnboardingFallbackReason.NETWORK_FAILED
                    )
                    sendEvent(
                        HomepageEvent.PreferenceOnboardingUnavailable(
                            HomepageOnboardingFallbackReason.NETWORK_FAILED.name
                        )
                    )
                    return@launch
                }
            ) {
                // None sends no tracking report, and its Unavailable event carries the literal
                // "none" rather than an enum name.
                HomepagePreferenceOnboardingPrepareResult.None -> {
                    delayHub.shouldSkipForContextReason(context, "runtime_prepare_none")
                    sendEvent(HomepageEvent.PreferenceOnboardingUnavailable("none"))
                }

                is HomepagePreferenceOnboardingPrepareResult.Blocked -> {
                    // The reason name is embedded in the hub tag; a Blocked reason of
                    // NETWORK_FAILED gives "runtime_prepare_NETWORK_FAILED".
                    delayHub.shouldSkipForContextReason(
                        context,
                        "runtime_prepare_${preparationResult.reason.name}"
                    )
                    reportTrackingAction(
                        action = HomepagePreferenceTrackingAction.FAILED,
                        context = context,
                        reason = preparationResult.reason
                    )
                    sendEvent(
                        HomepageEvent.PreferenceOnboardingUnavailable(
                            preparationResult.reason.name
                        )
                    )
                }

                is HomepagePreferenceOnboardingPrepareResult.Show -> {
                    // The stored pending-guide values are cleared before the state is built from
                    // the guide, and SHOW is reported only after the state is set.
                    clearPreferenceGuide()
                    setState {
                        copy(
                            preferenceOnboarding = stateBuilder.buildFromGuide(
                                preparationResult.guide
                            )
                        )
                    }
                    reportTrackingAction(
                        action = HomepagePreferenceTrackingAction.SHOW,
                        context = context
                    )
                }
            }
        }
    }

    private fun submitPreferenceOnboarding(skipped: Boolean) {
        // Reads one snapshot of the state; a submit is ignored while the guide is hidden or the
        // submitting flag is set, so repeated taps cannot start overlapping submissions.
        val runtimeState = currentState
        val currentPreferenceState = runtimeState.preferenceOnboarding
        if (currentPreferenceState.visible && !currentPreferenceState.submitting) {
            val selectedIds = stateBuilder.getSubmitOptionIds(currentPreferenceState)
            // A skip intent always yields Skipped, even with options ticked, and so does a null id
            // list from the builder; Skipped is tracked as SKIP with an empty index list.
            val result = if (skipped || selectedIds == null) {
                HomepagePreferenceOnboardingResult.Skipped
            } else {
                HomepagePreferenceOnboardingResult.Selected(selectedIds)
            }
            val selectedIndices = (result as? HomepagePreferenceOnboardingResult.Selected)
                ?.let { selected ->
                    stateBuilder.getSelectedIndices(currentPreferenceState, selected.optionIds)
                }.orEmpty()
            // Tracking happens before the network call, so CONFIRM or SKIP is recorded even if the
            // submit then fails, which adds a separate FAILED report.
            reportTrackingAction(
                action = if (result is HomepagePreferenceOnboardingResult.Skipped) {
                    HomepagePreferenceTrackingAction.SKIP
                } else {
                    HomepagePreferenceTrackingAction.CONFIRM
                },
                context = launchContext,
                list = selectedIndices
            )
            viewModelScope.launch {
                // The dialog state is applied inside the coroutine, before the IO call begins.
                setState {
                    copy(preferenceOnboarding = stateBuilder.showDialog(preferenceOnboarding))
                }
                // Cancellation is rethrown. Other failures hide the dialog but keep the current
                // selection, report FAILED with no indexes and show the failure toast, so the user
                // can submit again.
                val submitResult = try {
                    withContext(Dispatchers.IO) {
                        coordinator.submit(launchContext, result)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    BLog.warnf(
                        TAG,
                        "submit runtime preference onboarding failed",
                        e
                    )
                    setState {
                        copy(preferenceOnboarding = stateBuilder.hideDialog(preferenceOnboarding))
                    }
                    reportTrackingAction(
                        action = HomepagePreferenceTrackingAction.FAILED,
                        context = launchContext,
                        reason = HomepageOnboardingFallbackReason.NETWORK_FAILED,
                        list = emptyList()
                    )
                    sendEvent(
                        HomepageEvent.ShowToast(
                            submitFailureMessage
                        )
                    )
                    return@launch
                }
                // On success the preference state is reset to empty whatever the result type.
                setState {
                    copy(preferenceOnboarding = stateBuilder.buildEmptyState())
                }
                // Ids come from the coordinator's returned result, not the locally built one, so
                // the completion event reflects what submit actually recorded.
                val selectedOptionIds =
                    (submitResult.result as? HomepagePreferenceOnboardingResult.Selected)
                        ?.optionIds
                        .orEmpty()
                // Only a Selected result shows the recommendation toast and sends the
                // animation-finished event; a Skipped result goes straight to completion.
                if (submitResult.result is HomepagePreferenceOnboardingResult.Selected) {
                    sendEvent(
                    HomepageEvent.ShowToast(
                        message = generatingRecommendationMessage
                    )
                )
                sendEvent(HomepageEvent.NotifyPreferenceOnboardingSubmitAnimationDidFinish)
            }
                // Completion is sent for every successful submit and carries the pending owner and
                // fallback strategy returned by the coordinator.
                sendEvent(
                    HomepageEvent.PreferenceOnboardingCompleted(
                        selectedOptionIds = selectedOptionIds,
                        skipped = submitResult.result is HomepagePreferenceOnboardingResult.Skipped,
                        pendingOwner = submitResult.pendingOwner,
                        fallbackStrategy = submitResult.fallbackStrategy
                    )
                )
                // The delay hub is told about completion last, after all events for this submit
                // have been sent.
                delayHub.shouldSkipForContextReason(launchContext, "runtime_preference_completed")
            }
        }
    }

    @VisibleForTesting
    internal fun reportTrackingAction(
        action: HomepagePreferenceTrackingAction,
        context: HomepageLaunchContext,
        reason: HomepageOnboardingFallbackReason = HomepageOnboardingFallbackReason.NONE,
        list: List<Int> = emptyList()
    ) {
        // Source prefers the raw "source" parameter and falls back to the enum name when it is
        // missing or blank. enterFrom is the raw "tab_key" value or empty. A null payload is
        // simply not reported.
        try {
            val source = context.rawParams["source"].orEmpty().ifBlank { context.source.name }
            val payload = trackingContract.buildPreferencePayload(
                action = action,
                context = HomepageOnboardingTrackingContext(
                    source = source,
                    enterFrom = context.rawParams["tab_key"].orEmpty(),
                    isColdStart = context.isColdStart
                ),
                reason = reason,
                preferenceIndexes = list
            )
            if (payload != null) {
                trackingReporter.report(payload)
            }
        } catch (e: Throwable) {
            BLog.warnf(
                TAG,
                "report runtime preference onboarding action failed",
                e
            )
        }
    }

    /**
     * Resets both stored pending-registration preference values; it is public and also runs on the
     * Show branch of prepare.
     */
    fun clearPreferenceGuide() {
        ReleaseSP.homepagePendingRegistrationPreferenceOnboarding.set(false)
        ReleaseSP.homepagePendingRegistrationSessionId.set("")
    }

    private companion object {
        /**
         * Shared log tag for every warning this view model writes.
         */
        private const val TAG = "PippitHomepage"
    }
}
