package com.bytedance.android.latch.internal.jsb.module

import android.content.Context
import com.bytedance.android.latch.internal.LatchMonitorWrapper
import com.bytedance.android.latch.internal.jsb.StateHolder
import com.zenlafen.jsbridge.LynxModule

/**
 * The "latch" module a Lynx page is given; it is built from its Params, which tie it to the
 * process's state, its monitor, and the callback run when the page makes a jsb call.
 */
internal class LynxLatchModule(context: Context, param: Any?) : LynxModule(context, param) {
    class Params(
        val stateHolder: StateHolder,
        val monitorWrapper: LatchMonitorWrapper,
        val onJsbCall: () -> Unit,
    )
}
