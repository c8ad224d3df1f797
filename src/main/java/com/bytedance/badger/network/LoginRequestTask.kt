/*
 * Sleeps if asked, then collects a login report through BadgerNetworkHandler.collectReport on a
 * fixed passport path and saves whether it was full in preferences. Any throwable from the
 * collection or the preferences write is emitted as a failure event, with durations measured from
 * just before collection.
 */
package com.bytedance.badger.network

import android.os.SystemClock
import com.bytedance.badger.BadgerCore
import com.bytedance.badger.data.LoginBadgerRequest
import com.bytedance.badger.monitor.BadgerEventReporter
import com.bytedance.badger.monitor.TriggerStage
import com.bytedance.badger.settings.BadgerConfig

internal class LoginRequestTask(
    private val delayMs: Long,
    private val triggerStage: TriggerStage,
    private val loginRequest: LoginBadgerRequest,
) : () -> Unit {

    override fun invoke() {
        // Blocks whichever thread invokes this; a zero or negative delay skips the wait.
        if (delayMs > 0) {
            Thread.sleep(delayMs)
        }
        // For recollect, the shared request gets a fresh timestamp and device id before reuse.
        if (triggerStage == TriggerStage.recollect) {
            loginRequest.timestamp = System.currentTimeMillis()
            loginRequest.deviceId = BadgerCore.instance.getDeviceId()
        }
        val start = SystemClock.elapsedRealtime()
        val startUptime = SystemClock.uptimeMillis()
        val collectTimeout = BadgerConfig.detectorFullCollectTimeout2.value.toInt()
        try {
            val report = BadgerNetworkHandler.collectReport(
                loginRequest,
                "/passport/dtrait/sinr/",
                collectTimeout,
                triggerStage,
            )
            // Writes "done" for a full report and "partly" otherwise; the safe calls skip the
            // write when edit() yields null.
            BadgerLoginNetworkHandler.getPreferences()
                .edit()
                ?.putString("badger_status", if (report.isFull) "done" else "partly")
                ?.apply()
        } catch (t: Throwable) {
            BadgerEventReporter.reportFailure(
                triggerStage = triggerStage,
                throwable = t,
                timeout = collectTimeout,
                elapsedMs = SystemClock.elapsedRealtime() - start,
                uptimeElapsedMs = SystemClock.uptimeMillis() - startUptime,
                request = loginRequest,
            )
        }
    }
}
