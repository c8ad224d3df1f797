/*
 * Holds a blank check's detect and check elapsed times together with its CheckResult, and declares
 * the listener that receives it.
 */
package com.bytedance.android.monitorV2.lynx.impl.blank

object BlankCheckCallbacks {
    data class BlankCheck(
        val detectElapse: Long = 0L,
        val checkElapse: Long = 0L,
        val checkResult: BlankViewRegionChecker.CheckResult =
            BlankViewRegionChecker.CheckResult()
    )

    abstract class OnCheckListener {
        abstract fun onCheck(blankCheck: BlankCheck)
    }
}
