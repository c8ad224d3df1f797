/*
 * Drives a homepage reminder that asks the user to authorize Douyin. It keeps no UI state of its
 * own: callers pass lambdas that read and write the reminder state and emit homepage events. The
 * expected order of calls is prepare, then onAgreeClicked, then handleAuthorizationResult. prepare
 * shows the reminder once the eligibility provider approves. onAgreeClicked switches the reminder
 * to loading and requests authorization. handleAuthorizationResult reports the outcome, resets the
 * reminder and then runs the credits-popup callback. Each of these steps reports through the
 * onboarding tracking handler.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupAction
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.account.resolveAvatarUrl
import com.bytedance.pippit.homepageimpl.onboarding.HomepageDouyinAuthTrackingAction
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingFallbackReason
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationResult
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationStore
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinReminderEligibilityProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The store and the eligibility provider are both nullable. Without a provider, prepare does
 * nothing; without a store, the handled mark is skipped. The account service is fetched through a
 * lambda, so it is looked up each time prepare shows the reminder.
 */
internal class HomepageDouyinAuthorizationReminderHandler(
    private val douyinAuthorizationStore: HomepageDouyinAuthorizationStore?,
    private val douyinReminderEligibilityProvider: HomepageDouyinReminderEligibilityProvider?,
    private val accountServiceProvider: () -> IAccountService?,
    private val onboardingTrackingHandler: HomepageOnboardingTrackingHandler,
) {
    internal fun trackGuidePopup(action: GuidePopupAction, context: HomepageLaunchContext) {
        onboardingTrackingHandler.reportGuidePopup(action, context)
    }

    fun reportReminderAction(
        action: GuidePopupAction,
        currentReminder: () -> HomepageDouyinAuthorizationReminderUiState,
        context: HomepageLaunchContext,
    ) {
        // The state is read once. The action is reported only while the reminder is visible, and a
        // loading reminder is passed on as validationFailed.
        val currentState = currentReminder()
        onboardingTrackingHandler.reportGuidePopupIfNeeded(
            action = action,
            shouldReport = currentState.isVisible,
            validationFailed = currentState.isLoading,
            context = context,
        )
    }

    suspend fun prepare(
        context: HomepageLaunchContext,
        currentReminder: () -> HomepageDouyinAuthorizationReminderUiState,
        updateReminder: (HomepageDouyinAuthorizationReminderUiState) -> Unit,
    ) {
        val provider = douyinReminderEligibilityProvider ?: return
        // Returning early when the reminder is already visible means a repeated prepare call
        // neither re-evaluates eligibility nor reports SHOW again.
        if (currentReminder().isVisible) return
        // Eligibility is evaluated off the caller's thread.
        val evaluation = withContext(Dispatchers.Default) {
            provider.evaluate(context)
        }
        if (!evaluation.shouldShow) return

        // If the account service is null, the chain yields null and orEmpty turns it into an empty
        // avatar URL.
        val accountService = accountServiceProvider()
        updateReminder(
            HomepageDouyinAuthorizationReminderUiState(
                isVisible = true,
                isLoading = false,
                avatarUrl = accountService?.resolveAvatarUrl().orEmpty(),
            )
        )
        // Both the auth-level SHOW and the guide-popup SHOW are reported, and only after the
        // visible state has been written.
        trackAuthAction(action = HomepageDouyinAuthTrackingAction.SHOW, context = context)
        trackGuidePopup(action = GuidePopupAction.SHOW, context = context)
    }

    fun onAgreeClicked(
        context: HomepageLaunchContext,
        currentReminder: () -> HomepageDouyinAuthorizationReminderUiState,
        updateReminder: (HomepageDouyinAuthorizationReminderUiState) -> Unit,
        sendEvent: (HomepageEvent) -> Unit,
    ) {
        val currentState = currentReminder()
        // Taps are ignored while the reminder is hidden or already loading, so a double tap sends
        // only one RequestDouyinAuthorization.
        if (!currentState.isVisible || currentState.isLoading) return

        // The reminder is marked handled as soon as the user agrees, before any result is known.
        // The Authorized and Failed branches later rely on this mark.
        douyinAuthorizationStore?.markReminderHandled()
        // copy keeps isVisible true. The reminder stays shown but blocks further taps until
        // handleAuthorizationResult resets it.
        updateReminder(currentState.copy(isLoading = true))
        trackGuidePopup(action = GuidePopupAction.AGREE, context = context)
        trackAuthAction(action = HomepageDouyinAuthTrackingAction.CLICK, context = context)
        sendEvent(HomepageEvent.RequestDouyinAuthorization)
    }

    /**
     * By default the reason is NONE, the reason code is empty and dataReady is null. Only
     * AUTH_SUCCESS passes dataReady, and only AUTH_FAILED passes a reason.
     */
    private fun trackAuthAction(
        action: HomepageDouyinAuthTrackingAction,
        context: HomepageLaunchContext,
        reason: HomepageOnboardingFallbackReason = HomepageOnboardingFallbackReason.NONE,
        reasonCode: String = "",
        dataReady: Boolean? = null,
    ) {
        onboardingTrackingHandler.reportDouyinAuthAction(
            action = action,
            context = context,
            reason = reason,
            failureReason = reasonCode,
            dataReady = dataReady,
        )
    }

    fun handleAuthorizationResult(
        result: HomepageDouyinAuthorizationResult,
        context: HomepageLaunchContext,
        currentReminder: () -> HomepageDouyinAuthorizationReminderUiState,
        updateReminder: (HomepageDouyinAuthorizationReminderUiState) -> Unit,
        sendEvent: (HomepageEvent) -> Unit,
        scheduleOldUserCreditsPopupIfNeeded: () -> Unit,
    ) {
        val currentState = currentReminder()
        // A result counts only while the reminder is visible or loading. Once it has been reset to
        // the default state, where both are false, a duplicate result is dropped.
        if (!currentState.isVisible && !currentState.isLoading) return

        when (result) {
            is HomepageDouyinAuthorizationResult.Authorized -> {
                trackAuthAction(
                    action = HomepageDouyinAuthTrackingAction.AUTH_SUCCESS,
                    context = context,
                    dataReady = result.dataReady,
                )
                val successMessage = resolveSuccessMessage()
                sendEvent(HomepageEvent.ShowToast(successMessage))
            }
            // Skipped and Closed are handled identically: both mark the reminder handled and
            // report DISMISS.
            HomepageDouyinAuthorizationResult.Skipped -> {
                douyinAuthorizationStore?.markReminderHandled()
                trackAuthAction(action = HomepageDouyinAuthTrackingAction.DISMISS, context = context)
            }
            HomepageDouyinAuthorizationResult.Closed -> {
                douyinAuthorizationStore?.markReminderHandled()
                trackAuthAction(action = HomepageDouyinAuthTrackingAction.DISMISS, context = context)
            }
            is HomepageDouyinAuthorizationResult.Failed -> {
                // The raw reason string is sent both unchanged, as the failure code, and converted
                // into an onboarding fallback reason.
                trackAuthAction(
                    action = HomepageDouyinAuthTrackingAction.AUTH_FAILED,
                    context = context,
                    reason = result.reason.toOnboardingFallbackReason(),
                    reasonCode = result.reason,
                )
                sendEvent(HomepageEvent.ShowToast(resolveFailureMessage()))
            }
        }

        // Every branch reaches this step. The reminder goes back to its defaults (hidden, not
        // loading, empty avatar), and only then is the credits-popup callback run.
        updateReminder(HomepageDouyinAuthorizationReminderUiState())
        scheduleOldUserCreditsPopupIfNeeded()
    }
}
