package com.lemon.clipmonetize.biz.userinfoapi

import com.lemon.lv.clipmonetize.data.UserLiteInfo

class UserInfoStore internal constructor(
    initialState: UserInfoStoreState,
) {
    // UserInfoStoreState is guarded by this, never hold a listener call in a lock
    private val lock = Any()
    private val listeners = mutableListOf<(UserInfoStoreState) -> Unit>()
    private var state: UserInfoStoreState = initialState

    fun updateUserInfo(userLiteInfo: UserLiteInfo) {
        reduce {
            reduceUserInfo(userLiteInfo, it)
        }
    }

    private fun reduce(transform: (UserInfoStoreState) -> UserInfoStoreState): UserInfoStoreState {
        // Transforms are not suspended functions, we can make them in a synchronized block
        val (newState, listeners) =
            synchronized(lock) {
                // Transform the current state to a new state
                state = transform(state)
                // The listener copy is taken under the same lock as the state, so each
                // notification pairs them consistently.
                state to listeners.toList()
            }
        // Iterate over a copy of the listeners to avoid a ConcurrentModificationException when a listener
        // removes itself from the listeners
        listeners.forEach { listener -> listener(newState) }
        // Returns this call's state, even if another update lands after the lock is released.
        return newState
    }

    companion object {
        /**
         * Every other field of the state is kept; only userLiteInfo is replaced.
         */
        private fun reduceUserInfo(
            userLiteInfo: UserLiteInfo,
            state: UserInfoStoreState,
        ): UserInfoStoreState =
            state.copy(
                userLiteInfo = userLiteInfo
            )
    }
}
