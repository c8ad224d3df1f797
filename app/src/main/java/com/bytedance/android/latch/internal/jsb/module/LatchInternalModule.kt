package com.bytedance.android.latch.internal.jsb.module

import android.content.Context
import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.internal.LatchMonitorWrapper
import com.bytedance.android.latch.internal.jsb.StateHolder
import com.bytedance.vmsdk.jsbridge.JSModule

/**
 * The "latch" module inside the JS worker, through which the script reads the process's data and
 * hands back its result; built from its Params.
 */
internal class LatchInternalModule(context: Context, params: Any) : JSModule(context) {
    class Params(
        val stateHolder: StateHolder,
        val dataHolder: Latch.DataHolder,
        val monitorWrapper: LatchMonitorWrapper,
    )
}
