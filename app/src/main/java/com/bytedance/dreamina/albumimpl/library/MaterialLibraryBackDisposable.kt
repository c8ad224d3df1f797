/*
 * Clears the controller's back interceptor, by passing null, when the Compose disposable effect is
 * disposed.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.DisposableEffectResult

internal class MaterialLibraryBackDisposable(
    private val controller: LibraryBackController,
) : DisposableEffectResult {
    override fun dispose() {
        controller.setInterceptor(null)
    }
}
