/*
 * Singleton property reference that reads curShot, a Shot per its JVM signature, from a
 * ShotsDraftUiState.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object CurShotProperty : PropertyReference1Impl(ShotsDraftUiState::class.java, "curShot", "getCurShot()Lcom/ralmedor/edit/component/shots/Shot;", 0) {
    override fun get(receiver: Any?): Any? {
        // The cast is unchecked, so any other receiver type throws ClassCastException.
        return (receiver as ShotsDraftUiState).curShot
    }
}
