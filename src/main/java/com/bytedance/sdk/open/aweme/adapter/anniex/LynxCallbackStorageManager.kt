/*
 * Process-wide registry of Lynx view clients, lifecycle listeners and page controllers, keyed by
 * string ids. Clients and listeners get generated ids that callers keep for later lookups.
 * Controllers are found in two steps: a container id maps to a controller id, which maps to the
 * controller.
 */
package com.bytedance.sdk.open.aweme.adapter.anniex

import com.bytedance.sdk.open.aweme.core.lynx.LynxLifeCycleListener
import com.zenlafen.tasm.LynxViewClient

object LynxCallbackStorageManager {

    private val lynxLifeCycleMap = HashMap<String, LynxLifeCycleListener>()

    private val lynxClientMap = HashMap<String, LynxViewClient>()

    private val lynxController = HashMap<String, LynxPageController>()

    /**
     * Maps a container id to the controller id used as the key in lynxController.
     */
    private val lynxSelfIdMap = HashMap<String, String>()

    /**
     * Empties the client, lifecycle and controller maps; the container-to-id links in
     * lynxSelfIdMap stay.
     */
    fun clear() {
        lynxLifeCycleMap.clear()
        lynxClientMap.clear()
        lynxController.clear()
    }

    fun getLynxClient(id: String): LynxViewClient? {
        return lynxClientMap[id]
    }

    fun getLynxLifeCycle(id: String): LynxLifeCycleListener? {
        return lynxLifeCycleMap[id]
    }

    /**
     * Returns null if the container id is unknown or its controller id has no registered
     * controller.
     */
    fun getLynxPageController(containerId: String): LynxPageController? {
        return lynxSelfIdMap[containerId]?.run {
            lynxController[this]
        }
    }

    fun registerLynxClient(client: LynxViewClient): String{
        // The id is the current time in milliseconds, so two registrations in the same millisecond
        // share an id, and the later one replaces the earlier.
        val id = System.currentTimeMillis().toString()
        lynxClientMap[id] = client
        return id
    }

    fun registerLynxLifeCycle(lifeCycle: LynxLifeCycleListener): String {
        val id = System.currentTimeMillis().toString()
        lynxLifeCycleMap[id] = lifeCycle
        return id
    }

    fun registerLynxControllerId(id: String?, containerId: String) {
        // A null id is stored as an empty string, so later lookups then use "" as the controller
        // key.
        lynxSelfIdMap[containerId] = id ?: ""
    }

    fun registerLynxPageController(id: String, controller: LynxPageController) {
        lynxController[id] = controller
    }
}
