/*
 * Keeps per-key counters in memory. getRefreshId combines a tab's hash with its key's counter, so
 * each increment gives the tab a new id.
 */
package com.ralmedor.main.widget

import com.bytedance.dreamina.mainapi.model.MainTab

object TabFragmentRefreshRegistry {

    private val refreshCounts = mutableMapOf<String, Int>()

    fun incrementRefreshCount(key: String): Int {
        val count = (refreshCounts[key] ?: 0) + 1
        refreshCounts[key] = count
        return count
    }

    fun getRefreshId(tab: MainTab): Long {
        // Example: a hash of 10 and a count of 2 give 10*31+2 = 312.
        return tab.hashCode() * 31L + (refreshCounts[tab.createKey()] ?: 0)
    }
}
