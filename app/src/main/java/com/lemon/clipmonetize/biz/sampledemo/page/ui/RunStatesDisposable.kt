/*
 * Ties a StateFlowObserver's lifetime to a Compose DisposableEffect, calling the observer's
 * dispose when the effect leaves composition or restarts.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.DisposableEffectResult
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateFlowObserver

internal class RunStatesDisposable(
    private val observer: StateFlowObserver<*>
) : DisposableEffectResult {

    override fun dispose() {
        observer.dispose()
    }
}
