/*
 * Binds one effect to a selection callback, so an Int-only callback reports both that effect and
 * the value.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.ss.android.ugc.effectmanager.effect.model.Effect

class EffectSelectHandler internal constructor(
    val onSelect: (Effect, Int) -> Unit,
    val effect: Effect
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        onSelect(effect, value)
    }
}
