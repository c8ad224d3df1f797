/*
 * Tracks verification work for each aspect and reports its results. Two maps hold the state for
 * each aspect: its list of contexts and one pending task. hasPendingWork reads both maps, and
 * checkAwaitTimeout waits on the pending task. A VerifyHandler is built for each verification. Its
 * constructor makes an AspectContext through createContext, its chained setters fill that context
 * in, and executeReportTask passes the context to ArgusMonitor. Two coroutine scopes are built
 * lazily, one on Default for async aspect work and one on IO for reporting, and cancelScopes
 * cancels both.
 */
package com.bytedance.ies.argus.aspect.eventCenter

import com.bytedance.ies.argus.api.params.BaseAspectParams
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.base.ArgusMonitor
import com.bytedance.ies.argus.base.ArgusReportPlatform
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.AspectVerifyResult
import com.bytedance.ies.argus.bean.IArgusAspect
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.argus.util.putIfNotNull
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class BaseEventCenter(private val depend: IEventCenterDepend) {
    /**
     * CopyOnWriteArrayList lets the list be read, as in hasPendingWork, while other threads add to
     * it.
     */
    internal val contextsByAspect =
        ConcurrentHashMap<IArgusAspect, CopyOnWriteArrayList<AspectContext<*, *>>>()

    /**
     * Each aspect has at most one pending Deferred, because a new put replaces the old one.
     */
    @JvmField
    internal val awaitingTasks =
        ConcurrentHashMap<IArgusAspect, Deferred<*>>()

    internal val aspectAsyncScope by lazy {
        CoroutineScope(Dispatchers.Default)
    }

    internal val reportScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    internal val eventDispatcher by lazy {
        ArgusEventDispatcher()
    }

    /**
     * This is null until it is set, either directly through the JvmField or through setCallback.
     */
    @JvmField
    var callback: ((AspectContext<*, *>) -> Unit)? = null

    internal fun cancelScopes() {
        CommonUtils.cancelScope(aspectAsyncScope)
        CommonUtils.cancelScope(reportScope)
    }

    internal fun setCallback(callback: (AspectContext<*, *>) -> Unit) {
        this.callback = callback
    }

    /**
     * Returns false only when the aspect has no contexts, or an empty list, and also no task.
     * Either one alone is enough to return true.
     */
    internal fun hasPendingWork(aspect: IArgusAspect): Boolean {
        return contextsByAspect[aspect]?.isNotEmpty() == true || awaitingTasks[aspect] != null
    }

    // Blocks until the pending task of the aspect finishes; reports when the wait timed out
    @Throws(InterruptedException::class)
    internal fun checkAwaitTimeout(aspect: IArgusAspect) {
        // If the aspect has no pending task, this returns at once without waiting or reporting.
        awaitingTasks[aspect]?.let { awaitJob ->
            if (CommonUtils.awaitTimedOut(awaitJob)) {
                val warnMsg = "await time out, give up execute"
                ArgusLog.logWarn("BaseEventCenter", "${aspect} $warnMsg")
                val jsonParams = JSONObject()
                jsonParams.putIfNotNull("event", "aspect_await_timeout")
                jsonParams.putIfNotNull("sec_event", aspect.getStringValue())
                jsonParams.putIfNotNull("msg", warnMsg)
                ArgusMonitor.reportEvent(jsonParams)
            }
        }
    }

    /**
     * This is an inner class so that it can use the outer reportScope and createContext.
     */
    internal inner class VerifyHandler<PARAMS : BaseAspectParams<REWRITE_PAYLOAD>, REWRITE_PAYLOAD : BaseRewritePayload>(
        @JvmField val aspect: IArgusAspect,
        private val params: PARAMS
    ) {
        /**
         * The context is built at construction, so the common info is the value from that moment.
         */
        val context: AspectContext<PARAMS, REWRITE_PAYLOAD> = createContext(aspect, params)
        @JvmField
        var submitted = false
        @JvmField
        val tasks: MutableList<Deferred<*>> = mutableListOf()
        private val timingsByKey: MutableMap<String, LongArray> = LinkedHashMap()

        fun markSubmitted(): VerifyHandler<PARAMS, REWRITE_PAYLOAD> {
            submitted = true
            return this
        }

        /**
         * The setters return this so that calls can be chained.
         */
        fun attachView(viewContext: BaseViewContext<*>): VerifyHandler<PARAMS, REWRITE_PAYLOAD> {
            context.setViewContext(viewContext)
            return this
        }

        fun setReportPlatform(type: ArgusReportPlatform): VerifyHandler<PARAMS, REWRITE_PAYLOAD> {
            context.reportInfo.addReportPlatform(type)
            return this
        }

        fun addTask(task: Deferred<*>) {
            tasks.add(task)
        }

        fun getVerifyResult(): AspectVerifyResult<REWRITE_PAYLOAD> = context.verifyResult

        /**
         * An extra reportTask is added to tasks so that it is awaited too: two earlier tasks plus
         * a reportTask gives three. With no tasks, the report runs at once on the caller's thread.
         * Otherwise it runs later on reportScope, after every task finishes.
         */
        fun executeReportTask(reportTask: Deferred<*>? = null) {
            reportTask?.let { tasks.add(it) }
            if (tasks.isNotEmpty()) {
                reportScope.launch {
                    CommonUtils.awaitTasks(tasks)
                    ArgusMonitor.reportContext(context)
                }
            } else {
                ArgusMonitor.reportContext(context)
            }
        }
    }

    fun <PARAMS : BaseAspectParams<REWRITE_PAYLOAD>, REWRITE_PAYLOAD : BaseRewritePayload> createContext(
        aspect: IArgusAspect,
        params: PARAMS
    ): AspectContext<PARAMS, REWRITE_PAYLOAD> {
        // Every new context gets the common info from depend before it is returned.
        return AspectContext<PARAMS, REWRITE_PAYLOAD>(aspect, params).apply {
            setCommonInfo(depend.getCommonInfo())
        }
    }

    companion object
}
