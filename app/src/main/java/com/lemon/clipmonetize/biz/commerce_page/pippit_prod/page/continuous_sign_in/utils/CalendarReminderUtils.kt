/*
 * Manages a calendar reminder for daily sign-in, placed tomorrow at a fixed UTC-based hour.
 * addTomorrowSignInReminder first queries for an existing event and deletes it before creating a
 * recurring one, so all three operations build the same title and body text. Each public calendar
 * call logs and returns false when the platform calendar throws.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.utils

import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_reminder_content
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_reminder_title
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPCalendar
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.getPlatformString
import org.jetbrains.compose.resources.getString

object CalendarReminderUtils {

    // Tomorrow at 02:00 (epoch-day aligned), lasting one hour.
    private fun getTomorrowRange(): Pair<Long, Long> {
        // Integer division truncates to the current UTC day; e.g. now 90,000,000 gives 86,400,000,
        // plus one day and two hours gives 180,000,000.
        val tomorrow = System.currentTimeMillis() / 86400000L * 86400000L + 86400000L + 7200000L
        return Pair(tomorrow, tomorrow + 3600000L)
    }

    suspend fun getReminderTitle(): String {
        return getString(Res.string.sign_in_reminder_title)
    }

    suspend fun getReminderBody(): String {
        // The link chosen here is embedded in the body, so query and delete only find events
        // created under the same branch.
        val zlink = if (KMPAppContext.getAppContext().useDeepLinkScheme()) {
            "exampleapp://main"
        } else {
            getPlatformString("xiaoyunque_zlinkurl")
        }
        return getString(Res.string.sign_in_reminder_content, zlink)
    }

    suspend fun queryTomorrowSignInReminder(): Boolean {
        return try {
            val calendar = KMPCalendar.getCalendar()
            val beginTime = getTomorrowRange().first
            // Only the start time is passed, so the event must begin exactly at tomorrow's
            // computed 02:00 value.
            calendar.hasEvent(
                title = getReminderTitle(),
                description = getReminderBody(),
                beginTime = beginTime
            )
        } catch (e: Exception) {
            KMPLog.debug("CalendarReminderUtils", "Error querying calendar reminder: ${e.message}")
            // A failure reads the same as no event found.
            false
        }
    }

    suspend fun deleteTomorrowSignInReminder(): Boolean {
        return try {
            val calendar = KMPCalendar.getCalendar()
            val currentDay = System.currentTimeMillis() / 86400000L
            // Starts at tomorrow's UTC midnight, so the 02:00 event falls inside the window; e.g.
            // day 1 gives 172,800,000.
            val beginTime = (currentDay + 1) * 86400000L
            // Removes the reminders over the next 7 days starting tomorrow.
            calendar.deleteEvents(
                title = getReminderTitle(),
                description = getReminderBody(),
                days = 7,
                beginTime = beginTime
            )
        } catch (e: Exception) {
            KMPLog.debug("CalendarReminderUtils", "Error deleting calendar reminder: ${e.message}")
            false
        }
    }

    suspend fun addTomorrowSignInReminder(repeatCount: Int): Boolean {
        return try {
            val calendar = KMPCalendar.getCalendar()
            val (dtStart, dtEnd) = getTomorrowRange()
            // Removing first avoids a duplicate reminder; the delete result is ignored.
            if (queryTomorrowSignInReminder()) {
                deleteTomorrowSignInReminder()
            }
            // repeatCount is handed straight through as the recurrence rule.
            calendar.createRecurringEvent(
                title = getReminderTitle(),
                description = getReminderBody(),
                startTime = dtStart,
                endTime = dtEnd,
                recurrenceRule = repeatCount
            )
        } catch (e: Exception) {
            KMPLog.debug("CalendarReminderUtils", "Error adding calendar reminder: ${e.message}")
            false
        }
    }
}
