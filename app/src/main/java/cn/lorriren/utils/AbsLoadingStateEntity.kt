/*
 * Runs the subclass's init() once, in a coroutine, on first demand. Callers can wait on two
 * things: waitInitDone joins that job, and waitFullLoaded blocks until fullLoadedChannel gets a
 * signal. markFullLoaded sends that signal, and so do a failing init() and cancelJob. The
 * conflated channel holds at most one pending signal.
 */
package cn.lorriren.utils

import cn.lorriren.utils.coroutine.launchInScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking

abstract class AbsLoadingStateEntity {
    /**
     * Lazy, so the job starts only when triggerInit or waitInitDone first reads it.
     */
    val initJob: Job by lazy {
        initJob()
    }

    @Volatile
    private var fullLoaded = false

    @Volatile
    @JvmField
    var inited = false

    @JvmField
    val fullLoadedChannel = Channel<Unit>(Channel.CONFLATED)

    abstract fun init()

    fun triggerInit() {
        initJob
    }

    /**
     * Each call starts a new job; only the lazy initJob property keeps the first one.
     */
    fun initJob(): Job {
        return launchInScope {
            try {
                LogUtils.v("AbsLoadingEntity", "init()...$javaClass")
                init()
                LogUtils.v("AbsLoadingEntity", "init() returned $javaClass")
            } catch (e: Throwable) {
                LogUtils.e("AbsLoadingEntity", "onErr:$e")
                // Sends a signal on failure so callers blocked in waitFullLoaded are released
                // instead of waiting forever.
                fullLoadedChannel.trySend(Unit)
            }
        }
    }

    fun cancelJob() {
        initJob.cancel()
        fullLoadedChannel.trySend(Unit)
    }

    @Throws(InterruptedException::class)
    fun waitFullLoaded() {
        if (fullLoaded) {
            return
        }
        triggerInit()

        // Blocks the calling thread until a signal arrives.
        runBlocking {
            fullLoadedChannel.receive()
            // Pass the signal on so other waiting callers wake as well.
            fullLoadedChannel.trySend(Unit)
        }
    }

    fun waitInitDone() {
        if (inited) {
            return
        }
        runBlocking {
            initJob.join()
        }
        // Set even when init() failed or was cancelled, because join returns in both cases.
        inited = true
    }

    fun markFullLoaded() {
        if (fullLoaded) {
            return
        }

        LogUtils.v("AbsLoadingEntity", "markFullLoaded() returned $this")
        fullLoaded = true
        fullLoadedChannel.trySend(Unit)
    }
}
