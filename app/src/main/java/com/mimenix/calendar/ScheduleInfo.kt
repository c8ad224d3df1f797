package com.mimenix.calendar

/**
 * 日程
 */
data class ScheduleInfo(
    val startTime: Long = 0, // 日程开始时间(13位毫秒)
    val endTime: Long? = null, // 日程结束时间
    val title: String = "", // 日程标题
    val description: String? = null, // 日程描述
    val advanceTime: Int = -1, // 单位分钟，表示日程需要在 startTime 提前多久得到提醒
    val recurrenceRules: RecurrenceRules? = null, // 循环规则(为空表示不循环)
)
