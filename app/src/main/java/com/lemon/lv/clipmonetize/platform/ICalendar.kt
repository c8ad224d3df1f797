/*
 * Base class for calendar reminders. Every availability check, create, cancel, lookup and delete
 * returns false, and requestAccess does nothing until a platform subclass overrides them.
 */
package com.lemon.lv.clipmonetize.platform

/**
 * 日历提醒接口
 * 用于创建日历提醒
 */
open class ICalendar {
    /**
     * 判断日历功能是否可用
     */
    public open fun isAvailable(): Boolean {
        return false
    }

    /**
     * 创建单次日历事件
     * @return 是否创建成功
     */
    public open suspend fun createEvent(title: String, description: String, reminderMinutes: Int, startTime: Long): Boolean {
        return false
    }

    /**
     * 创建循环日历事件
     * @return 是否创建成功
     */
    public open suspend fun createRecurringEvent(title: String, description: String, startTime: Long, endTime: Long, recurrenceRule: Int): Boolean {
        return false
    }

    /**
     * 取消日历事件
     * @return 是否取消成功
     */
    public open suspend fun cancelEvent(title: String, description: String, startTime: Long): Boolean {
        return false
    }

    /**
     * 请求日历权限（如果需要）
     */
    public open fun requestAccess() {
    }

    public open suspend fun hasEvent(title: String, description: String, beginTime: Long): Boolean {
        return false
    }

    public open suspend fun deleteEvents(title: String, description: String, days: Int, beginTime: Long): Boolean {
        return false
    }

    /**
     * Reuses isAvailable, so overriding isAvailable alone also changes this permission check. By
     * default it is false.
     */
    public fun hasCalendarPermission(): Boolean = isAvailable()

    /**
     * Forwards to requestAccess, so it does nothing unless requestAccess is overridden.
     */
    public fun openCalendarPermissionSettings() = requestAccess()
}
