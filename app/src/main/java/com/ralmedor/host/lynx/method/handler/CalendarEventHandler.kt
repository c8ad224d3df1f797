/*
 * Handles a bridge call that adds, queries or deletes a repeating calendar reminder on the device.
 * manageCalendarEvent takes the activity from a weak reference and parses the params map into a
 * CalendarEventConfig. It then launches a coroutine on the activity's lifecycle scope that sends
 * the call to one of three handlers. Each handler first asks for the calendar permissions it
 * needs, suspending until the user answers, and then does the calendar work on the IO dispatcher
 * through CalendarHelper. The handler's outcome, or any exception it throws, becomes a JSON
 * payload that finishSuccess or finishFailure sends through the callback.
 */
package com.ralmedor.host.lynx.method.handler

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.permission.PermissionRequest
import com.lm.components.permission.PermissionUtil
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.calendar.CalendarHelper
import com.mimenix.calendar.RecurrenceRules
import com.mimenix.calendar.ScheduleInfo
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 系统日历事件处理：Lynx `manageCalendarEvent` 方法主分发。
 * 负责权限申请、事件读写与结果回调，具体操作委托给 CalendarHelper。
 */
class CalendarEventHandler(activity: WeakReference<FragmentActivity>) {
    /**
     * Settings for one call, built by fromParams. Start and end times are computed once at parse
     * time, so every step of a call matches events against the same timestamps.
     */
    private data class CalendarEventConfig(
        val action: String,
        val title: String,
        val description: String,
        val dayCount: Int,
        val reminderHour: Int,
        val durationHours: Int,
        val deleteSpan: Int,
        val startTimeMillis: Long,
        val endTimeMillis: Long
    ) {
        companion object {
            /**
             * Returns null when action is missing, not readable as a string, or not add, query or
             * delete after lowercasing, so "ADD" is accepted. Every other field falls back to a
             * default, and out-of-range numbers are clamped rather than rejected.
             */
            fun fromParams(params: ReadableMap): CalendarEventConfig? {
                val action = params.getOptionalString("action")?.lowercase(Locale.ROOT) ?: return null
                if (action !in setOf("add", "query", "delete")) return null

                // A blank or missing title or description gets a default. Query and delete pass
                // these same values to CalendarHelper, so a caller must repeat the values used on
                // add to reach that event.
                val title = params.getOptionalString("title")?.takeIf { it.isNotBlank() } ?: "Sign in reminder"
                val description = params.getOptionalString("description")?.takeIf { it.isNotBlank() }
                    ?: "Open Demoapp to finish daily sign-in: demoapp://main"
                val dayCount = params.getOptionalInt("dayCount", 7).coerceAtLeast(1)
                // Out-of-range hours are clamped, so 30 becomes 23 and -5 becomes 0.
                val reminderHour = params.getOptionalInt("reminderHour", 2).coerceIn(0, 23)
                val durationHours = params.getOptionalInt("durationHours", 1).coerceAtLeast(1)
                val deleteSpan = params.getOptionalInt("deleteSpan", 7).coerceAtLeast(1)
                val startTimeMillis = nextDayAtHour(reminderHour)
                // The duration is multiplied as Long so a large hour count cannot overflow Int.
                // For example, durationHours 2 puts the end 7,200,000 ms after the start.
                val endTimeMillis = startTimeMillis + durationHours.toLong() * 60L * 60L * 1000L

                return CalendarEventConfig(
                    action = action,
                    title = title,
                    description = description,
                    dayCount = dayCount,
                    reminderHour = reminderHour,
                    durationHours = durationHours,
                    deleteSpan = deleteSpan,
                    startTimeMillis = startTimeMillis,
                    endTimeMillis = endTimeMillis,
                )
            }

            /**
             * Takes the current local time, moves one calendar day forward, and zeroes everything
             * below the hour. At 21:30 on a Monday with hour 2, this yields Tuesday 02:00:00.000
             * local time.
             */
            private fun nextDayAtHour(hour: Int): Long {
                return Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            }
        }
    }

    /**
     * The outcome of one handler. Success fills result for add and delete and exists for query;
     * the field left null is omitted from the JSON.
     */
    private sealed class CalendarEventResult {
        data class Success(
            val action: String,
            val result: Boolean? = null,
            val exists: Boolean? = null
        ) : CalendarEventResult()

        data class Failure(
            val action: String,
            val errorMessage: String
        ) : CalendarEventResult()
    }

    /**
     * A cleared reference makes every later call fail at once with "activity is null".
     */
    private var activityRef: WeakReference<FragmentActivity>

    init {
        activityRef = activity
    }

    companion object

    fun manageCalendarEvent(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BLog.warn("CalendarEventHandler", "manageCalendarEvent: activity is null")
            // The action is reported as "unknown" because params have not been parsed yet.
            finishFailure(callback, "unknown", "activity is null")
            return
        }

        val config = CalendarEventConfig.fromParams(params)
        if (config == null) {
            BLog.warn("CalendarEventHandler", "manageCalendarEvent: invalid action")
            finishFailure(callback, "unknown", "invalid action")
            return
        }

        // The coroutine ends when the activity's lifecycle does. runCatching also catches the
        // resulting cancellation exception, so the callback still receives a failure in that case.
        activity.lifecycleScope.launch {
            runCatching {
                when (config.action) {
                    "add" -> handleAdd(activity, config)
                    "query" -> handleQuery(activity, config)
                    "delete" -> handleDelete(activity, config)
                    else -> CalendarEventResult.Failure(config.action, "invalid action")
                }
            }.onSuccess { result ->
                when (result) {
                    is CalendarEventResult.Success -> finishSuccess(callback, result)
                    is CalendarEventResult.Failure -> finishFailure(callback, result.action, result.errorMessage)
                }
            }.onFailure { throwable ->
                BLog.logThrowableWithMessage("CalendarEventHandler", "manageCalendarEvent failed, action=${config.action}", throwable)
                // Exceptions without a message get a generic text, so error_message is never null.
                finishFailure(callback, config.action, throwable.message ?: "calendar operation failed")
            }
        }
    }

    /**
     * Asks for both read and write permission because this handler deletes matching events before
     * adding.
     */
    private suspend fun handleAdd(activity: FragmentActivity, config: CalendarEventConfig): CalendarEventResult {
        val granted = requestCalendarPermissions(
            activity,
            listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            "manageCalendarEventAdd"
        )
        if (!granted) {
            BLog.info("CalendarEventHandler", "handleAdd: calendar permission denied")
            return CalendarEventResult.Failure(config.action, "calendar permission denied")
        }

        val result = withContext(Dispatchers.IO) {
            // Removes events matching title, description and start through the same call that
            // delete uses. Its return value is discarded, so the reported result comes only from
            // addSchedules.
            CalendarHelper.deleteEvent(activity, config.title, config.description, config.deleteSpan, config.startTimeMillis)
            CalendarHelper.addSchedules(
                activity,
                listOf(
                    ScheduleInfo(
                        startTime = (config.startTimeMillis / 1000),
                        endTime = (config.endTimeMillis / 1000),
                        title = config.title,
                        description = config.description,
                        recurrenceRules = RecurrenceRules(frequency = 0, count = config.dayCount, interval = 1),
                    )
                )
            )
        }

        BLog.info("CalendarEventHandler", "handleAdd: result=$result, dayCount=${config.dayCount}")
        return CalendarEventResult.Success(action = config.action, result = result)
    }

    /**
     * Only reads the calendar, so only READ_CALENDAR is requested.
     */
    private suspend fun handleQuery(activity: FragmentActivity, config: CalendarEventConfig): CalendarEventResult {
        val granted = requestCalendarPermissions(
            activity,
            listOf(Manifest.permission.READ_CALENDAR),
            "manageCalendarEventQuery"
        )
        if (!granted) {
            BLog.info("CalendarEventHandler", "handleQuery: calendar permission denied")
            return CalendarEventResult.Failure(config.action, "calendar permission denied")
        }

        val exists = withContext(Dispatchers.IO) {
            // The lookup runs off the main thread; exists is sent back under the "exists" key.
            CalendarHelper.hasEvent(activity, config.title, config.description, config.startTimeMillis)
        }

        BLog.info("CalendarEventHandler", "handleQuery: exists=$exists")
        return CalendarEventResult.Success(action = config.action, exists = exists)
    }

    private suspend fun handleDelete(activity: FragmentActivity, config: CalendarEventConfig): CalendarEventResult {
        val granted = requestCalendarPermissions(
            activity,
            listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            "manageCalendarEventDelete"
        )
        if (!granted) {
            BLog.info("CalendarEventHandler", "handleDelete: calendar permission denied")
            return CalendarEventResult.Failure(config.action, "calendar permission denied")
        }

        val result = withContext(Dispatchers.IO) {
            // Uses deleteSpan from the config, which fromParams keeps at 1 or more.
            CalendarHelper.deleteEvent(activity, config.title, config.description, config.deleteSpan, config.startTimeMillis)
        }

        BLog.info("CalendarEventHandler", "handleDelete: result=$result")
        return CalendarEventResult.Success(action = config.action, result = result)
    }

    /**
     * A payload has status and action, plus result or exists when set. For example, a query that
     * finds its event yields status success, action query, exists true.
     */
    private fun finishSuccess(callback: Callback, success: CalendarEventResult.Success) {
        BaseMethod.finishWithSuccess(
            callback,
            json {
                put("status", "success")
                put("action", success.action)
                success.result?.let { put("result", it) }
                success.exists?.let { put("exists", it) }
            }
        )
    }

    /**
     * Every failure, from a bad action through a denied permission to a thrown exception, reaches
     * the caller in this shape with an error_message.
     */
    private fun finishFailure(callback: Callback, action: String, errorMessage: String) {
        BaseMethod.finishWithFailure(
            callback,
            data = json {
                put("status", "fail")
                put("action", action)
                put("error_message", errorMessage)
            }
        )
    }

    /**
     * Returns true at once when every listed permission is already held, so no prompt is shown.
     * Otherwise it suspends until the request answers.
     */
    private suspend fun requestCalendarPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        scene: String
    ): Boolean {
        if (PermissionUtil.hasPermissions(activity, permissions)) {
            return true
        }
        val request = PermissionRequest.create(activity, scene, permissions)
            .setIncludePermanentDenied(false)
        return suspendCancellableCoroutine { continuation ->
            PermissionUtil.requestPermission(request) { permissionResult ->
                val granted = permissionResult.succeedList.containsAll(permissions)
                // Skips resuming when the waiting coroutine was already cancelled, for example
                // because the activity's scope ended before the user answered.
                if (continuation.isActive) {
                    continuation.resume(granted)
                }
            }
        }
    }
}

/** 可选字符串读取 */
fun ReadableMap.getOptionalString(key: String): String? =
    if (hasKey(key)) runCatching { getString(key) }.getOrNull() else null

/** 可选整数读取 */
fun ReadableMap.getOptionalInt(key: String, default: Int): Int =
    if (hasKey(key)) runCatching { getInt(key) }.getOrDefault(default) else default
