/*
 * Connects a calendar interface to the Android system calendar. Permission checks and the settings
 * screen go through PermissionUtil, while lookups, deletes and inserts go to CalendarHelper on the
 * IO dispatcher. The interface's hasEvent and deleteEvents overrides just forward to querySchedule
 * and deleteSchedule, so both paths share one implementation. Creating a recurring event needs a
 * foreground activity, then asks for read and write calendar permission, and adds the event only
 * after the callback reports both granted.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import android.content.Context
import com.lemon.lv.clipmonetize.platform.ICalendar
import com.lm.components.permission.PermissionRequest
import com.lm.components.permission.PermissionUtil
import com.mimenix.calendar.CalendarHelper
import com.mimenix.calendar.RecurrenceRules
import com.mimenix.calendar.ScheduleInfo
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Every permission and CalendarHelper call uses this Context, and it is the fallback target when
 * no activity is on top.
 */
class Calendar(private val context: Context) : ICalendar() {

    /**
     * Opens the permission settings screen from the current top activity if there is one,
     * otherwise from the stored context, passing a different flag in each case.
     */
    override fun requestAccess() {
        val topActivity = AppActivityRecorder.getTopActivity()
        if (topActivity != null) {
            PermissionUtil.openSettings(topActivity, false)
        } else {
            PermissionUtil.openSettings(context, true)
        }
    }

    /**
     * Only the read permission is checked, so this can return true while writing events is still
     * refused.
     */
    override fun isAvailable(): Boolean {
        return PermissionUtil.hasPermissions(context, listOf("android.permission.READ_CALENDAR"))
    }

    suspend fun querySchedule(title: String, description: String, startTime: Long): Boolean =
        withContext(Dispatchers.IO) {
            CalendarHelper.hasEvent(context, title, description, startTime)
        }

    suspend fun deleteSchedule(title: String, description: String, duration: Int, startTime: Long): Boolean =
        withContext(Dispatchers.IO) {
            CalendarHelper.deleteEvent(context, title, description, duration, startTime)
        }

    override suspend fun hasEvent(title: String, description: String, beginTime: Long): Boolean =
        querySchedule(title, description, beginTime)

    /**
     * The days argument becomes the duration passed to CalendarHelper.deleteEvent.
     */
    override suspend fun deleteEvents(title: String, description: String, days: Int, beginTime: Long): Boolean =
        deleteSchedule(title, description, days, beginTime)

    override suspend fun createRecurringEvent(
        title: String,
        description: String,
        startTime: Long,
        endTime: Long,
        recurrenceCount: Int
    ): Boolean = withContext(Dispatchers.IO) {
        // A permission dialog needs an activity, so without one the call returns false before
        // requesting anything.
        val activity = AppActivityRecorder.getTopActivity()
        if (activity == null) {
            BLog.e("Calendar", "No activity available for permission request")
            return@withContext false
        }
        val permissions = listOf("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR")
        val request = PermissionRequest.create(activity, "addSchedule", permissions).setIncludePermanentDenied(false)
        // Turns the callback-based permission request into this suspend call, and each branch
        // resumes exactly once.
        suspendCancellableCoroutine { continuation ->
            PermissionUtil.requestPermission(request) { result ->
                // The event is only written once every requested permission was granted
                if (result.succeedList.containsAll(permissions)) {
                    val rules = RecurrenceRules(0, 1, recurrenceCount)
                    // Both times are divided by 1000 with integer truncation, so 1700000000999
                    // becomes 1700000000.
                    val info = ScheduleInfo(startTime / 1000L, endTime / 1000L, title, description, -1, rules)
                    val schedules = ArrayList<ScheduleInfo>()
                    schedules.add(info)
                    continuation.resume(CalendarHelper.addSchedules(context, schedules))
                } else {
                    BLog.w("Calendar", "no calendar permission, not addSchedules")
                    continuation.resume(false)
                }
            }
        }
    }

    companion object
}
