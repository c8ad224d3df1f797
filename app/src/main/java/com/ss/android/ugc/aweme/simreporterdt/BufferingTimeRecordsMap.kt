/*
 * Holds a list of Long values per String key, keeping at most five keys.
 */
package com.ss.android.ugc.aweme.simreporterdt

/*
* 超过5条时移除最早插入的记录
* */
class BufferingTimeRecordsMap : LinkedHashMap<String, List<Long>>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, List<Long>>): Boolean {
        return size > 5
    }
}
