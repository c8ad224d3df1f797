/*
 * Collects PreloadCallback controllers, skipping any already present by equals; PreloadControl
 * passes this dispatcher as the callback for each preload.
 */
package com.bytedance.metaautoplay.preload

import java.util.concurrent.CopyOnWriteArrayList

internal class PreloadDispatcher() : PreloadCallback {

    private val controllers: CopyOnWriteArrayList<PreloadCallback> = CopyOnWriteArrayList()

    fun addController(controller: PreloadCallback) {
        if (!controllers.contains(controller)) {
            controllers.add(controller)
        }
    }
}
