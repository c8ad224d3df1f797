/*
 * Pairs the effect a task worked on with the ExceptionResult it produced. Both are optional and
 * are fixed at construction, and the getters are the only way to read them.
 */
package com.mimenix.effectplatform.artist.task.result

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.mimenix.effectplatform.artist.data.ArtistEffect

class EffectTaskResult(effect: ArtistEffect? = null, exception: ExceptionResult? = null):BaseTaskResult() {
    private var effect: ArtistEffect? = null
    private var exception: ExceptionResult? = null

    init {
        this.effect = effect
        this.exception = exception
    }

    public fun getEffect(): ArtistEffect? {
        return effect
    }

    public fun getException(): ExceptionResult? {
        return exception
    }
}
