/*
 * Runs NewITask jobs on an executor supplied through configuration and tracks each job by task id
 * while it is in flight. init must be called first. submit then queues the task and records its id
 * together with the task and its Future. The worker removes that entry once execute returns.
 */
package com.mimenix.effectplatform.artist.task

import android.util.Pair
import belvanex.foundation.task.BaseInterceptor
import com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener
import com.mimenix.effectplatform.artist.task.task.NewITask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class ArtistTaskManager {
    private var executor: ExecutorService? = null
    private var singleThread: Boolean = false

    private var initialized: Boolean = false
    /**
     * Maps a task id to the task and its Future; an entry exists only between submit and the end
     * of that task's execute.
     */
    private var pendingTasks: MutableMap<String, Pair<NewITask<*>, Future<*>>> = ConcurrentHashMap()
    private lateinit var interceptors: MutableMap<String, BaseInterceptor>

    private fun checkInitialized() {
        if (!initialized) {
            throw IllegalStateException("EffectPlatformSDK: TaskManager is not init !!!")
        }
    }

    private fun <T> runTask(
        task: NewITask<T>,
        listener: IEffectPlatformBaseListener<T>?,
        manager: ArtistTaskManager
    ) {
        task.execute(listener)
        // Locking the same map as submit makes this removal wait until submit has stored the
        // entry, so a fast task cannot be removed before it is added.
        synchronized(manager.pendingTasks) {
            manager.pendingTasks.remove(task.getTaskId())
        }
    }

    public fun init(config: ArtisTaskManagerConfig) {
        executor = config.getExecutor()
        singleThread = config.isEnabled()
        interceptors = ConcurrentHashMap()

        initialized = true
    }

    public fun <T> submit(task: NewITask<T>?, listener: IEffectPlatformBaseListener<T>?) {
        // A null task is ignored before initialization is even checked.
        if (task == null) {
            return
        }

        checkInitialized()

        synchronized(pendingTasks) {
            // Throws a NullPointerException if init received a config whose executor is null.
            val future = executor!!.submit(Runnable {
                runTask(task, listener, this)
            })

            // A task id that is already pending is overwritten, so the earlier Future is no longer
            // tracked.
            pendingTasks[task.getTaskId()] = Pair(task, future)
        }
    }

    public class ArtisTaskManagerConfig {
        private var executor: ExecutorService? = null
        private var enabled: Boolean = false

        fun getExecutor(): ExecutorService? {
            return executor
        }

        fun isEnabled(): Boolean {
            return enabled
        }

        /**
         * Returns the same instance so configure can be chained straight into init.
         */
        public fun configure(executor: ExecutorService?, enabled: Boolean): ArtisTaskManagerConfig {
            this.executor = executor
            this.enabled = enabled
            return this
        }
    }
}
