/*
 * Value object for one start-up task report. equals, hashCode and toString cover the same five
 * fields, in the way a data class would.
 */
package com.mimenix.start

class StartReportModel(
    private val eventName: String,
    private val life: Int,
    private val taskName: String,
    private val useTime: Long,
    private val isWait: Boolean
) {

    /**
     * Two separate instances with identical field values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartReportModel) return false

        if (eventName != other.eventName) return false
        if (life != other.life) return false
        if (taskName != other.taskName) return false
        if (useTime != other.useTime) return false
        if (isWait != other.isWait) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31. isWait adds 1 or 0, and useTime
     * uses Long.hashCode.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + life
        result = 31 * result + taskName.hashCode()
        result = 31 * result + useTime.hashCode()
        result = 31 * result + if (isWait) 1 else 0
        return result
    }

    override fun toString(): String {
        return "StartReportModel(eventName=$eventName, life=$life, taskName=$taskName, useTime=$useTime, isWait=$isWait)"
    }
}
