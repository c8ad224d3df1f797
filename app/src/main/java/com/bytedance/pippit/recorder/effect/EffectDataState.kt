package com.bytedance.pippit.recorder.effect

import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.repository.RepoResult

/**
 * Data is nullable, so callers must handle null apart from empty.
 */
data class EffectDataState(
    val state: RepoResult,
    val data: List<Effect>?,
) {
    /** [state] and [data] under the names the recorder's callers read. */
    val result: RepoResult
        get() = state

    val effects: List<Effect>?
        get() = data
}
