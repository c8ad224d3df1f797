/*
 * Closes the component-preparation step opened by ViewCreateBeginAction. It marks
 * prepare_component_end at endTime, stores a create_webview entry, binds webView to the standard
 * monitor wrapper as "web" and to the SL monitor, and records PrepareEngineEnd.
 */
package com.bytedance.android.anniex.monitor

import android.webkit.WebView
import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming

internal class ViewCreateEndAction(
    private val sessionId: String,
    private val endTime: Long,
    private val webView: WebView
) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        val timeStampMap = MonitorManager.timeStampMap(MonitorManager.timeStampMaps, sessionId)
        timeStampMap.a("prepare_component_end", endTime)
        // The create_webview value comes from the timestamp map's a for prepare_component_start,
        // given by ViewCreateBeginAction, and the end key set just above.
        val durationMap = MonitorManager.durationMap(MonitorManager.durationMaps, sessionId)
        durationMap.a("create_webview",
            timeStampMap.a("prepare_component_start", "prepare_component_end"))

        ContainerStandardMonitorWrapper.a(
            sessionId, "prepare_component_end", endTime)
        ContainerStandardMonitorWrapper.a(sessionId, webView, "web")

        SLMonitorCompat.bindWebView(sessionId, webView)
        SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.PrepareEngineEnd, endTime)
    }
}
