/*
 * Singleton property reference that reads curPlayTime, a Long per its JVM signature, from a
 * ShotsDraftUiState.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object CurPlayTimeProperty : PropertyReference1Impl(ShotsDraftUiState::class.java, "curPlayTime", "getCurPlayTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShotsDraftUiState).curPlayTime
    }
}
