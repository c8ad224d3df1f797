/*
 * Property reference object whose get reads the shots list from a ShotsDraftUiState receiver,
 * failing with a cast error otherwise.
 */
package com.ralmedor.edit.operation.component

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object ShotsListProperty : PropertyReference1Impl(
    ShotsDraftUiState::class.java,
    "shots",
    "getShots()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShotsDraftUiState).shots
    }
}
