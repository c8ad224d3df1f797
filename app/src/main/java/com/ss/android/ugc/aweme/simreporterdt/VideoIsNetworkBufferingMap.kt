/*
 * Holds a Boolean flag per String key; once five keys exist, each new key pushes out the oldest.
 */
package com.ss.android.ugc.aweme.simreporterdt

/*
* 超过5条时移除最早插入的记录
* */

class VideoIsNetworkBufferingMap : LinkedHashMap<String, Boolean>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>): Boolean {
        return size > 5
    }
}
