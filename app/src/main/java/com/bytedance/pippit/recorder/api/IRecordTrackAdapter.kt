/*
 * Holds a list of effects that can be replaced, inserted at an index, refreshed, cleared or
 * released.
 */
package com.bytedance.pippit.recorder.api

import com.ss.android.ugc.effectmanager.effect.model.Effect

interface IRecordTrackAdapter {
    fun setEffects(effects: List<Effect>)

    fun addEffect(effect: Effect, index: Int)

    fun hasEffects(): Boolean

    fun refresh()

    fun clear()

    fun release()
}
