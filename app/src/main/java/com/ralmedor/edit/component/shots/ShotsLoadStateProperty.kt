package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Singleton property reference that reads shotsLoadState, a Map per its JVM signature, from a
 * ShotsDraftUiState.
 */
object ShotsLoadStateProperty : PropertyReference1Impl(ShotsDraftUiState::class.java, "shotsLoadState", "getShotsLoadState()Ljava/util/Map;", 0) {
    override fun get(receiver: Any?): Any? {
        // The cast is unchecked, so any other receiver type throws ClassCastException.
        return (receiver as ShotsDraftUiState).shotsLoadState
    }
}
