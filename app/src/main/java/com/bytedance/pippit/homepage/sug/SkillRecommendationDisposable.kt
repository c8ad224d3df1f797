/*
 * The cleanup result for a disposable effect that owns a shared map.
 */
package com.bytedance.pippit.homepage.sug

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function2

private class SkillRecommendationDisposable(
    private val map: MutableMap<Any?, Any?>,
    private val state: State<*>
) : DisposableEffectResult {
    override fun dispose() {
        map.clear()
        (state.value as Function2<Map<Any?, Any?>, Boolean, Unit>).invoke(emptyMap(), false)
    }
}
