package com.bytedance.pippit.profileimpl.mvi

/** Where the profile header stands: loading, shown, or failed. */
enum class ProfileHeaderLoadState {
    LOADING,
    CONTENT,
    ERROR,
}
