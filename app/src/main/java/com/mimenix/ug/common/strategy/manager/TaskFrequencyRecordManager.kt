/*
 * Keeps each key's timestamps in strategy storage as one comma-joined string, and appends to it by
 * reading, extending and rewriting that string.
 */
package com.mimenix.ug.common.strategy.manager

import com.bytedance.hotfix.base.ChangeQuickRedirect

class TaskFrequencyRecordManager private constructor() {

    companion object {
        var quickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val instance = TaskFrequencyRecordManager()
    }

    fun remove(key: String) {
        StrategyStorageManager.instance.getStorage().remove(key)
    }

    fun getShowKey(key: String): String {
        return "${key}_show"
    }

    fun getDisableKey(key: String): String {
        return "${key}_disable"
    }

    /**
     * Bad or zero entries are dropped, so "100,x,0,200" reads as [100, 200], and a blank or
     * missing value gives an empty list.
     */
    fun getRecordedTimes(key: String): List<Long> {
        return StrategyStorageManager.instance.getStorage().getString(key, "")
            ?.takeIf { it.isNotBlank() }
            ?.split(",")
            ?.map { it.toLongOrNull() ?: 0L }
            ?.filter { it != 0L }
            ?: emptyList()
    }

    /**
     * Without an explicit time, the current epoch millis is appended.
     */
    fun recordTime(key: String, time: Long? = null) {
        val timeO = time ?: System.currentTimeMillis()
        val array = getRecordedTimes(key).toMutableList()
        array.add(timeO)
        StrategyStorageManager.instance.getStorage().putString(key, array.joinToString(","))
    }
}
