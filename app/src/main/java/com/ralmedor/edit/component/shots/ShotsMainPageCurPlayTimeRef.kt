/*
 * Property reference object that reads curPlayTime from a ShotsDraftUiState; the J in its
 * signature marks the value as a Long.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object ShotsMainPageCurPlayTimeRef : PropertyReference1Impl(ShotsDraftUiState::class.java, "curPlayTime", "getCurPlayTime()J", 0) {
    override operator fun get(_this: Any?): Any? = (_this as ShotsDraftUiState).curPlayTime
}
