/*
 * Holds a Boolean flag per String key, capped at five keys in insertion order.
 */
package com.ss.android.ugc.aweme.simreporterdt

/*
* 超过5条时移除最早插入的记录
* */
class VideoHasRenderedMap : LinkedHashMap<String, Boolean>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>): Boolean {
        return size > 5
    }
}
