/*
 * Manages a current player wrapper and an idle pool of wrappers, holding both through soft
 * references. acquire stops and releases the current player and recycles its wrapper. It then
 * creates a new wrapper while the pool is below maxPoolSize, otherwise it reuses the oldest
 * wrapper still alive, and it creates one if every pooled reference was cleared. recycle stops and
 * releases a wrapper's player, then hides and pools the wrapper if there is room, or detaches it
 * if the pool is full.
 */
package com.bytedance.metaautoplay

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.metaautoplay.pinterface.IAutoPlayer
import com.bytedance.metaautoplay.videosource.IVideoSource
import java.lang.ref.SoftReference
import java.util.concurrent.CopyOnWriteArrayList

class PlayerPool {

    private var maxPoolSize: Int = 0
    private var playerProxy: AutoPlayerProxy<IAutoPlayer<IVideoSource>, IVideoSource>? = null
    /**
     * Soft references can be cleared by the garbage collector under memory pressure, so each get()
     * may return null and every access re-checks.
     */
    private var currentWrapper: SoftReference<PlayerWrapperLayout>? = null
    private var idlePool: CopyOnWriteArrayList<SoftReference<PlayerWrapperLayout>> = CopyOnWriteArrayList()
    /**
     * When true, a pooled wrapper stays in its parent and is only hidden.
     */
    private var keepAttached = false

    fun getCurrentWrapper(): SoftReference<PlayerWrapperLayout>? {
        return currentWrapper
    }

    fun releaseCurrent() {
        val wrapper = getCurrentWrapper()
        // If the soft reference was already cleared, recycle receives null and does nothing, but
        // the reference is still dropped.
        recycle(wrapper?.get())
        currentWrapper = null
    }

    fun isPlayerActive(): Boolean {
        val wrapper = getCurrentWrapper()
        // False when there is no current wrapper, its reference was cleared, it has no player, or
        // no proxy is set.
        val player = wrapper?.get()?.getPlayer() ?: return false
        return playerProxy?.isPlayerActive(player) ?: false
    }

    fun setCurrentWrapper(wrapper: PlayerWrapperLayout) {
        currentWrapper = SoftReference(wrapper)
    }

    // ---- internal helpers ----
    private fun detachFromParent(view: View?) {
        if (view == null) return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private fun addToPool(wrapper: PlayerWrapperLayout?) {
        if (wrapper == null) return
        Logger.logInfo("chh_pool", "addToPool() called with: wrapper = $wrapper View.GONE")
        // Hidden so that a pooled wrapper left attached under keepAttached does not show.
        wrapper.visibility = View.GONE
        idlePool.add(SoftReference(wrapper))
    }

    private fun createWrapper(context: Context): PlayerWrapperLayout? {
        val player = playerProxy?.createPlayer(context)
        return if (player != null) {
            val wrapper = PlayerWrapperLayout(context, player)
            // The player's view becomes the wrapper's only child when the player supplies one.
            if (player.getView() != null) {
                wrapper.addView(player.getView())
            }
            wrapper
        } else null
    }

    fun acquire(context: Context): PlayerWrapperLayout? {
        // The current player is stopped and released here, and again inside recycle when
        // releaseCurrent pools the wrapper.
        if ((currentWrapper != null && currentWrapper!!.get() != null)) {
            currentWrapper!!.get()?.getPlayer()?.let { playerProxy?.stop(it) }
            currentWrapper!!.get()?.getPlayer()?.let { playerProxy?.release(it) }
        }
        releaseCurrent()
        // Example: with maxPoolSize 2, a pool of one wrapper still gets a new wrapper, and only a
        // pool of two has the oldest taken out.
        if (idlePool.size < maxPoolSize) {
            val w = createWrapper(context)
            if (w != null) {
                currentWrapper = SoftReference(w)
            }
            return w
        }
        while (idlePool.size > 0) {
            val ref = idlePool.removeAt(0)
            // Cleared references are removed from the pool and skipped.
            if (ref.get() == null) continue
            // Made visible again because addToPool hid it.
            ref.get()?.visibility = View.VISIBLE
            currentWrapper = ref
            return ref.get()
        }
        // Reached when the pool is empty or held only cleared references.
        val w = createWrapper(context)
        if (w != null) {
            currentWrapper = SoftReference(w)
        }
        return w
    }


    fun recycle(wrapper: PlayerWrapperLayout?) {
        Logger.logDebug("Recycle Player called")
        if (wrapper == null) return
        wrapper.getPlayer()?.let {
            Logger.logDebug("Recycle Player real")
            playerProxy?.stop(it)
            playerProxy?.release(it)
        }
        if (idlePool.size < maxPoolSize) {
            if (!keepAttached) {
                detachFromParent(wrapper)
            }
            addToPool(wrapper)
        } else {
            // With the pool full, the wrapper is only detached and no longer referenced by the
            // pool.
            detachFromParent(wrapper)
        }
    }
}
