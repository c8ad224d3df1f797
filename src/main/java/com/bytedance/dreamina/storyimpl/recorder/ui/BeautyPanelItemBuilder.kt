/*
 * Builds the lazy-list item lambda: for an index it takes that effect, reads its count by effect
 * id (0 if absent), and passes a handler bound to it.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ss.android.ugc.effectmanager.effect.model.Effect

/**
 * An index outside effects throws IndexOutOfBoundsException.
 */
fun beautyPanelItemBuilder(
    effects: List<Effect>,
    counts: Map<String, Int>,
    onSelect: (Effect, Int) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val effect = effects[index]
    BeautyItem(
        effect = effect,
        count = counts[effect.effectId] ?: 0,
        onSelect = EffectSelectHandler(onSelect, effect)
    )
}
