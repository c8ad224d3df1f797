/*
 * Base for Latch processes: each instance takes a sequential id from a shared counter and builds
 * one LatchMonitorWrapper. That wrapper routes events to the configured Monitor, the perf and JSB
 * promise collectors and the process client. The wrapper is built during construction and
 * registered on the MethodListenerStore, and it copies this process's extras into each result it
 * reports. The only Lynx module exposed is a lazily created latchMonitor module bound to that
 * wrapper.
 */
package com.bytedance.android.latch.internal

import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.LatchOptions
import com.bytedance.android.latch.LatchProcessOptions
import com.bytedance.android.latch.internal.debug.ILatchDebugger
import com.bytedance.android.latch.internal.jsb.module.LatchMonitorModule
import com.bytedance.android.latch.internal.perf.LatchJsbPromiseMetricCollector
import com.bytedance.android.latch.internal.perf.LatchPerfMetricCollector
import com.bytedance.android.latch.internal.util.DisposableWrapper
import com.zenlafen.jsbridge.LynxModule
import java.util.concurrent.atomic.AtomicInteger

internal abstract class AbsLatchProcess(
    protected val options: LatchOptions,
    protected val pageUrl: String,
    protected val engineType: String,
    perfMetric: LatchPerfMetricCollector,
    protected val methodListenerStore: MethodListenerStore,
    protected val processOptions: LatchProcessOptions
) : DisposableWrapper(), Latch.Process {
    companion object {
        @JvmField
        val instanceCount = AtomicInteger(0)
    }

    /**
     * Ids start at 1 because incrementAndGet returns the updated value; the counter is shared by
     * every subclass and thread.
     */
    private val instanceId = instanceCount.incrementAndGet()

    val extras = mutableMapOf<String, Any?>()

    protected val monitorWrapper: LatchMonitorWrapper = run {
        val realMonitor = options.monitor
        val jsbMonitor = LatchJsbPromiseMetricCollector()
        val debugger = ILatchDebugger.getInstance()
        // If a debugger instance exists, its wrapped client is used; when there is no debugger or
        // wrapClient returns null, the raw process client is used.
        val processMonitorClient = debugger?.wrapClient(processOptions.client)?: processOptions.client
        // The result action reads extras at report time, so entries added after construction still
        // reach the result; the page-type lambda is likewise read only when a status -3 result is
        // built.
        val monitorWrapper = LatchMonitorWrapper(this, pageUrl, engineType, realMonitor, perfMetric, jsbMonitor, processMonitorClient, { result ->
                extras.forEach { (key, value) ->
                    result.extras[key] = value
                }
            }, {
                processOptions.pageType
            })
        // Superclass properties initialize before subclass ones, so the store already holds this
        // wrapper before any subclass initializer runs.
        methodListenerStore.monitorWrapper = monitorWrapper
        monitorWrapper
    }

    /**
     * lazy returns the same creation object on every read, and monitorWrapper is already set
     * because it is declared above.
     */
    private val monitorModuleCreation = lazy {
        object : Latch.LynxModuleCreation {
            override val name: String = "latchMonitor"

            override val params: LatchMonitorModule.Params = LatchMonitorModule.Params(
                monitorWrapper
            )

            override val moduleClass: Class<out LynxModule> = LatchMonitorModule::class.java
        }
    }

    /**
     * Each read builds a new one-element list, but its element is always the same cached creation.
     */
    override val moduleCreations: List<Latch.LynxModuleCreation>
        get() = listOf(monitorModuleCreation.value)
}
