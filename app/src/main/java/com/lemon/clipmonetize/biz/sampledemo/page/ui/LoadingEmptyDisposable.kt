/*
 * A DisposableEffectResult whose dispose does nothing, for effects with nothing to release.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.DisposableEffectResult

internal class LoadingEmptyDisposable : DisposableEffectResult {
    override fun dispose() {
    }

}
