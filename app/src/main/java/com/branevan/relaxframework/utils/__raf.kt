/*
 * Batches one-shot frame callbacks onto Android's Choreographer through a lazily created shared
 * instance. requestFrame stores each callback under an increasing id and posts the frame callback
 * only when the map was empty. On the next frame, dispatchFrame takes and clears all stored
 * callbacks, then runs each with the frame time.
 */
package com.branevan.relaxframework.utils

import android.view.Choreographer
import java.util.concurrent.ConcurrentHashMap

class __raf {
    
    private val callbacks = ConcurrentHashMap<Long, (frameTimeNanos: Long) -> Unit>()
    private var frameCounter = 0L
    
    private val frameCallback = Choreographer.FrameCallback {
        dispatchFrame(it)
    }
    
    private fun dispatchFrame(frameTimeNanos: Long) {
        // The snapshot and the clear happen under the lock, so callbacks requested while
        // dispatching wait for the next frame.
        val currentCallbacks = synchronized(this) { ArrayList(callbacks.values).also { callbacks.clear() } }
        
        for (callback in currentCallbacks) {
            try {
                callback(frameTimeNanos)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    fun requestFrame(callback: (frameTimeNanos: Long) -> Unit): Long {
        val id = synchronized(this) { frameCounter++ }
        
        synchronized(this) {
            if (callbacks.isEmpty()) {
                Choreographer.getInstance().postFrameCallback(frameCallback)
            }
            
            callbacks[id] = callback
        }
        return id
    }
    
    fun cancelCallback(id: Long) {
        callbacks.remove(id)
    }
    
    companion object {
        private val instance by lazy { __raf() }
        
        fun requestFrame(callback: (frameTimeNanos: Long) -> Unit): Long {
            return instance.requestFrame(callback)
        }
        
        fun cancelCallback(id: Long) {
            instance.cancelCallback(id)
        }
    }
}
