/*
 * Writes schedule entries into the Android calendar provider, then lets callers query or delete
 * them. addSchedules resolves a calendar first, reusing a visible calendar with at least
 * contributor access or else creating a local one as a sync adapter. It then inserts one event per
 * ScheduleInfo, with an optional recurrence rule, each followed by one alert reminder. hasEvent
 * and deleteEvent instead target the first calendar row the provider returns and match events by
 * title and optional description. READ_CALENDAR or WRITE_CALENDAR checks gate most provider calls,
 * and most failures are logged and turned into null, -1 or false rather than thrown.
 */
package com.mimenix.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import com.lm.components.permission.PermissionUtil
import com.mimenix.infrastructure.base.getString3
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.TimeZone

object CalendarHelper {

    /**
     * These names are resolved once, when the object is first used; calendarName and accountName
     * come from the same resource.
     */
    private val calendarName = getString3(R.string.dug)

    /**
     * Must match the account_name query parameter and ownerAccount in addCalendarAccount, because
     * the provider ties a sync-adapter insert to that account.
     */
    private val accountName = getString3(R.string.dug)

    /**
     * The display name is the same resource followed by a fixed suffix.
     */
    private val calendarDisplayName = getString3(R.string.dug) + "的日历"

    /**
     * Returns true only if every event and every reminder was inserted; a failed schedule does not
     * stop the loop. For example, with three schedules where the second has startTime 0, the
     * second is skipped, the third is still written, and the result is false.
     */
    fun addSchedules(context: Context, list: List<ScheduleInfo>): Boolean {
        val calendarId = getCalendarAccountId(context)
        // A negative id means no calendar could be found or created, so no events are attempted.
        if (calendarId < 0L) {
            BLog.e("CalendarHelper", "count id < 0")
            return false
        }
        BLog.i("CalendarHelper", "adding schedules, count = ${list.size}")
        var successAll = true
        for (info in list) {
            val eventUri = insertEvent(context, calendarId, info)
            if (eventUri != null) {
                val eventId = ContentUris.parseId(eventUri)
                if (eventId >= 0L) {
                    // The infix `and` evaluates both sides, so the reminder is inserted even when
                    // an earlier schedule has already failed.
                    successAll = successAll and (insertReminder(context, eventId, info) != null)
                    continue
                }
                BLog.e("CalendarHelper", "eventId id < 0")
            }
            // Reached when the event insert returned null or its parsed id was negative.
            successAll = false
        }
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("CalendarHelper", "addSchedules: successAll = $successAll")
        }
        return successAll
    }

    // Reuses an existing usable calendar, otherwise creates a local one.
    private fun getCalendarAccountId(context: Context): Long {
        var calendarId = checkCalendarAccount(context)
        if (calendarId >= 0L) {
            BLog.d("CalendarHelper", "oldId = $calendarId")
        } else {
            calendarId = addCalendarAccount(context)
            BLog.d("CalendarHelper", "addId = $calendarId")
        }
        return calendarId
    }

    /**
     * Takes the first calendar row with no filter on visibility or access level, so it can differ
     * from the calendar addSchedules chose. It has no permission check of its own; both callers
     * check first. Returns null for a null cursor or an empty table.
     */
    private fun queryCalendarId(context: Context): Long? {
        val projection = arrayOf("_id")
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            null,
            null,
            null
        ) ?: return null
        cursor.use { calendars ->
            if (calendars.moveToFirst()) {
                return calendars.getLong(0)
            }
        }
        return null
    }

    /**
     * Creates a LOCAL calendar with owner access (700) and returns its id, or -1 if WRITE_CALENDAR
     * is missing, the insert throws, or the provider returns null.
     */
    private fun addCalendarAccount(context: Context): Long {
        val calendarUri = CalendarContract.Calendars.CONTENT_URI
        var insertedUri: Uri? = null
        val values = ContentValues()
        values.put("account_type", "LOCAL")
        values.put("name", calendarName)
        values.put("account_name", accountName)
        values.put("calendar_displayName", calendarDisplayName)
        values.put("calendar_color", Color.parseColor("#515bd4"))
        values.put("calendar_access_level", 700)
        values.put("visible", 1)
        values.put("calendar_timezone", TimeZone.getDefault().id)
        values.put("canModifyTimeZone", 1)
        values.put("sync_events", 1)
        values.put("ownerAccount", accountName)
        // The provider accepts calendar inserts only from a sync adapter, so the URI marks the
        // caller as one and names the same account as the values.
        runCatching {
            val syncAdapterUri = calendarUri.buildUpon()
                .appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", accountName)
                .appendQueryParameter("account_type", "LOCAL")
                .build()
            if (PermissionUtil.hasPermission(context, listOf("android.permission.WRITE_CALENDAR"))) {
                insertedUri = context.contentResolver.insert(syncAdapterUri, values)
            }
        }.onFailure {
            BLog.e("CalendarHelper", "error on addCalendarAccount: ${it.message}")
        }
        return insertedUri?.let { ContentUris.parseId(it) } ?: -1L
    }

    // Looks for a visible calendar with at least contributor access; returns -1 if none.
    private fun checkCalendarAccount(context: Context): Long {
        // Stays -1 when permission is missing, the cursor is null or the table is empty.
        var calendarId = -1L
        runCatching {
            if (!PermissionUtil.hasPermission(context, listOf("android.permission.READ_CALENDAR"))) {
                return@runCatching
            }
            val cursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                null,
                null,
                null,
                null
            ) ?: return@runCatching
            cursor.use { calendars ->
                if (calendars.count > 0) {
                    var matched = false
                    while (calendars.moveToNext()) {
                        val visibleIndex = calendars.getColumnIndex("visible")
                        // A missing column yields -1, and the match test below then rejects the
                        // row.
                        val visible = if (visibleIndex >= 0) calendars.getInt(visibleIndex) else -1
                        val accessLevelIndex = calendars.getColumnIndex("calendar_access_level")
                        val accessLevel = if (accessLevelIndex >= 0) calendars.getInt(accessLevelIndex) else -1
                        val idIndex = calendars.getColumnIndex("_id")
                        // The id is overwritten on each row, so after a loop with no match it
                        // holds the last row's id; the reset below clears it.
                        calendarId = if (idIndex >= 0) calendars.getLong(idIndex) else -1L
                        if (PerformanceManagerHelper.logEnabled) {
                            BLog.i("CalendarHelper", "checkCalendarAccount $visible $accessLevel $calendarId")
                        }
                        // Visible, and at least contributor access (600) so events can be written
                        // into the calendar.
                        if (visible == 1 && accessLevel >= 600 && calendarId > -1L) {
                            matched = true
                            break
                        }
                    }
                    if (!matched) {
                        calendarId = -1L
                    }
                }
            }
        }.onFailure {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i("CalendarHelper", "checkCalendarAccount error: ${it.message}")
            }
        }
        return calendarId
    }

    /**
     * Builds an RRULE string, or null for a negative frequency, an interval of zero or less, or a
     * frequency above 3. For example, frequency 1, interval 2 and count 5 give
     * "FREQ=WEEKLY;INTERVAL=2;COUNT=5;WKST=MO". An interval of 1 is left out because 1 is the
     * default, and a count of zero or less adds no COUNT, so the event repeats without end.
     */
    private fun buildRecurrenceRule(frequency: Int, interval: Int, count: Int): String? {
        if (frequency < 0 || interval <= 0) {
            return null
        }
        val rule = when (frequency) {
            0 -> "FREQ=DAILY"
            1 -> "FREQ=WEEKLY"
            2 -> "FREQ=MONTHLY"
            3 -> "FREQ=YEARLY"
            else -> return null
        }
        val builder = StringBuilder(rule)
        if (interval > 1) {
            builder.append(";INTERVAL=$interval")
        }
        if (count > 0) {
            builder.append(";COUNT=$count")
        }
        return builder.append(";WKST=MO").toString()
    }

    /**
     * Adds an alert-method reminder that fires advanceTime minutes before the event. There is no
     * permission check here; an exception is logged and leads to null.
     */
    private fun insertReminder(context: Context, eventId: Long, scheduleInfo: ScheduleInfo): Uri? {
        var uri: Uri? = null
        runCatching {
            val values = ContentValues()
            values.put("event_id", eventId)
            values.put("minutes", scheduleInfo.advanceTime)
            values.put("method", 1)
            uri = context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
        }.onFailure {
            BLog.e("CalendarHelper", it.message.toString())
        }
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("CalendarHelper", "insertReminder-${scheduleInfo.title} success = ${uri != null}")
        }
        return uri
    }

    private fun insertEvent(context: Context, calendarId: Long, scheduleInfo: ScheduleInfo): Uri? {
        // startTime is in seconds and is converted to milliseconds; zero or negative values return
        // null before any values are built.
        val startMillis = scheduleInfo.startTime * 1000L
        var uri: Uri? = null
        if (startMillis <= 0L) {
            return null
        }
        // With no endTime, the event lasts one hour: startTime 1000 gives dtstart 1,000,000 ms and
        // dtend 4,600,000 ms.
        val endMillis = scheduleInfo.endTime?.let { it * 1000L } ?: (startMillis + 3600000L)
        val values = ContentValues()
        values.put("calendar_id", calendarId)
        values.put("dtstart", startMillis)
        values.put("dtend", endMillis)
        values.put("title", scheduleInfo.title)
        values.put("description", scheduleInfo.description)
        values.put("eventTimezone", TimeZone.getDefault().id)
        // Stores an app deep link on the event.
        values.put("customAppUri", "pipppit://main")
        values.put("accessLevel", 0)
        values.put("hasAlarm", 1)
        val recurrenceRules = scheduleInfo.recurrenceRules
        if (recurrenceRules != null) {
            val rrule = buildRecurrenceRule(
                recurrenceRules.frequency,
                recurrenceRules.interval,
                recurrenceRules.count
            )
            // A rule that could not be built is simply left out, so the event is inserted as a
            // single, non-repeating event.
            if (!rrule.isNullOrEmpty()) {
                values.put("rrule", rrule)
            }
        }
        runCatching {
            // Without WRITE_CALENDAR, no insert is attempted and uri stays null.
            if (PermissionUtil.hasPermission(context, listOf("android.permission.WRITE_CALENDAR"))) {
                uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            }
        }.onFailure {
            BLog.e("CalendarHelper", it.message.toString())
        }
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("CalendarHelper", "insertEvent-${scheduleInfo.title} success = ${uri != null}")
        }
        return uri
    }

    /**
     * Returns true if any matching event in the first calendar either has a recurrence rule,
     * whatever its start, or starts exactly at the target millisecond. A startTime of 0 means the
     * current time. When description is null, events match on title alone, whatever their
     * description.
     */
    fun hasEvent(context: Context, title: String, description: String?, startTime: Long): Boolean {
        if (!PermissionUtil.hasPermission(context, listOf("android.permission.READ_CALENDAR"))) {
            return false
        }
        val calendarId = queryCalendarId(context) ?: return false
        val targetStartTime = if (startTime == 0L) System.currentTimeMillis() else startTime
        val projection = arrayOf(
            "_id", "title", "description",
            "dtstart", "rrule"
        )
        // deleted != 1 skips rows that apps have deleted but the provider has not yet purged,
        // since such deletes only set the flag.
        val (selection, selectionArgs) = if (description != null) {
            "calendar_id = ? AND title = ? AND description = ? AND deleted != 1" to
                    arrayOf(calendarId.toString(), title, description)
        } else {
            "calendar_id = ? AND title = ? AND deleted != 1" to
                    arrayOf(calendarId.toString(), title)
        }
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        ) ?: return false
        cursor.use { events ->
            if (events.count <= 0) {
                return false
            }
            while (events.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing, and nothing here catches
                // it.
                val dtstart = events.getLong(events.getColumnIndexOrThrow("dtstart"))
                val rrule = events.getString(events.getColumnIndexOrThrow("rrule"))
                if (!rrule.isNullOrEmpty()) {
                    return true
                }
                if (dtstart == targetStartTime) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Deletes every event in the first calendar whose title matches, and whose description matches
     * too when one is given; returns true if at least one row was affected. Through this
     * non-sync-adapter URI, the provider marks rows deleted rather than removing them at once.
     */
    fun deleteEvent(context: Context, title: String, description: String?, repeatType: Int, startTime: Long): Boolean {
        if (!PermissionUtil.hasPermission(context, listOf("android.permission.WRITE_CALENDAR"))) {
            return false
        }
        val calendarId = queryCalendarId(context) ?: return false
        val (selection, selectionArgs) = if (description != null) {
            "calendar_id = ? AND title = ? AND description = ?" to
                    arrayOf(calendarId.toString(), title, description)
        } else {
            "calendar_id = ? AND title = ?" to arrayOf(calendarId.toString(), title)
        }
        return context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs) > 0
    }
}
