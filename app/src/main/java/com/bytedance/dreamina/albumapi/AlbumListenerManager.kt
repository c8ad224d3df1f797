/*
 * Keeps album listeners in a map keyed by string id. A lookup returns null for unknown ids, and
 * each removal is logged with its id.
 */
package com.bytedance.dreamina.albumapi

import com.mimenix.log.BLog

/**
 * 相册监听管理器
 */
object AlbumListenerManager {
    private val listeners = HashMap<String, IAlbumListener>()

    fun getListener(listenerId: String): IAlbumListener? {
        return listeners[listenerId]
    }

    fun removeListener(listenerId: String) {
        listeners.remove(listenerId)
        BLog.info("AlbumListenerManager", "removeListener: id=$listenerId")
    }

}
