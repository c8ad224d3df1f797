/*
 * Records wall-clock timestamps for the lifecycle phases of pages named by a string, plus
 * free-form timestamps stored under a key. Each page gets a PageRecordData that is created the
 * first time the page is touched and then stays in pageRecordMap. A start hook writes its field
 * only once. An end hook writes its field only once, only after the matching start was recorded,
 * and then sets that phase's bit in flag. Readers receive a copy of the record instead of the
 * stored instance.
 */
package com.ss.android.ugc.aweme

object FragmentTimeRecordUtils {

    private val pageRecordMap = mutableMapOf<String /*page*/, PageRecordData>()
    private val customRecordMap = mutableMapOf<String /*key*/, Long /*timestamp*/>()

    fun getCustomRecordTimeStamp(key: String): Long? {
        return customRecordMap[key]
    }

    /**
     * Creates and stores an empty record on first lookup, so any hook, and even getRecordData,
     * adds the page to pageRecordMap.
     */
    private fun innerGetRecordData(page: String): PageRecordData {
        return pageRecordMap[page] ?: PageRecordData().also {
            pageRecordMap[page] = it
        }
    }

    fun getRecordData(page: String): PageRecordData {
        // The data-class copy duplicates the Long?/Int fields, so setting fields on the returned
        // object leaves the stored record unchanged.
        return innerGetRecordData(page).copy()
    }

    fun onCreateStart(page: String) {
        innerGetRecordData(page).also {
            // Only the first call for a page counts, and later calls keep the original timestamp.
            if (it.onCreateStart == null) {
                it.onCreateStart = System.currentTimeMillis()
            }
        }
    }

    fun onCreateViewStart(page: String) {
        innerGetRecordData(page).also {
            if (it.onCreateViewStart == null) {
                it.onCreateViewStart = System.currentTimeMillis()
            }
        }
    }

    fun onResumeStart(page: String) {
        innerGetRecordData(page).also {
            if (it.onResumeStart == null) {
                it.onResumeStart = System.currentTimeMillis()
            }
        }
    }

    fun onViewCreatedStart(page: String) {
        innerGetRecordData(page).also {
            if (it.onViewCreatedStart == null) {
                it.onViewCreatedStart = System.currentTimeMillis()
            }
        }
    }

    fun recordCustomTimestamp(key: String) {
        val currentTimeMillis = System.currentTimeMillis()
        // The time is read before the key check, and an existing key keeps its first timestamp.
        if (customRecordMap.containsKey(key)) return
        customRecordMap[key] = currentTimeMillis
    }

    fun onCreateEnd(page: String) {
        innerGetRecordData(page).also {
            if (it.onCreateEnd == null) {
                // An end that arrives before its start is ignored and leaves flag unchanged, so a
                // later end call after the start can still record.
                if (it.onCreateStart == null) return
                it.onCreateEnd = System.currentTimeMillis()
                // Sets bit 0x2; for example, flag 0 becomes 0x2 and flag 0x4 becomes 0x6.
                it.flag = 0x2 or it.flag
            }
        }
    }

    fun onCreateViewEnd(page: String) {
        innerGetRecordData(page).also {
            if (it.onCreateViewEnd == null) {
                if (it.onCreateViewStart == null) return
                it.onCreateViewEnd = System.currentTimeMillis()
                it.flag = 0x4 or it.flag
            }
        }
    }

    fun onResumeEnd(page: String) {
        innerGetRecordData(page).also {
            if (it.onResumeEnd == null) {
                if (it.onResumeStart == null) return
                it.onResumeEnd = System.currentTimeMillis()
                it.flag = 0x10 or it.flag
            }
        }
    }

    fun onViewCreatedEnd(page: String) {
        innerGetRecordData(page).also {
            if (it.onViewCreatedEnd == null) {
                if (it.onViewCreatedStart == null) return
                it.onViewCreatedEnd = System.currentTimeMillis()
                it.flag = 0x8 or it.flag
            }
        }
    }
}
