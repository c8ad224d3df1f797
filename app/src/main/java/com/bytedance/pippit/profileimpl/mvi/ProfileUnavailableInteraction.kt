package com.bytedance.pippit.profileimpl.mvi

/**
 * What the user tried to do on a profile that is unavailable: view its content or follow it.
 */
enum class ProfileUnavailableInteraction {
    VIEW,
    FOLLOW
}
