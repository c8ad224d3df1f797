/*
 * Measures how long each main-looper message runs, using the start and finish lines that a Looper
 * Printer passes to onMessageLogged. It keeps a count of slow messages, the slowest one and a list
 * of slow entries, which dumpSlowMessages returns and drains. onAppLaunchFinished marks launch as
 * done and may clear the main looper's printer. The counters are plain fields with no locking.
 */
package com.mimenix.performance

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.Printer
import com.bytedance.apm.block.LooperObserverMonitor
import com.bytedance.common.utility.LooperPrinterUtils
import com.mimenix.log.BLog
import java.util.ArrayList

object LooperOpt {

    private var isAppLaunchFinished = false

    private var msgIndex = 0

    private var slowMsgCount = 0
    private var maxMsgDuration = 0L
    private var msgStartTime = 0L

    private var maxMsgContent = ""

    private var slowMsgList = ArrayList<String>()

    private val mainHandler = Handler(Looper.getMainLooper())

    private val messagePrinter = Printer { msg: String ->
        onMessageLogged(msg)
    }

    fun getSlowMsgCount() = slowMsgCount

    fun getMaxMsgDuration() = maxMsgDuration

    fun getMaxMsgContent() = maxMsgContent

    private fun onLaunchFinishedInternal() {

    }

    /**
     * Computed and logged once. It is true only when the runtime class of LooperObserverMonitor.g
     * has exactly that name, and false when it is null.
     */
    private val observerReplaced: Boolean by lazy {
        BLog.error(
            "LooperOpt",
            "LooperObserverMonitor.sObserverWrapper: ${LooperObserverMonitor.g}"
        )
        LooperObserverMonitor.g?.javaClass?.name == "com.bytedance.observer.ObserverWrapper"
    }

    private val launchFinishRunnable = Runnable {
        onLaunchFinishedInternal()
    }

    fun onAppLaunchFinished() {
        val throwable = Throwable("appLaunchFinished")
        BLog.error(
            "LooperOpt",
            Log.getStackTraceString(throwable)
        )
        isAppLaunchFinished = true

        LooperPrinterUtils.init()
        LooperPrinterUtils.removeMessageLogging(messagePrinter)

        BLog.info(
            "LooperOpt",
            "setMessageLoggingDisable: ${PerformanceManagerHelper.messageLoggingDisabled}, " +
                    "sObserverReplace: ${observerReplaced}"
        )
        // Both checks must pass before the main looper's printer is cleared.
        if (PerformanceManagerHelper.messageLoggingDisabled && observerReplaced) {
            Looper.getMainLooper().setMessageLogging(null)
        }
    }

    fun dumpSlowMessages(): String {
        var msg = "msg_count: $msgIndex"
        try {
            // Appends the list's toString: msgIndex 3 and one entry x give "msg_count: 3[x]".
            // Clearing the list means each dump holds only the slow messages since the last dump,
            // while msgIndex keeps counting.
            msg += slowMsgList
            slowMsgList.clear()
        } catch (t: Throwable) {
            // failures while dumping are ignored
        }
        return msg
    }

    private fun onMessageLogged(msg: String) {
        // A line containing >>>>> opens a message, and any other line closes it.
        if (msg.contains(">>>>>")) {
            msgIndex++
            msgStartTime = SystemClock.uptimeMillis()
        } else {
            val durationMs = SystemClock.uptimeMillis() - msgStartTime
            // A msgStartTime of 0 skips a close that comes before any open. Only messages of 200
            // ms or more are kept, so one of 250 ms is recorded and one of 150 ms is not.
            if (msgStartTime != 0L && durationMs >= 200) {
                val msgContent =
                    "msgIndex:$msgIndex" +
                            "#msg: $msg" +
                            "#msgDuration: ${SystemClock.uptimeMillis() - msgStartTime}"
                BLog.error("LooperOpt", "msgContent: $msgContent")
                slowMsgList.add(msgContent)
                slowMsgCount++

                if (durationMs > maxMsgDuration) {
                    maxMsgDuration = durationMs
                    maxMsgContent = msgContent
                }
            }
        }
    }
}
