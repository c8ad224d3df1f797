/*
 * Runs the daily sign-in credits flow: it claims credits from one of two backends picked by a
 * setting, reports the claimed amounts to the platform, and adds a calendar reminder for the next
 * sign-in. requestCredits shows an optional toast and then claims through
 * requestCreditsReceiveCount. subscribeCalendar adds the reminder and logs analytics about the
 * permission prompt. On failure it opens a permission dialog; on success it sets
 * reminderEnabledState and shows a toast. refreshReminderEnabled rereads the reminder from the
 * calendar, and it shares reminderEnabledState with subscribeCalendar as the one piece of mutable
 * state.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.viewAbility
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.CalendarPermissionNotEnabledDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.utils.CalendarReminderUtils
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.utils.SignInCreditsReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.CommercePageNetApiRepo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.CreditCheckInRequestOpt
import com.lemon.clipmonetize.biz.user_asset.IUserAssetService
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.calendar_reminder_success
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_default_toast
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.clipmonetize.infra.ui.createPlatformView
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPCalendar
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString
import org.koin.core.component.get

internal class SignInCreditsViewModel {
    /**
     * Writable backing state; reminderEnabled below is a read-only view of this same object, so
     * writes here show up there.
     */
    val reminderEnabledState = mutableStateOf(false)
    val reminderEnabled: State<Boolean> = reminderEnabledState

    /**
     * @return pair(本次领取credits, 总credits)
     */
    suspend fun requestCreditsReceiveCount(): Pair<Int, Int>? {
        // Runs the claim on the IO dispatcher and returns null when there is no response or
        // today's credits were already claimed.
        return withContext(Dispatchers.IO) {
            // Both branches must yield an object with isTodayReceived, receiveCount and
            // currentTotalCredits, because the checks below read them whichever API was used.
            val receiveCredits = if (SettingsManager.obtain(CreditCheckInRequestOpt::class).useNewReceiveCreditsApi) {
                CommercePageNetApiRepo().receiveCredits()
            } else {
                GlobalDIContainer.get<IUserAssetService>().receiveCredits(false)
            }
            KMPLog.warning(TAG, "credits: $receiveCredits")
            if (receiveCredits == null) {
                KMPLog.debug(TAG, "credits null")
                return@withContext null
            }
            // Returning null for a repeat claim means requestCredits sends no claimed event.
            if (receiveCredits.isTodayReceived) {
                KMPLog.warning(TAG, "credits received today, duplicate")
                return@withContext null
            }
            // A missing total becomes 0, so a response with receiveCount 5 and no total yields the
            // pair (5, 0).
            receiveCredits.receiveCount to (receiveCredits.currentTotalCredits?.toInt() ?: 0)
        }
    }

    /**
     * A non-positive day count returns false without touching the calendar, analytics or state.
     */
    suspend fun subscribeCalendar(days: Int): Boolean {
        if (days <= 0) {
            return false
        }
        KMPLog.warning(TAG, "start add calendar")
        // Permission is read before the add so the timing check below can tell whether the add
        // could have raised a prompt.
        val calendarGranted = KMPCalendar.getCalendar().hasCalendarPermission()
        val startTime = System.currentTimeMillis()
        val status = withContext(Dispatchers.IO) {
            CalendarReminderUtils.addTomorrowSignInReminder(days)
        }
        val duration = System.currentTimeMillis() - startTime
        // a slow call means the system permission prompt was shown to the user
        if (!calendarGranted && duration > 300) {
            // For example, with no permission and an add that took 450 ms, SHOW is reported and
            // then YES or NO according to the add result; at 300 ms or less nothing is reported
            // here.
            SignInCreditsReporter.report(SignInCreditsReporter.Action.SHOW, SignInCreditsReporter.PopupType.CALENDAR_ACCESS)
            SignInCreditsReporter.report(
                if (status) {
                    SignInCreditsReporter.Action.YES
                } else {
                    SignInCreditsReporter.Action.NO
                },
                SignInCreditsReporter.PopupType.CALENDAR_ACCESS
            )
        }
        // On failure the method returns false before the state and toast steps, so
        // reminderEnabledState keeps its previous value.
        if (!status) {
            KMPLog.debug(TAG, "Failed to add calendar reminder")
            SignInCreditsReporter.report(SignInCreditsReporter.Action.SHOW, SignInCreditsReporter.PopupType.CALENDAR_ACCESS_UNAVAILABLE)
            showNoPermissionDialog()
            return status
        } else {
            KMPLog.warning(TAG, "Add calendar reminder success")
            SignInCreditsReporter.report(
                SignInCreditsReporter.Action.SWITCH_ON_SUCCESS,
                SignInCreditsReporter.PopupType.DAILY_REMINDER_SUCCESS,
                "toast"
            )
        }
        // Reached only after a successful add.
        reminderEnabledState.value = true
        showToast(getString(Res.string.calendar_reminder_success))

        return status
    }

    /**
     * Shows nothing when there is no current activity; if viewAbility is null the view is still
     * built but never shown.
     */
    private fun showNoPermissionDialog() {
        val activity = KMPPlatformContext.getActivity() ?: return
        val viewAbility =
            GlobalDIContainer.getKoin()
                .get<IClientBizService>()
                .viewAbility

        // Both buttons report their action and dismiss through the viewAbility captured above;
        // only confirm also opens the calendar permission settings.
        val view = createPlatformView(activity) {
            CalendarPermissionNotEnabledDialog(
                confirm = {
                    KMPLog.debug(TAG, "Failed to add calendar reminder")
                    SignInCreditsReporter.report(SignInCreditsReporter.Action.SWITCH_ON, SignInCreditsReporter.PopupType.CALENDAR_ACCESS_UNAVAILABLE)
                    KMPCalendar.getCalendar().openCalendarPermissionSettings()
                    viewAbility?.dismiss()
                },
                cancel = {
                    KMPLog.debug(TAG, "Failed to add calendar reminder")
                    SignInCreditsReporter.report(SignInCreditsReporter.Action.CLOSE_BUTTON, SignInCreditsReporter.PopupType.CALENDAR_ACCESS_UNAVAILABLE)
                    viewAbility?.dismiss()
                }
            )
        }

        viewAbility?.show(
            tabView = view,
            delegate = null
        )
    }

    /**
     * The toast appears before the claim and whatever its outcome; a null or blank message falls
     * back to the default resource string.
     */
    suspend fun requestCredits(shouldToast: Boolean, toastMessage: String? = null) {
        if (shouldToast) {
            val message = if (toastMessage.isNullOrBlank()) {
                getString(Res.string.sign_in_default_toast)
            } else {
                toastMessage
            }
            showToast(message)
        }

        val credits = requestCreditsReceiveCount()
        // The claimed event is sent only for a fresh, non-null claim, and it is skipped when
        // getPlatform returns null.
        if (credits != null) {
            GlobalDIContainer.getKoin()
                .get<ICommercePageService>()
                .getPlatform()
                ?.reportEvent(
                    eventName = "onCommerceDailyCreditsClaimed",
                    data = mapOf(
                        "receiveQuota" to credits.first,
                        "curTotalCredits" to credits.second
                    )
                )
        }
    }

    /**
     * Without calendar permission no query runs and the state is set to false; the state write
     * happens on Dispatchers.Main.
     */
    suspend fun refreshReminderEnabled(): Boolean {
        val enabled = if (KMPCalendar.getCalendar().hasCalendarPermission()) {
            withContext(Dispatchers.IO) {
                CalendarReminderUtils.queryTomorrowSignInReminder()
            }
        } else {
            false
        }
        withContext(Dispatchers.Main) {
            reminderEnabledState.value = enabled
        }
        return enabled
    }

    private companion object {
        private const val TAG = "SignInCreditsViewModel"
    }
}
