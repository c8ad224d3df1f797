/*
 * Decides whether a logged-in legacy user gets a credits gift popup, and builds that popup and its
 * follow-up reward toast. evaluateEligibility checks surface availability and login state, then
 * hands off to evaluateLoggedInUser. That method reads a setting and requests a grant, then
 * re-checks surface and login. It then notifies the collection coordinator, fetches daily credits
 * and returns a ShowPopup model. Every skip except the UNKNOWN login status goes through
 * skipEvaluation, which reports false plus the reason to the coordinator. The popup model's
 * expected total is later checked against a fresh balance before the toast is built.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import java.util.concurrent.CancellationException

/**
 * Holds no mutable state, so each call reads the providers afresh.
 */
internal class HomepageLegacyEngagementInteractor(
    private val authProvider: HomepageLegacyAuthProvider,
    private val settingsProvider: HomepageLegacySettingsProvider,
    private val surfaceAvailabilityProvider: HomepageLegacySurfaceAvailabilityProvider,
    private val commerceProvider: HomepageLegacyCommerceProvider,
    private val creditsCollectionCoordinator: HomepageLegacyCreditsCollectionCoordinator,
    private val reporter: HomepageLegacyEngagementReporter,
) {
    fun loadUserInfo(): HomepageLegacyUserInfo {
        return authProvider.getUserInfo()
    }

    fun refreshEngagement() {
        reporter.onEngagementCheck()
    }

    suspend fun evaluateEligibility(): HomepageOldUserCreditsEvaluationResult {
        if (!surfaceAvailabilityProvider.isSurfaceAvailable()) {
            return skipEvaluation(HomepageOldUserGiftPointsDialogEvaluationReason.SURFACE_UNAVAILABLE)
        }

        return when (authProvider.getUserInfo().loginStatus) {
            // UNKNOWN returns directly with shouldNotifyLegacy false and never reaches the
            // coordinator, unlike LOGGED_OUT, which goes through skipEvaluation.
            HomepageLegacyLoginStatus.UNKNOWN -> HomepageOldUserCreditsEvaluationResult.Skip(
                reason = HomepageOldUserGiftPointsDialogEvaluationReason.USER_LOGGED_OUT,
                shouldNotifyLegacy = false,
            )

            HomepageLegacyLoginStatus.LOGGED_OUT -> skipEvaluation(
                reason = HomepageOldUserGiftPointsDialogEvaluationReason.USER_LOGGED_OUT,
            )

            HomepageLegacyLoginStatus.LOGGED_IN -> evaluateLoggedInUser()
        }
    }

    suspend fun evaluateLoggedInUser(): HomepageOldUserCreditsEvaluationResult {
        // Any exception from the settings read counts as enabled, so only an explicit false skips
        // here.
        val isSettingEnabled = runCatching { settingsProvider.isSettingEnabled() }.getOrDefault(true)
        if (!isSettingEnabled) {
            return skipEvaluation(
                reason = HomepageOldUserGiftPointsDialogEvaluationReason.SETTINGS_DISABLED,
            )
        }

        val grantStatus = commerceProvider.grantCredits("commerce_mvp")
            .getOrElse { error ->
                if (error is CancellationException) {
                    throw error
                }
                // getOrElse is inline, so this return leaves evaluateLoggedInUser itself, not just
                // the lambda.
                return skipEvaluation(
                    reason = HomepageOldUserGiftPointsDialogEvaluationReason.GRANT_REQUEST_FAILED,
                )
            }
        if (!grantStatus.grantStatus) {
            return skipEvaluation(
                reason = HomepageOldUserGiftPointsDialogEvaluationReason.GRANT_STATUS_FALSE,
            )
        }
        // A zero or negative amount skips; for example, a grant of 0 yields GRANT_AMOUNT_EMPTY.
        if (grantStatus.grantAmount <= 0) {
            return skipEvaluation(
                reason = HomepageOldUserGiftPointsDialogEvaluationReason.GRANT_AMOUNT_EMPTY,
            )
        }
        // The settings and grant calls suspend, so surface and login are checked again in case
        // they changed meanwhile.
        if (!surfaceAvailabilityProvider.isSurfaceAvailable()) {
            return skipEvaluation(
                reason = HomepageOldUserGiftPointsDialogEvaluationReason.SURFACE_UNAVAILABLE,
            )
        }
        if (authProvider.getUserInfo().loginStatus != HomepageLegacyLoginStatus.LOGGED_IN) {
            return skipEvaluation(
                reason = HomepageOldUserGiftPointsDialogEvaluationReason.USER_LOGGED_OUT,
            )
        }

        // The coordinator hears true only on this path, before the popup result is returned.
        creditsCollectionCoordinator.evaluate(
            isSettingEnabled = true,
            reason = HomepageOldUserGiftPointsDialogEvaluationReason.NATIVE_DIALOG_WILL_SHOW,
        )
        // A failed daily receive does not block the popup; null data just means a daily amount of
        // 0 and no expected total.
        val credits = commerceProvider.receiveCredits().getOrNull()
        val model = buildPopupModel(
            grantAmount = grantStatus.grantAmount,
            receiveData = credits,
        )
        reporter.onPopupShown()
        return HomepageOldUserCreditsEvaluationResult.ShowPopup(model)
    }

    /**
     * Only CLAIM and CLOSE are reported; any other action is ignored.
     */
    fun handlePopupAction(action: HomepageOldUserCreditsPopupAction) {
        when (action) {
            HomepageOldUserCreditsPopupAction.CLAIM -> reporter.onClaimClicked()
            HomepageOldUserCreditsPopupAction.CLOSE -> reporter.onCloseClicked()
            else -> Unit
        }
    }

    suspend fun buildRewardToastIfConsistent(
        model: HomepageOldUserCreditsPopupModel,
    ): HomepageCreditsRewardToastModel? {
        // A null expected total, from a missing or failed daily receive, skips the balance
        // comparison entirely.
        val expectedTotal = model.afterDailyReceiveTotalCredits
        if (expectedTotal != null) {
            // A fetched balance that disagrees with the expected total suppresses the toast;
            // a failed fetch does not.
            val latestTotal = commerceProvider.getTotalCredits().getOrNull()
            // For example, an expected 150 and a fetched 140 return null, while a fetched 150 goes
            // on to show the toast.
            if (latestTotal != null && latestTotal != expectedTotal.toLong()) {
                return null
            }
        }
        reporter.onRewardToastShown()
        // The toast shows the popup's totalAmount and lasts 3 seconds.
        return HomepageCreditsRewardToastModel(
            text = getFormattedString(R.string.pi_home_memb_reward_toast, model.totalAmount),
            durationSeconds = 3L,
        )
    }

    private fun skipEvaluation(
        reason: HomepageOldUserGiftPointsDialogEvaluationReason,
    ): HomepageOldUserCreditsEvaluationResult.Skip {
        // Every skip except UNKNOWN login tells the coordinator false with the reason before
        // returning.
        creditsCollectionCoordinator.evaluate(false, reason)
        return HomepageOldUserCreditsEvaluationResult.Skip(reason)
    }

    private fun buildPopupModel(
        grantAmount: Int,
        receiveData: HomepageCreditReceiveData?,
    ): HomepageOldUserCreditsPopupModel {
        // Null data or a null quota gives 0, and a negative quota is clamped to 0. For example, a
        // grant of 100 with a quota of 20 gives a total of 120 and hint_2, while a null quota
        // gives 100 and hint_1.
        val receiveAmount = receiveData?.receiveQuota?.coerceAtLeast(0) ?: 0
        val totalAmount = grantAmount + receiveAmount
        val descriptionRes = if (receiveAmount > 0) {
            R.string.pi_home_memb_pop_daily_hint_2
        } else {
            R.string.pi_home_memb_pop_daily_hint_1
        }
        return HomepageOldUserCreditsPopupModel(
            grantAmount = grantAmount,
            receiveQuota = receiveData?.receiveQuota,
            afterDailyReceiveTotalCredits = receiveData?.curTotalCredits,
            dailyAmount = receiveAmount,
            totalAmount = totalAmount,
            subtitle = getFormattedString(R.string.pi_home_memb_pop_subtitle, totalAmount),
            ctaTitle = getString(R.string.pi_home_memb_pop_btn),
            secondTitle = getString(descriptionRes),
            pointsTitle = getString(R.string.pi_home_memb_toast),
        )
    }
}
