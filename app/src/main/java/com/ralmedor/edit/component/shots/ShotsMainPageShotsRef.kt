/*
 * Property reference object that reads the shots list from the ShotsDraftUiState passed to get,
 * like ShotCardShotsRef.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object ShotsMainPageShotsRef : PropertyReference1Impl(ShotsDraftUiState::class.java, "shots", "getShots()Ljava/util/List;", 0) {
    override operator fun get(_this: Any?): Any? = (_this as ShotsDraftUiState).shots
}
