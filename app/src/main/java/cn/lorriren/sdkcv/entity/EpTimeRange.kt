/*
 * Read-only wrapper over a domain TimeRange: each property and isInRange call reads or delegates
 * straight to the wrapped instance, so values always match it.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.domain.core.entity.TimeRange

class EpTimeRange(private val timeRange: TimeRange) {

    val dayEnd: Int
        get() = timeRange.dayEnd

    val dayStart: Int
        get() = timeRange.dayStart

    val id: Int
        get() = timeRange.id

    val name: String
        get() = timeRange.name

    val year: Int
        get() = timeRange.year

    val isLunar: Boolean
        get() = timeRange.isLunar

    override fun toString(): String {
        return timeRange.toString()
    }

    /**
     * The result rests wholly on TimeRange.isInRange with the same timestamp.
     */
    fun isInRange(timeStamp: Long): Boolean {
        return timeRange.isInRange(timeStamp)
    }
}
