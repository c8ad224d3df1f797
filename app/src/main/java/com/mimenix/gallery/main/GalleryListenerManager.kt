/*
 * Keeps one shared map from generated string ids to gallery listeners, so a listener can be passed
 * around by id. addListener stores the listener and returns its id, and getListener and
 * removeListener use that id later. Entries stay until they are removed.
 */
package com.mimenix.gallery.main

import com.mimenix.gallery.export.IGalleryListener
import com.mimenix.log.BLog
import java.util.UUID

object GalleryListenerManager {

    private var logTag: String = "GalleryListenerManager"

    private var listeners: HashMap<String, IGalleryListener> = HashMap()

    /**
     * 生成唯一的listener_id（用于GalleryListenerManager内部key）
     */
    private fun generateListenerId(): String {
        // Removes the dashes from a random UUID, leaving 32 hex characters. Each call makes a
        // fresh id, so adding the same listener twice creates two entries.
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * 添加监听器
     *
     * @param galleryListener 监听器回调
     * @return listener_id
     */
    fun addListener(galleryListener: IGalleryListener ): String {
        val listenerId = generateListenerId()
        listeners[listenerId] = galleryListener
        BLog.info(
            logTag,
            "addListener: id=$listenerId"
        )
        return listenerId
    }

    /**
     * 获取监听器
     */
    fun getListener(listenerId: String): IGalleryListener? {
        // Returns null for an id that was never issued or has already been removed.
        return listeners[listenerId]
    }

    /**
     * 移除监听器
     */
    fun removeListener(listenerId: String) {
        listeners.remove(listenerId)
        BLog.info(logTag, "removeListener: id=$listenerId")
    }
}
