/*
 * Holds a TelephonyManager, an executor and a callback, so that invoking the function requests a
 * cell info update; results arrive later through the callback rather than as a return value.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager
import java.util.concurrent.Executor

internal class RequestCellInfoUpdateUnsafeLambda(
    private val manager: TelephonyManager,
    private val executor: Executor,
    private val callback: TelephonyManager.CellInfoCallback
) : () -> Unit {
    override fun invoke(): Unit =
        manager.requestCellInfoUpdate(executor, callback)
}
