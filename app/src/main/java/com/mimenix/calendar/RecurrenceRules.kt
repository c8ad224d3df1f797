package com.mimenix.calendar

/**
 * 循环规则
 */
data class RecurrenceRules(
    val frequency: Int = -1,
    val interval: Int = -1,
    val count: Int = -1
)
