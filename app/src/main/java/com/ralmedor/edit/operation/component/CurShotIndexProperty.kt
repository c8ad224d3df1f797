/*
 * Property reference object whose get casts the receiver to ShotsDraftUiState and returns its
 * curShotIndex, an Int, boxed as Any.
 */
package com.ralmedor.edit.operation.component

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object CurShotIndexProperty : PropertyReference1Impl(
    ShotsDraftUiState::class.java,
    "curShotIndex",
    "getCurShotIndex()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShotsDraftUiState).curShotIndex
    }
}
