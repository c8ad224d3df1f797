/*
 * Holds one ProfileProductLimits value and, when invoked, puts it into the state's limits, copying
 * all other fields.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProductLimits

class SaveLimitsReducer(
    private val limits: ProfileProductLimits,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(limits = limits)
    }
}
