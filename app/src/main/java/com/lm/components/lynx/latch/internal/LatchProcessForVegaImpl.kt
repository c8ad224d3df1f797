/*
 * Builds a Latch process whose base class is handed a fresh MethodListenerStoreForVegaImpl, and
 * whose registerModules passes WorkerBridgeModuleForVegaImpl under the name "bridge" to
 * moduleManager.a, together with the options' callHandler, that same store and the state holder.
 */
package com.lm.components.lynx.latch.internal

import android.content.Context
import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.LatchProcessOptions
import com.bytedance.android.latch.internal.BaseLatchProcess
import com.bytedance.android.latch.internal.perf.LatchPerfMetricCollector
import com.bytedance.vmsdk.jsbridge.JSModuleManager
import com.lm.components.lynx.latch.LatchForVega
import com.lm.components.lynx.latch.LatchOptionsForVega

internal class LatchProcessForVegaImpl internal constructor(
    context: Context,
    options: LatchOptionsForVega,
    pageUrl: String,
    dataHolder: Latch.DataHolder,
    perfMetric: LatchPerfMetricCollector,
    processOptions: LatchProcessOptions
) : BaseLatchProcess(
    context,
    options,
    pageUrl,
    dataHolder,
    perfMetric,
    processOptions,
    MethodListenerStoreForVegaImpl()
),
    LatchForVega.Process {

    override fun registerModules(moduleManager: JSModuleManager) {
        // Both casts hold only while options and methodListenerStore are the values given to the
        // super constructor; any other type throws ClassCastException here.
        moduleManager.a(
            "bridge",
            WorkerBridgeModuleForVegaImpl::class.java,
            WorkerBridgeModuleForVegaImpl.Params(
                (options as LatchOptionsForVega).callHandler,
                methodListenerStore as MethodListenerStoreForVegaImpl,
                stateHolder
            )
        )
    }

}
