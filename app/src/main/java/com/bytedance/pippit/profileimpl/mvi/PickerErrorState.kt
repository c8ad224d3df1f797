/*
 * Reducer that stores the exception's message as the error, or a string resource when the message
 * is null.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.core.utils.getString

class PickerErrorState internal constructor(
    private val e: Exception
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(error = e.message ?: getString(2130905717))
    }
}
