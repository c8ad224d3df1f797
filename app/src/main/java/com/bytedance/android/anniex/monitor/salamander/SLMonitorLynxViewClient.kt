/*
 * Forwards Lynx view errors to the monitor as native error events for the current session. It
 * drops an error when monitoring is off, when the error is null, or when its category is in the
 * ignored set.
 */
package com.bytedance.android.anniex.monitor.salamander

import com.bytedance.salamander.anniex.SLNativeErrorEventInfo
import com.zenlafen.tasm.LynxError
import com.zenlafen.tasm.LynxViewClient

class SLMonitorLynxViewClient(private val sessionId: () -> String) : LynxViewClient() {

    // Error categories (errorCode / 100) that are not reported
    private val ignoredErrorCodes = setOf(
        2,
        11,
        3
    )

    private val isEnabled: Boolean
        get() = SLMonitorCompat.isEnabled

    override fun onReceivedError(error: LynxError?) {
        super.onReceivedError(error)

        if (!isEnabled) {
            return
        }

        // The category is the code's hundreds part by integer division. For example, 1103 / 100 =
        // 11 is skipped, while 401 / 100 = 4 is reported.
        if (error == null || error.errorCode / 100 in ignoredErrorCodes) {
            return
        }

        SLMonitorCompat.reportNativeError(sessionId(), SLNativeErrorEventInfo().apply {
            errorCode = error.errorCode
            errorMessage = error.msg
            errorStack = SLMonitorCompat.NativeErrorScene.LynxError.value
        })
    }
}
