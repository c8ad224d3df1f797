/*
 * Holds a Boolean flag per String key; the check runs after each insertion, so the size reaches
 * six before it is trimmed back to five.
 */
package com.ss.android.ugc.aweme.simreporterdt

/*
* 超过5条时移除最早插入的记录
* */
class VideoFirstBufferingCrossFirstFrameMap : LinkedHashMap<String, Boolean>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>): Boolean {
        return size > 5
    }
}
