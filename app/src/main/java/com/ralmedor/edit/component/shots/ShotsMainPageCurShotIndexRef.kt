/*
 * Property reference object that reads curShotIndex from a ShotsDraftUiState, with the same
 * behaviour as ShotCardCurShotIndexRef but as a separate object.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object ShotsMainPageCurShotIndexRef : PropertyReference1Impl(ShotsDraftUiState::class.java, "curShotIndex", "getCurShotIndex()I", 0) {
    override operator fun get(_this: Any?): Any? = (_this as ShotsDraftUiState).curShotIndex
}
