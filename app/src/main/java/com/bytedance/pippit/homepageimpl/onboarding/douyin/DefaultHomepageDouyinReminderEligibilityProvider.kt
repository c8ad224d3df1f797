/*
 * Decides whether the home page should show a Douyin authorization reminder and logs each
 * decision. The checks run in a fixed order (setting enabled, user logged in, not yet authorized,
 * reminder not already handled, cold start, skip interval elapsed), and the first failing check
 * names the rejection reason. Settings, account service and clock come in as lambdas, so each call
 * reads them fresh and they can be replaced. Evaluation can change stored state, because an
 * already authorized user has their reminder state cleared.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageConfig
import com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import kotlin.math.roundToLong

internal class DefaultHomepageDouyinReminderEligibilityProvider(
    private val authorizationStore: HomepageDouyinAuthorizationStore,
    private val accountServiceProvider: () -> IAccountService? = {
        Broker.b.a().a(IAccountService::class.java).e() as IAccountService?
    },
    private val settingsProvider: () -> PippitNativeHomepageConfig = {
        obtainConfig(PippitNativeHomepageSettings::class)
    },
    private val currentTimeSecondsProvider: () -> Long = ::currentSeconds
) : HomepageDouyinReminderEligibilityProvider {

    override fun evaluate(
        context: HomepageLaunchContext
    ): HomepageDouyinReminderEvaluation {
        // The decision is made before logging, so the logged lastSkipTime is read afterwards and
        // shows any change clearReminderState made to it.
        val evaluation = evaluateInternal(context)
        // Any exception thrown while building or writing the log line is swallowed, so logging can
        // never alter or block the returned evaluation.
        runCatching {
            BLog.info(
                "PippitHomepageDouyinAuth",
                buildString {
                    append("action=should_show_douyin_reminder")
                    append(", result=")
                    append(evaluation.shouldShow)
                    append(", reason=")
                    append(evaluation.reason.rawValue)
                    append(", coldStart=")
                    append(context.isColdStart)
                    append(", lastSkip=")
                    append(authorizationStore.lastSkipTime)
                    append(", interval=")
                    append(evaluation.intervalSeconds)
                }
            )
        }

        return evaluation
    }

    private fun evaluateInternal(
        context: HomepageLaunchContext
    ): HomepageDouyinReminderEvaluation {
        // The interval is resolved before any check, so every result carries it for the log,
        // including rejections.
        val settings = settingsProvider()
        val intervalSeconds = resolveIntervalSeconds(settings)
        if (!settings.isDouyinAuthReminderEnabled) {
            return reject(
                reason = HomepageDouyinReminderDecisionReason.REMINDER_DISABLED,
                intervalSeconds = intervalSeconds
            )
        }

        // A missing account service counts the same as a logged-out user.
        val loggedIn = accountServiceProvider()?.isLoggedIn == true
        if (!loggedIn) {
            return reject(
                reason = HomepageDouyinReminderDecisionReason.NOT_LOGGED_IN,
                intervalSeconds = intervalSeconds
            )
        }

        // Besides rejecting, this resets stored reminder state once authorization exists.
        if (authorizationStore.isAuthorized()) {
            authorizationStore.clearReminderState()
            return reject(
                reason = HomepageDouyinReminderDecisionReason.AUTHORIZATION_NOT_REQUIRED,
                intervalSeconds = intervalSeconds
            )
        }

        if (authorizationStore.isReminderHandled()) {
            return reject(
                reason = HomepageDouyinReminderDecisionReason.REMINDER_ALREADY_HANDLED,
                intervalSeconds = intervalSeconds
            )
        }

        // Warm launches never show the reminder, whatever the skip history is.
        if (!context.isColdStart) {
            return reject(
                reason = HomepageDouyinReminderDecisionReason.NOT_COLD_START,
                intervalSeconds = intervalSeconds
            )
        }

        val lastSkipTime = authorizationStore.lastSkipTime
        // A user who has never skipped is eligible at once, with no interval wait.
        if (lastSkipTime == null) {
            return eligible(intervalSeconds = intervalSeconds)
        }

        // Example with a one-day interval of 86400 seconds and a skip at 1000: at time 87399 the
        // elapsed time is 86399, which is rejected; at 87400 it is 86400, which is eligible. If
        // the clock has moved backwards, the elapsed time is negative and is always rejected.
        val elapsedSeconds = currentTimeSecondsProvider() - lastSkipTime
        if (elapsedSeconds < intervalSeconds) {
            return reject(
                reason = HomepageDouyinReminderDecisionReason.INTERVAL_NOT_ELAPSED,
                intervalSeconds = intervalSeconds
            )
        }

        return eligible(intervalSeconds = intervalSeconds)
    }

    // The day count may be fractional: 1.5 days gives 129600 seconds. Negative settings clamp to
    // 0, so any non-negative elapsed time passes.
    private fun resolveIntervalSeconds(settings: PippitNativeHomepageConfig): Long {
        val intervalDays = settings.douyinAuthReminderIntervalDays
            .coerceAtLeast(0.0)
        // 86400 seconds per day
        return (intervalDays * 86400).roundToLong()
    }

    // Builds a positive result whose reason is always ELIGIBLE.
    private fun eligible(
        intervalSeconds: Long
    ): HomepageDouyinReminderEvaluation {
        return HomepageDouyinReminderEvaluation(
            shouldShow = true,
            reason = HomepageDouyinReminderDecisionReason.ELIGIBLE,
            intervalSeconds = intervalSeconds
        )
    }

    // Builds a negative result that carries the caller's specific reason.
    private fun reject(
        reason: HomepageDouyinReminderDecisionReason,
        intervalSeconds: Long
    ): HomepageDouyinReminderEvaluation {
        return HomepageDouyinReminderEvaluation(
            shouldShow = false,
            reason = reason,
            intervalSeconds = intervalSeconds
        )
    }

    private companion object
}
