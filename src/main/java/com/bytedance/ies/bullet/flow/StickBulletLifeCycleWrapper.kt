/*
 * Stands in for a lifecycle that does not exist yet. The lifecycle callbacks are queued as
 * closures and replayed in arrival order once attachLifeCycle supplies the real target. After
 * attachment, a callback runs inline only on the main thread and only when no earlier posted
 * callback is still waiting. Otherwise it is posted, and postedCount keeps an inline call from
 * overtaking posted ones. The Lynx client is handed out at once as a StickILynxClientDelegate and
 * bound to the real delegate during attach.
 */
package com.bytedance.ies.bullet.flow

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Queues lifecycle callbacks until a real lifecycle is attached, then forwards them on the main thread.
 */
class StickBulletLifeCycleWrapper : IBulletLifeCycle {

    /**
     * Tasks are added and drained only while holding the lock on this wrapper.
     */
    private val pendingTasks = ConcurrentLinkedQueue<Runnable>()
    private val stickLynxClient = StickILynxClientDelegate()
    /**
     * Queued closures read this when they run, not when they were queued, so reassigning it
     * redirects them.
     */
    var bulletLifeCycle: IBulletLifeCycle? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Counts tasks posted but not yet started; the count drops just before each one runs.
     */
    private val postedCount = AtomicInteger()

    /**
     * For example, a callback from a background thread posts and leaves the count at 1. A
     * main-thread callback arriving next sees 1 and posts as well, so it runs second.
     */
    private fun postTask(task: Runnable) {
        postedCount.incrementAndGet()
        mainHandler.post {
            postedCount.decrementAndGet()
            task.run()
        }
    }

    /**
     * Each callback checks for a null target only when it finally runs.
     */
    override fun onBulletBegin() { runOrQueue { bulletLifeCycle?.onBulletBegin() } }
    override fun onBulletReady() { runOrQueue { bulletLifeCycle?.onBulletReady() } }
    override fun onBulletPause() { runOrQueue { bulletLifeCycle?.onBulletPause() } }
    override fun onBulletRelease() { runOrQueue { bulletLifeCycle?.onBulletRelease() } }

    override val lynxClient: ILynxClientDelegate? = stickLynxClient

    /**
     * Before attachment, callbacks are queued no matter which thread they come from.
     */
    private fun runOrQueue(runnable: Runnable) {
        synchronized(this) {
            if (!attached) {
                pendingTasks.add(runnable)
                return
            }
            // On the main thread with nothing still posted, the callback runs at once, still
            // holding the lock. Otherwise it is posted.
            if (mainHandler.looper == Looper.myLooper() && postedCount.get() == 0) {
                runnable.run()
            } else {
                postTask(runnable)
            }
        }
    }

    @Volatile
    private var attached = false

    /**
     * The target is set before attached becomes true, so that replayed tasks find it.
     */
    fun attachLifeCycle(lifecycle: IBulletLifeCycle) {
        bulletLifeCycle = lifecycle
        lifecycle.lynxClient?.let { stickLynxClient.bindDelegate(it) }
        synchronized(this) {
            attached = true
            // Once one task is posted, the count is above zero, so every task after it is posted
            // too and the order is kept.
            for (pendingTask in pendingTasks) {
                if (mainHandler.looper == Looper.myLooper() && postedCount.get() == 0) {
                    pendingTask.run()
                } else {
                    postTask(pendingTask)
                }
            }
            // Other threads' callbacks wait on the lock, so none can slip in between the drain and
            // the clear.
            pendingTasks.clear()
        }
    }

    override fun onContainerCreated(uri: Uri, iBulletContainer: IBulletContainer?) {
        runOrQueue { bulletLifeCycle?.onContainerCreated(uri, iBulletContainer) }
    }

    override fun onKitViewDestroyed(uri: Uri, iKitViewService: IKitViewService?) {
        runOrQueue { bulletLifeCycle?.onKitViewDestroyed(uri, iKitViewService) }
    }

    override fun onKitViewLoaded(uri: Uri, iKitViewService: IKitViewService?) {
        runOrQueue { bulletLifeCycle?.onKitViewLoaded(uri, iKitViewService) }
    }

    override fun onLoadFailed(uri: Uri, e: Throwable) {
        runOrQueue { bulletLifeCycle?.onLoadFailed(uri, e) }
    }

    override fun onKitViewCreated(uri: Uri, iKitViewService: IKitViewService?) {
        runOrQueue { bulletLifeCycle?.onKitViewCreated(uri, iKitViewService) }
    }

    override fun onLoadError(uri: Uri, e: Throwable) {
        runOrQueue { bulletLifeCycle?.onLoadError(uri, e) }
    }

    override fun onSchemaParsed(
        uri: Uri,
        iKitViewService: IKitViewService?,
        schemaModelUnion: SchemaModelUnion
    ) {
        runOrQueue { bulletLifeCycle?.onSchemaParsed(uri, iKitViewService, schemaModelUnion) }
    }

    override fun onKitViewError(
        uri: Uri,
        iKitViewService: IKitViewService?,
        e: Throwable?
    ) {
        runOrQueue { bulletLifeCycle?.onKitViewError(uri, iKitViewService, e) }
    }
}
