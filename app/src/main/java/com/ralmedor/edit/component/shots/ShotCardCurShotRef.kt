/*
 * Property reference object that returns curShot from a ShotsDraftUiState given to get as an
 * untyped Any? argument.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object ShotCardCurShotRef : PropertyReference1Impl(ShotsDraftUiState::class.java, "curShot", "getCurShot()Lcom/ralmedor/edit/component/shots/Shot;", 0) {
    override operator fun get(_this: Any?): Any? = (_this as ShotsDraftUiState).curShot
}
