/*
 * Property reference object whose get reads curSelectItemId, a String, from a ShotsDraftUiState
 * receiver.
 */
package com.ralmedor.edit.operation.component

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object CurSelectItemIdProperty : PropertyReference1Impl(
    ShotsDraftUiState::class.java,
    "curSelectItemId",
    "getCurSelectItemId()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a ShotsDraftUiState throws ClassCastException.
        return (receiver as ShotsDraftUiState).curSelectItemId
    }
}
