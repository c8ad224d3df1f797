/*
 * After the next frame, sends a render success intent with the elapsed time for the project tab.
 * The effect is keyed only by trace.version, so it runs once per new version.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos

/**
 * 项目标签页在下一帧之后上报渲染成功及耗时。
 */
@Composable
internal fun ProductHistoryRenderReporter(state: ProductHistoryState, onIntent: (ProductHistoryIntent) -> Unit) {
    // Lets the running effect call the newest onIntent without restarting when the callback
    // changes.
    val currentOnIntent by rememberUpdatedState(onIntent)
    val trace = state.renderTrace
    LaunchedEffect(trace.version) {
        // Skips default traces (version or start 0) and any tab other than PROJECT.
        if (trace.version <= 0L ||
            trace.startMs <= 0L ||
            state.selectedTab != AssetHistoryTab.PROJECT
        ) {
            return@LaunchedEffect
        }
        // Waiting one frame makes the duration include that frame, e.g. startMs 1000 and now 1250
        // gives 250.
        withFrameNanos {}
        currentOnIntent(
            ProductHistoryIntent.ReportRenderSuccess(
                trace = trace,
                durationMs = System.currentTimeMillis() - trace.startMs
            )
        )
    }
}
