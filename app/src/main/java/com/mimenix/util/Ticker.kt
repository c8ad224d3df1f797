/*
 * Keeps a list of timestamps for each key. endTick appends the current time, returns a copy of the
 * list and forgets the key.
 */
package com.mimenix.util

import com.mimenix.log.BLog
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

object Ticker {

    private val startTimes = HashMap<String, CopyOnWriteArrayList<Long>>()

    fun endTick(key: String): ArrayList<Long>? {
        val currentTime = System.currentTimeMillis()
        val list = startTimes[key]

        // Returns null when the key is missing or its list is empty, and records nothing in that
        // case.
        return if ((list?.size ?: 0) == 0) {
            null
        } else {
            list!!.add(currentTime)
            ArrayList<Long>().apply {
                addAll(list)
                // The key is removed only after its times are copied, so the returned list
                // survives the removal.
                startTimes.remove(key)
                BLog.debug("Ticker", "endTick $key : $currentTime")
            }
        }
    }
}
