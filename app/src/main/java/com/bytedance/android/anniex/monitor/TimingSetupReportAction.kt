/*
 * Serves as the callback that TimingSetupAction passes to reportToDevtool. It forwards each
 * ReportInfo's event name and metrics to the devtool through the report method and logs what it
 * sent.
 */
package com.bytedance.android.anniex.monitor

import android.util.Log
import com.bytedance.ies.bullet.service.base.ReportInfo
import com.zenlafen.devtoolwrapper.LynxDevtool

internal class TimingSetupReportAction(
    private val devtool: LynxDevtool,
    private val containerId: String
) : (ReportInfo) -> Unit {

    override fun invoke(tracertTimeline: ReportInfo) {
        // Any Throwable from the report call or the log call is swallowed, so a failed devtool
        // report never reaches the caller.
        try {
            // If metrics is null, nothing is sent or logged; if the report method is null, the
            // send is skipped but the log line is still written.
            tracertTimeline.metrics?.let { metrics ->
                MonitorManager.getReportMethod()?.invoke(
                    devtool,
                    tracertTimeline.eventName,
                    metrics
                )
                Log.d(
                    "AnnieXMonitorManager",
                    "Report info to lynx devtool $containerId : $metrics"
                )
            }
        } catch (e: Throwable) {}
    }
}
