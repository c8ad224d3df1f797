/*
 * Mutable record of one calendar event; eventId, times, allDay and isRepeat are required, while
 * alarm, link, location and repeat fields may be null.
 */
package com.bytedance.ies.xbridge.base.runtime.depend

data class CalendarEventRecord(
    var title: String?,
    var description: String?,
    var startTime: Long,
    var endTime: Long,
    var alarmMinutes: Int?,
    var eventId: String,
    var appUrl: String?,
    var location: String?,
    var allDay: Boolean,
    //重复事件
    var isRepeat: Boolean,
    var scheduledWeekDays: List<Int>?,
    var repeatFrequency: String?,
    var repeatInterval: Int?,
    var repeatCount: Int?
)
