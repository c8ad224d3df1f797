/*
 * Batches tasks and frame-commit callbacks on top of a SchedulerBridge. enqueue queues a task and
 * asks the bridge for both a zero-delay timeout and a frame, and whichever fires first runs
 * flushTasks. Frame-commit callbacks share one bridge request, and frameGeneration lets a
 * withdrawn request be ignored. Bridge callbacks reach the scheduler only through a WeakReference,
 * and after dispose most entry points return early.
 */
package com.branevan.relaxreact.shared

import com.bytedance.rts.foundation.deref
import com.bytedance.rts.foundation.push
import com.bytedance.rts.foundation.shift
import java.lang.ref.WeakReference

class TaskScheduler(schedulerBridge: SchedulerBridge, callbackRunner: ((() -> Unit) -> Unit)?) {
    /**
     * Runs every posted task and defaults to calling the task directly when none is given.
     */
    private lateinit var callbackRunner: (() -> Unit) -> Unit
    private lateinit var schedulerBridge: SchedulerBridge
    private var pendingTasks = ArrayList<() -> Unit>()
    /**
     * Ids of the pending dispatch timeout and frame; null means none is pending, and a bridge id
     * of 0 is stored as null.
     */
    private var dispatchId: Long? = null
    private var frameId: Long? = null
    private var frameCommitId: Long? = null
    private var frameCallbacks = ArrayList<(Long) -> Unit>()
    private var frameCommitCallbacks = ArrayList<(Long) -> Unit>()
    private var timeoutIds = ArrayList<Long>()
    private var intervalIds = ArrayList<Long>()
    private var animationFrameIds = ArrayList<Long>()
    private var disposed = false
    // Bumped whenever a pending frame commit request becomes stale
    private var frameGeneration = 0L

    init {
        this.schedulerBridge = schedulerBridge
        this.callbackRunner = callbackRunner ?: { it() }
    }

    private fun flushTasks() {
        while (pendingTasks.size > 0) {
            // The size check runs on each pass, so tasks enqueued by a running task run in this
            // same flush.
            val task = pendingTasks.shift()!!
            task()
        }

        // Cleared only once the queue is empty, so enqueue calls made during the flush don't
        // request another dispatch.
        dispatchId = null
    }

    private fun requestDispatch() {
        // The timeout holds only a weak reference, so a pending dispatch doesn't keep the
        // scheduler reachable, and once it is collected the callback does nothing.
        val weakRef = WeakReference(this)
        val id = this.scheduleTimeout({
            weakRef.deref()?.dispatch()
        }, 0)
        dispatchId = if (id != 0L) id else null
    }

    private fun requestFrame() {
        val weakRef = WeakReference(this)
        val id = scheduleFrame { time ->
            weakRef.deref()?.onFrame(time)
        }
        frameId = if (id != 0L) id else null
    }

    private fun requestFrameCommit() {
        val weakRef = WeakReference(this)
        // Each request gets a new generation, and its callback carries that value so
        // onFrameCommitIfCurrent can drop the commit if the request was withdrawn meanwhile.
        frameGeneration++
        val generation = frameGeneration
        val callback: (Long) -> Unit = { time ->
            weakRef.deref()?.onFrameCommitIfCurrent(time, generation)
        }
        val id = schedulerBridge.requestFrameCommit(callback)
        frameCommitId = if (id != 0L) id else null
    }

    fun dispatch() {
        if (disposed) return

        this.flushTasks()

        // The frame requested alongside the dispatch timeout is cancelled when no frame callbacks
        // are waiting on it.
        if (frameCallbacks.size == 0 && frameId != null) {
            cancelAnimationFrame(frameId!!)
            frameId = null
        }
    }

    fun dispose() {
        if (disposed) return

        disposed = true

        if (dispatchId != null) {
            clearTimeout(dispatchId!!)
            dispatchId = null
        }

        if (frameId != null) {
            cancelAnimationFrame(frameId!!)
            frameId = null
        }

        // Fresh lists drop queued work, and bumping the generation turns any frame commit the
        // bridge still delivers into a no-op.
        pendingTasks = ArrayList()
        frameCallbacks = ArrayList()
        frameCommitCallbacks = ArrayList()
        frameGeneration++
        frameCommitId = null
        this.cancelPending()
    }

    private fun cancelPending() {
          // Each list is replaced before its ids are cleared, so the fields are already empty
          // while the bridge calls run.
          val timeouts = timeoutIds
          timeoutIds = ArrayList()
          for (i in 0 until timeouts.size) {
            this.clearTimeout(timeouts[i])
          }

          val intervals = intervalIds
          intervalIds = ArrayList()
          for (i in 0 until intervals.size) {
            schedulerBridge.clearInterval(intervals[i])
          }

          val handles = animationFrameIds
          animationFrameIds = ArrayList()
          for (i in 0 until handles.size) {
            this.cancelAnimationFrame(handles[i])
          }
    }

    private fun scheduleFrame(callback: (time: Long) -> Unit): Long {
        return schedulerBridge.requestFrame(callback)
    }

    private fun clearTimeout(id: Long) {
        return schedulerBridge.clearTimeout(id)
    }

    private fun cancelAnimationFrame(id: Long) {
        return schedulerBridge.cancelAnimationFrame(id)
    }

    fun onFrame(time: Long) {
        if (disposed) return

        // The frame came first, so the zero-delay dispatch timeout is cleared; flushTasks then
        // resets dispatchId.
        if (dispatchId != null) {
            this.clearTimeout(dispatchId!!)
        }

        this.flushTasks()

        this.runFrameCallbacks(time)
    }

    fun onFrameCommit(time: Long) {
        if (disposed) return

        this.runFrameCommitCallbacks(time)
    }

    private fun runFrameCallbacks(time: Long) {
        // frameId and the list are reset before any callback runs, so callbacks registered
        // meanwhile wait for a later frame; the loop stops if a callback disposes the scheduler.
        frameId = null
        val callbacks = frameCallbacks
        frameCallbacks = ArrayList()
        for (i in 0 until callbacks.size) {
            if (disposed) return
            callbacks[i](time)
        }
    }

    private fun runFrameCommitCallbacks(time: Long) {
        frameCommitId = null
        val callbacks = frameCommitCallbacks
        frameCommitCallbacks = ArrayList()
        for (i in 0 until callbacks.size) {
            if (disposed) return
            callbacks[i](time)
        }
    }

    fun post(task: () -> Unit) {
        if (disposed) {
            return
        }
        callbackRunner(task)
    }

    fun forgetTimeout(id: Long) {
        val index = timeoutIds.indexOf(id)
        if (index != -1) {
            timeoutIds.removeAt(index)
        }
    }

    fun enqueue(task: () -> Unit) {
        if (disposed) return

        pendingTasks.push(task)

        // One dispatch timeout serves any number of enqueues, and the frame is requested only if
        // none is pending.
        if (dispatchId == null) {
            this.requestDispatch()
            if (frameId == null) {
                this.requestFrame()
            }
        }
    }

    fun removeFrameCommitCallback(callback: (Long) -> Unit) {
        val index = frameCommitCallbacks.indexOf(callback)
        if (index != -1) {
            frameCommitCallbacks.removeAt(index)
        }

        // With no callbacks left, the outstanding request is abandoned and the next add requests
        // afresh. Example: a request made at generation 1, this removal sets 2, and the late
        // commit carrying 1 is ignored.
        if (frameCommitCallbacks.size == 0 && frameCommitId != null) {
            frameGeneration++
            frameCommitId = null
        }
    }

    fun addFrameCommitCallback(callback: (Long) -> Unit) {
        if (disposed) return

        frameCommitCallbacks.push(callback)

        if (frameCommitId == null) {
            this.requestFrameCommit()
        }
    }

    private fun scheduleTimeout(callback: () -> Unit, timeout: Int): Long {
        return schedulerBridge.setTimeout(callback, timeout)
    }

    // Ignores commits that belong to a superseded frame commit request
    fun onFrameCommitIfCurrent(time: Long, generation: Long) {
        if (generation != frameGeneration) return
        this.onFrameCommit(time)
    }

    fun setTimeout(callback: () -> Unit, timeout: Int): Long {
        if (disposed) return 0

        // A fired callback removes its own id from timeoutIds and runs through post, so
        // callbackRunner and the disposed check still apply.
        val weakRef = WeakReference(this)
        var id = 0L
        var fired = false
        id = schedulerBridge.setTimeout({
            fired = true
            val scheduler = weakRef.deref()
            scheduler?.forgetTimeout(id)
            scheduler?.post(callback)
        }, timeout)

        // A 0 id from the bridge means nothing was scheduled, so nothing is tracked.
        if (id == 0L) {
            return 0
        }

        // The bridge may run the callback synchronously; only track ids still pending
        if (!fired) {
            timeoutIds.push(id)
        }

        return id
    }
}
