/*
 * Keeps a thread-safe collection of weakly held listeners and delivers callbacks to them.
 * Registration and the snapshot taken for notification both lock the queue, but callbacks run on a
 * copy outside the lock, so listener code never runs while the lock is held. A listener registered
 * during a notification only receives calls from the next notification on.
 */
package com.beltadex.dreamina.attachplay.lifecycle

import com.mimenix.log.ExceptionPrinter
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

class AttachListenerManager<T> {

    private val mListenerQueue = ConcurrentLinkedQueue<WeakReference<T>>()

    fun interface INotifyCallback<T> {
        fun notify(listener: T)
    }

    /**
     * Null is ignored, and a listener already present by identity is not added a second time.
     */
    fun addListener(listener: T?) {
        if (listener == null) {
            return
        }

        synchronized(mListenerQueue) {
            var isExist = false
            val listenerIterator = mListenerQueue.iterator()

            // Drops cleared references while checking for a duplicate
            while (listenerIterator.hasNext()) {
                val ref = listenerIterator.next()
                val item = ref.get()
                if (item == null) {
                    listenerIterator.remove()
                } else if (item === listener) {
                    isExist = true
                }
            }

            if (!isExist) {
                mListenerQueue.add(WeakReference<T>(listener))
            }
        }
    }

    fun notifyListeners(callback: INotifyCallback<T>) {
        var notifyQueue: ConcurrentLinkedQueue<WeakReference<T>>? = null
        synchronized(mListenerQueue) {
            if (mListenerQueue.size > 0) {
                notifyQueue = ConcurrentLinkedQueue(mListenerQueue)
            }
        }

        notifyQueue?.let {
            val listenerIterator = it.iterator()
            var tempItem: T?

            while (listenerIterator.hasNext()) {
                // References cleared by the garbage collector are skipped here; they are only
                // removed from the queue during addListener.
                tempItem = listenerIterator.next().get()
                if (tempItem != null) {
                    try {
                        // An exception from one listener is logged and does not stop delivery to
                        // the remaining listeners.
                        callback.notify(tempItem)
                    } catch (e: Throwable) {
                        ExceptionPrinter.printStackTrace(e)
                    }
                }
            }
        }
    }

}
