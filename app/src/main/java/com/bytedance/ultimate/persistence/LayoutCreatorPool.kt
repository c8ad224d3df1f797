package com.bytedance.ultimate.persistence

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.ultimate.layout.LayoutCreator
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A persistence pool for saving [LayoutCreator].
 */
public object LayoutCreatorPool : LifecycleObserver {

    /**
     * Pending queues by layout ID, accessed through [withPendingQueue].
     */
    private val pendingPool: MutableMap<Int, Queue<Item>> = HashMap()

    /**
     * Ready queues by layout ID, accessed through [withReadyQueue]. An item is removed when it is obtained.
     */
    private val readyPool: MutableMap<Int, Queue<Item>> = HashMap()

    /**
     * Main handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Listens to Activity destroying and removes [LayoutCreator]s that bind this Activity.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy(owner: LifecycleOwner) {
        // This removes every item whose stored hash equals the owner's hashCode, so the stored
        // hash must come from this same owner.
        removeByContextHash(owner.hashCode())
    }

    /**
     * Remove the cached [LayoutCreator]s attached to this Activity/LifecycleOwner by contextHashcode.
     *
     * @param contextHashCode The hashcode of target Activity
     * @see onActivityDestroy
     */
    internal fun removeByContextHash(contextHashCode: Int) {
        // Each matching creator is released as it is removed.
        removeItem(readyPool, contextHashCode)
        removeItem(pendingPool, contextHashCode)
    }

    private inline fun <R> withPendingQueue(id: Int, block: Queue<Item>.() -> R): R {
        return withQueue(pendingPool, id, block)
    }

    private inline fun <R> withReadyQueue(id: Int, block: Queue<Item>.() -> R): R {
        return withQueue(readyPool, id, block)
    }

    /**
     * Fetch unused [LayoutCreator] from [pendingPool] to load layout
     * @param context Android Context [Activity]. Inflate view by this Android context.
     * @param layoutId Layout ID. If there are prepared [LayoutCreator] cached for this resId, will try to reuse it.
     */
    internal fun getUnusedPendingLayoutCreator(context: Context, @LayoutRes layoutId: Int): LayoutCreator? {
        return withPendingQueue(layoutId) {
            // The item is not removed. Setting isUsed keeps the same creator from being handed out
            // twice.
            firstOrNull { it.contextHashcode == context.hashCode() && !it.isUsed.get() }
                ?.also { it.isUsed.set(true) }
                ?.creator
        }
    }

    /**
     * Fetch [LayoutCreator] from [readyPool] to load layout
     * @param context Android Context [Activity]. Inflate view by this Android context.
     * @param layoutId Layout ID. If there are prepared [LayoutCreator] cached for this resId, will try to reuse it.
     */
    internal fun obtainReadyLayoutCreator(context: Context, @LayoutRes layoutId: Int): LayoutCreator? {
        return withReadyQueue(layoutId) {
            var obtained: LayoutCreator? = null
            // With stopWhenHandle true, only the first item for this context is taken, so one call
            // yields at most one creator.
            removeMatching(true) {
                if (it.contextHashcode == context.hashCode()) {
                    obtained = it.creator
                    true
                } else {
                    false
                }
            }
            obtained
        }
    }

    /**
     * Remove [LayoutCreator] from target queue of [readyPool]
     * @param id Layout ID
     * @param layoutCreator LayoutCreator.
     */
    internal fun removeReadyLayoutCreator(id: Int, layoutCreator: LayoutCreator) {
        withReadyQueue(id) {
            removeLayoutCreator(this, layoutCreator)
        }
    }

    /**
     * Remove and release the items of [MutableMap.values] bound to [contextHashCode]
     */
    private fun removeItem(map: MutableMap<Int, Queue<Item>>, contextHashCode: Int) {
        // This sweeps every layout ID's queue while holding the map lock and each queue's own
        // lock.
        synchronized(map) {
            map.forEach { entry ->
                synchronized(entry.value) {
                    entry.value.removeMatching(false) {
                        if (it.contextHashcode == contextHashCode) {
                            it.creator.release()
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }

    /**
     * Remove [LayoutCreator] from target queue of [pendingPool]
     * @param id Layout ID
     * @param layoutCreator LayoutCreator. Invoked when [layoutCreator] fails to load.
     */
    internal fun removePendingLayoutCreator(id: Int, layoutCreator: LayoutCreator) {
        withPendingQueue(id) {
            removeLayoutCreator(this, layoutCreator)
        }
    }

    internal fun removeLayoutCreator(queue: Queue<Item>, creator: LayoutCreator) {
        queue.removeMatching(true) {
            // The first item is removed if it holds creator directly, or holds a Lazy wrapping it.
            // Checking a Lazy forces its wrapped creator to be built.
            it.creator == creator || (it.creator as? LayoutCreator.Lazy)?.getCreator() == creator
        }
    }

    /**
     * Gets or creates the queue for [id] and runs [block] while holding the queue's lock.
     */
    private inline fun <R> withQueue(map: MutableMap<Int, Queue<Item>>, id: Int, block: Queue<Item>.() -> R): R {
        // The lookup runs under the map lock, so only one queue is ever stored per id.
        val obtained = synchronized(map) {
            map[id] ?: LinkedList<Item>().also { map[id] = it }
        }
        // Work on one queue is serialized by locking the queue object itself.
        return synchronized(obtained) {
            block.invoke(obtained)
        }
    }

    /**
     * Removes elements matching [handle]; stops after the first removal when [stopWhenHandle] is true.
     */
    private inline fun <E> Queue<E>.removeMatching(stopWhenHandle: Boolean, handle: (E) -> Boolean): Boolean {
        var removed = false
        val iterator = iterator()
        while (iterator.hasNext()) {
            // The iterator's remove lets the queue change during the walk without
            // ConcurrentModificationException.
            if (!handle.invoke(iterator.next())) continue
            iterator.remove()
            removed = true
            // With stopWhenHandle true, at most one element is removed; with false, every match is
            // swept.
            if (stopWhenHandle) break
        }
        return removed
    }

    /**
     * contextHashcode binds an item to one context. isUsed marks pending items that have already
     * been handed out.
     */
    internal data class Item(
        val contextHashcode: Int,
        val creator: LayoutCreator,
        val addTime: Long,
        val isUsed: AtomicBoolean
    )
}
