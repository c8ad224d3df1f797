package com.bytedance.android.latch.internal.jsb.module

import android.content.Context
import com.bytedance.android.latch.internal.LatchMonitorWrapper
import com.zenlafen.jsbridge.LynxModule

/**
 * The "latchMonitor" module a Lynx page is given, built from the process's monitor.
 */
internal class LatchMonitorModule(context: Context, param: Any?) : LynxModule(context, param) {
    class Params(val monitorWrapper: LatchMonitorWrapper)
}
