/*
 * Delays all client callbacks of a LynxViewClientGroup until one flush, then delivers the backlog
 * and passes later callbacks straight through. Each override wraps its super call in a Runnable
 * and hands it to runOrQueue. runOrQueue either queues the Runnable with a Handler for the calling
 * thread's looper or runs it at once. The sticky flag and the pending queue are shared state
 * guarded by the instance lock. flushPendingEvents must run once, or queued callbacks never reach
 * the group's dispatch.
 */
package com.bytedance.ies.bullet.lynx

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.zenlafen.tasm.LynxError
import com.zenlafen.tasm.LynxPerfMetric
import com.zenlafen.tasm.LynxViewClient
import com.zenlafen.tasm.LynxViewClientGroup
import com.zenlafen.tasm.TemplateBundle
import com.zenlafen.tasm.behavior.ImageInterceptor
import com.zenlafen.tasm.event.LynxEventDetail
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.xml.transform.Transformer

/**
 * Holds client callbacks until flushPendingEvents() is called, then replays them
 * on the looper of the thread each callback arrived on.
 */
internal class FlowLynxViewClientWrapper : LynxViewClientGroup() {

    /**
     * True until flushPendingEvents runs, and never set back. It is volatile so the unlocked first
     * check in runOrQueue sees the flush's write from any thread.
     */
    @Volatile
    private var sticky = true
    /**
     * Every add and poll shown here happens under the instance lock. FIFO order replays callbacks
     * in the order they arrived.
     */
    private val pendingEvents: Queue<StickyClientEvent> = ConcurrentLinkedQueue<StickyClientEvent>()

    fun runOrQueue(runnable: Runnable) {
        // This unlocked read lets callbacks skip the lock once the flush has happened.
        if (sticky) {
            synchronized(this) {
                // Rechecked under the lock, so a callback racing a flush is either queued before
                // the drain starts or, if the flush won, falls through and runs directly, and none
                // is lost.
                if (sticky) {
                    // A thread with no looper, such as a plain worker thread, gets the main
                    // looper, so its callback is later replayed on the main thread.
                    val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
                    pendingEvents.add(StickyClientEvent(handler, runnable))
                    return
                }
            }
        }
        runnable.run()
    }

    /**
     * The lock is held while draining. An inline callback that calls runOrQueue again on this
     * thread re-enters the JVM's reentrant monitor and runs directly.
     */
    fun flushPendingEvents() {
        synchronized(this) {
            // Cleared first so callbacks raised during the drain run directly instead of joining
            // the queue.
            sticky = false
            while (pendingEvents.isNotEmpty()) {
                val event = pendingEvents.poll() ?: continue
                // Example: events queued from the main thread and flushed on the main thread run
                // here synchronously, while one queued from a background HandlerThread is posted
                // back to that thread.
                if (event.handler.looper == Looper.myLooper()) {
                    event.runnable.run()
                } else {
                    event.handler.post(event.runnable)
                }
            }
        }
    }

    /**
     * Every override follows this pattern: the super call is captured with its arguments, so a
     * queued call later reaches the group's dispatch with the same references it was given.
     */
    override fun onCallJSBFinished(jsbTiming: Map<String, Any>) {
        runOrQueue(Runnable { super.onCallJSBFinished(jsbTiming) })
    }

    override fun onDataUpdated() {
        runOrQueue(Runnable { super.onDataUpdated() })
    }

    override fun onDestroy() {
        runOrQueue(Runnable { super.onDestroy() })
    }

    override fun onDynamicComponentPerfReady(perf: HashMap<String, Any>) {
        runOrQueue(Runnable { super.onDynamicComponentPerfReady(perf) })
    }

    override fun onFirstLoadPerfReady(timing: LynxPerfMetric?) {
        runOrQueue(Runnable { super.onFirstLoadPerfReady(timing) })
    }

    override fun onFirstScreen() {
        runOrQueue(Runnable { super.onFirstScreen() })
    }

    override fun onFling(info: LynxViewClient.ScrollInfo?) {
        runOrQueue(Runnable { super.onFling(info) })
    }

    override fun onFlushFinish(info: LynxViewClient.FlushInfo?) {
        runOrQueue(Runnable { super.onFlushFinish(info) })
    }

    override fun onJSBInvoked(jsbInfo: Map<String, Any>) {
        runOrQueue(Runnable { super.onJSBInvoked(jsbInfo) })
    }

    override fun onLoadFailed(url: String?) {
        runOrQueue(Runnable { super.onLoadFailed(url) })
    }

    override fun onLoadSuccess() {
        runOrQueue(Runnable { super.onLoadSuccess() })
    }

    override fun onLynxEvent(event: LynxEventDetail?) {
        runOrQueue(Runnable { super.onLynxEvent(event) })
    }

    override fun onLynxViewAndJSRuntimeDestroy() {
        runOrQueue(Runnable { super.onLynxViewAndJSRuntimeDestroy() })
    }

    override fun onPageStart(url: String?) {
        runOrQueue(Runnable { super.onPageStart(url) })
    }

    override fun onPageUpdate() {
        runOrQueue(Runnable { super.onPageUpdate() })
    }

    override fun onPiperInvoked(info: Map<String, Any>) {
        runOrQueue(Runnable { super.onPiperInvoked(info) })
    }

    override fun onReceivedError(error: LynxError?) {
        runOrQueue(Runnable { super.onReceivedError(error) })
    }

    override fun onReceivedJSError(jsError: LynxError) {
        runOrQueue(Runnable { super.onReceivedJSError(jsError) })
    }

    override fun onReceivedJavaError(error: LynxError) {
        runOrQueue(Runnable { super.onReceivedJavaError(error) })
    }

    override fun onReceivedNativeError(nativeError: LynxError) {
        runOrQueue(Runnable { super.onReceivedNativeError(nativeError) })
    }

    override fun onReportComponentInfo(mComponentSet: MutableSet<String>) {
        runOrQueue(Runnable { super.onReportComponentInfo(mComponentSet) })
    }

    override fun onRuntimeReady() {
        runOrQueue(Runnable { super.onRuntimeReady() })
    }

    override fun onScrollStart(info: LynxViewClient.ScrollInfo?) {
        runOrQueue(Runnable { super.onScrollStart(info) })
    }

    override fun onScrollStop(info: LynxViewClient.ScrollInfo?) {
        runOrQueue(Runnable { super.onScrollStop(info) })
    }

    override fun onTASMFinishedByNative() {
        runOrQueue(Runnable { super.onTASMFinishedByNative() })
    }

    override fun onTemplateBundleReady(bundle: TemplateBundle) {
        runOrQueue(Runnable { super.onTemplateBundleReady(bundle) })
    }

    override fun onTimingSetup(timing: MutableMap<String, Any>?) {
        runOrQueue(Runnable { super.onTimingSetup(timing) })
    }

    override fun onUpdateDataWithoutChange() {
        runOrQueue(Runnable { super.onUpdateDataWithoutChange() })
    }

    override fun onUpdatePerfReady(timing: LynxPerfMetric?) {
        runOrQueue(Runnable { super.onUpdatePerfReady(timing) })
    }

    override fun onReceivedError(errorMsg: String?) {
        runOrQueue(Runnable { super.onReceivedError(errorMsg) })
    }

    override fun onKeyEvent(event: KeyEvent, isDown: Boolean) {
        runOrQueue(Runnable { super.onKeyEvent(event, isDown) })
    }

    override fun onModuleMethodInvoked(
        moduleName: String?,
        methodName: String?,
        code: Int
    ) {
        runOrQueue(Runnable { super.onModuleMethodInvoked(moduleName, methodName, code) })
    }

    override fun onTimingUpdate(
        timing: MutableMap<String, Any>?,
        rawInfoMap: MutableMap<String, Long>?,
        args: String?
    ) {
        runOrQueue(Runnable { super.onTimingUpdate(timing, rawInfoMap, args) })
    }

    /**
     * Image loading is delayed like any other callback, so before a flush the completion handler
     * is not reached through this path.
     */
    override fun loadImage(
        context: Context,
        url: String?,
        targetTag: String?,
        w: Float,
        h: Float,
        transformerArg: Transformer?,
        handler: ImageInterceptor.CompletionHandler
    ) {

        runOrQueue(Runnable {
            super.loadImage(
                context,
                url,
                targetTag,
                w,
                h,
                transformerArg,
                handler
            )
        })
    }

    /**
     * Pairs a callback with the Handler of the looper it was queued from.
     */
    private class StickyClientEvent(val handler: Handler, val runnable: Runnable)
}
