package com.branevan.relaxreact

import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt
import com.branevan.relaxreact.shared.PipelineOptions
import com.branevan.relaxreact.shared.TaskScheduler

class Scheduler(val renderer: Renderer) {
    var dirtyComponents = ArrayList<ComponentInstance>()
    var afterPaintEffects = ArrayList<ComponentInstance>()
    var processing = false
    var frameCallback: ((Long) -> Unit)? = null

    val taskScheduler: TaskScheduler get() = this.renderer.scheduler

    /**
     * Inactive components are ignored, and one whose isMounted is already true is not queued
     * again.
     */
    fun markDirty(component: ComponentInstance): Unit {
        if (!component.isActive) {
            return
        }
        if (component.isMounted) {
            return
        }
        component.isMounted = true
        RTSArrayKt.a(this.dirtyComponents, component)

        // While a pass is running its loop picks up new entries, so only markDirty outside a pass
        // enqueues one.
        if (!this.processing) {
            if (RTSArrayKt.a(this.dirtyComponents) == 1) {
                this.taskScheduler.enqueue {
                    this.process()
                }
            }
        }
    }

    /**
     * One pass runs inside runTask: dirty components update between the diffVdomStart and
     * diffVdomEnd flushes, then a single commit and root prop update.
     */
    fun process() : Unit = this.renderer.runTask {
        this.processing = true
        var lastCount = 1
        val flushPayload: PipelineOptions = renderer.pipelineOptionsFor("updateTriggeredByBts", true)
        renderer.flush(flushPayload)
        renderer.flushWithTag(flushPayload, "diffVdomStart")
        while(RTSArrayKt.a(this.dirtyComponents) > 0) {
            // Re-sort only when rendering queued more components since the last pass
            if (RTSArrayKt.a(this.dirtyComponents) > lastCount) {
                this.dirtyComponents = sortByDepth(this.dirtyComponents)
            }
            val component = RTSArrayKt.c(this.dirtyComponents)!!
            lastCount = RTSArrayKt.a(this.dirtyComponents)
            if (component.isMounted) {
                val commitQueue = ArrayList<ComponentInstance>()
                // Layout effects of everything this update touched run before the next dirty
                // component is taken.
                component.reconciler?.updateComponent(component, null, component.fiber!!.depth, commitQueue)
                this.runEffectCleanups(commitQueue)
            }
        }
        renderer.flushWithTag(flushPayload, "diffVdomEnd")
        renderer.commit()
        renderer.updateProp(renderer.rootNode, flushPayload)

        // Anything marked dirty during commit did not enqueue a pass while processing was true, so
        // one is enqueued here.
        this.processing = false
        if (RTSArrayKt.a(this.dirtyComponents) > 0) {
            this.taskScheduler.enqueue {
                this.process()
            }
        }
    }

    fun scheduleAfterPaintEffect(component: ComponentInstance): Unit {
        RTSArrayKt.a(this.afterPaintEffects, component)
        // Only one frame-commit callback is registered at a time; later components join the
        // pending list.
        if (this.frameCallback === null) {
            // Cleared before flushing so effects scheduled during the flush register a new
            // frame-commit callback.
            this.frameCallback = { _: Long ->
                this.frameCallback = null
                this.flushAfterPaintEffects()
            }
            taskScheduler.addFrameCommitCallback(this.frameCallback!!)
        }
    }

    fun flushAfterPaintEffects(): Unit = this.renderer.runTask {
        while(RTSArrayKt.a(this.afterPaintEffects) > 0) {
            val component = RTSArrayKt.c(this.afterPaintEffects)!!
            val hooks = component.hooks
            // Inactive components and those without hooks are dropped without running effects.
            if (component.isActive && hooks !== null) {
                runHookEffects(hooks.pendingEffects)
                hooks.pendingEffects = ArrayList()
            }
        }
    }

    /**
     * Drops queued work without running it, and unregisters the frame callback so it cannot flush
     * the new lists.
     */
    fun reset(): Unit {
        if (this.frameCallback !== null) {
            this.taskScheduler.removeFrameCommitCallback(this.frameCallback!!)
            this.frameCallback = null
        }
        this.dirtyComponents = ArrayList()
        this.afterPaintEffects = ArrayList()
        this.processing = false
    }

    fun runEffectCleanups(commitQueue: ArrayList<ComponentInstance>): Unit {
        for (i in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(commitQueue))) {
            val component = commitQueue[i]
            val hooks = component.hooks ?: continue
            val layoutEffects = hooks.layoutEffects
            runHookEffects(layoutEffects)
            hooks.layoutEffects = ArrayList()
        }
    }
}
