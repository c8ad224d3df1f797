/*
 * Builds a disposable effect that does nothing on entry; when it leaves composition, dispose
 * reports a null view with visibility false through the callback.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal class VisibilityDisposableEffect(
    private val callback: (android.view.View?, Boolean) -> Unit
) : (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult {
    override fun invoke(DisposableEffect: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult =
        object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() {
                callback(null, false)
            }
        }
}
