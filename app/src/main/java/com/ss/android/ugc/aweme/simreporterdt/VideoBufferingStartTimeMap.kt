/*
 * Maps String keys to Long values with a ten-key cap; re-putting an existing key keeps its
 * original eviction position.
 */
package com.ss.android.ugc.aweme.simreporterdt

/*
* 超过10条时移除最早插入的记录
* */
class VideoBufferingStartTimeMap : LinkedHashMap<String, Long>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Long>): Boolean {
        return size > 10
    }
}
