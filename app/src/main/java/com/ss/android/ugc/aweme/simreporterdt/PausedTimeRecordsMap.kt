/*
 * Holds Long lists under the same five-key cap: putting a sixth new key drops the key inserted
 * first.
 */
package com.ss.android.ugc.aweme.simreporterdt

/*
* 超过5条时移除最早插入的记录
* */

class PausedTimeRecordsMap : LinkedHashMap<String, List<Long>>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, List<Long>>): Boolean {
        return size > 5
    }
}
