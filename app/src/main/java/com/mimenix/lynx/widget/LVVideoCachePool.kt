/*
 * Keeps up to two TTVideoEngine instances, held through soft references in a bounded queue, so a
 * later caller can reuse one instead of creating a new one. release hands an engine to the pool,
 * adding it on an IO coroutine, and acquire takes the oldest entry back out. An entry whose engine
 * the garbage collector has cleared yields null. Each accepted release restarts a one-minute
 * main-thread timer that runs releaseAll, which releases every engine still pooled and empties the
 * queue.
 */
package com.mimenix.lynx.widget

import android.os.Handler
import android.os.Looper
import com.ss.ttvideoengine.TTVideoEngine
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.lang.ref.SoftReference
import java.util.concurrent.ArrayBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LVVideoCachePool {
    private val handler = Handler(Looper.getMainLooper())
    private val releaseTask = Runnable {
        releaseAll()
    }

    private var poolSize = 2
    fun getPoolSize(): Int {
        return poolSize
    }

    private val mQueue by lazy {
        // The capacity is read once, on first access, and an ArrayBlockingQueue never grows
        // afterwards.
        ArrayBlockingQueue<SoftReference<TTVideoEngine>>(getPoolSize())
    }

    fun getQueue(): ArrayBlockingQueue<SoftReference<TTVideoEngine>> {
        return mQueue
    }

    fun acquire(): TTVideoEngine? {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("PlayerX", "mQueue get")
        }
        // Yields null when the queue is empty or when the polled reference was already cleared.
        return getQueue().poll()?.get()
    }

    private fun releaseAll() {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("PlayerX", "mQueue release ${getQueue().size}")
        }
        getQueue().forEach {
            it.get()?.let { e ->
                e.release()
            }
        }
        // Clearing after releasing keeps acquire from handing out an engine that is already
        // released.
        getQueue().clear()
    }

    private fun contains(engine: TTVideoEngine?): Boolean {
        getQueue().forEach {
            // Compares by identity, so only the very same instance counts as pooled.
            if (it.get() === engine) {
                return true
            }
        }
        return false
    }

    fun release(engine: TTVideoEngine?): Boolean {
        if (!contains(engine) && engine != null) {
            GlobalScope.launch(Dispatchers.IO) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("PlayerX", "mQueue send")
                }
                // put blocks this IO thread while the queue is full, until acquire frees a slot.
                getQueue().put(SoftReference(engine))
                handler.removeCallbacks(releaseTask)
                handler.postDelayed(releaseTask, 60 * 1000L)
            }
            // Pooled engines are released after a minute without new ones
            handler.removeCallbacks(releaseTask)
            handler.postDelayed(releaseTask, 60 * 1000L)
            return true
        }
        return false
    }

}
