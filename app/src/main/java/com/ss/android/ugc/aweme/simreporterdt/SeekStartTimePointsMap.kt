/*
 * Maps each String key to one Long, keeping at most ten keys and evicting by first insertion.
 */
package com.ss.android.ugc.aweme.simreporterdt

/*
* 记录Seek的起始时间点
* */
class SeekStartTimePointsMap : LinkedHashMap<String, Long>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Long>): Boolean {
        return size > 10
    }
}
