/*
 * Ends loading and stores the held exception's message as error; a null message leaves error null.
 */
package com.bytedance.pippit.profileimpl.mvi

class RunFailureReducer(
    private val exception: Exception,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(isLoading = false, error = exception.message)
    }
}
