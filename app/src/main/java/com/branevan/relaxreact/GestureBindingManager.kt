/*
 * Keeps a map of gesture ids for each element handle. It asks the weakly held renderer to remove
 * each listed gesture detector, for all elements on dispose or for one element on clear.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.Int32
import com.zenlafen.rts.gen.RendererFunctionNG
import java.lang.ref.WeakReference

/**
 * Tracks the gestures bound to each element and removes them from the renderer.
 */
internal class GestureBindingManager {
    private lateinit var renderer: WeakReference<RendererFunctionNG>
    private var versionsByElement = mutableMapOf<Long, MutableMap<Int, Int>>()

    fun dispose() {
        val renderer = this.renderer.get()
        if (renderer != null) {
            versionsByElement.forEach { (elementHandle, gestureVersions) ->
                gestureVersions.forEach { (gestureId, _) ->
                    renderer.removeFiberGestureDetector(elementHandle, Int32.from(gestureId).toLong())
                }
            }
        }
        // The map is reset even when the renderer is gone.
        versionsByElement = mutableMapOf()
    }

    fun clear(ele: ElementNode) {
        val renderer = this.renderer.get()
        // With the renderer gone nothing can be removed, so the element's entry is just dropped.
        if (renderer == null) {
            versionsByElement.remove(ele.handle)
            return
        }

        val versions = versionsByElement[ele.handle] ?: return
        versions.forEach { (gestureId, _) ->
            renderer.removeFiberGestureDetector(ele.handle, Int32.from(gestureId).toLong())
        }
        versionsByElement.remove(ele.handle)
    }

}
