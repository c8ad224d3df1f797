package com.bytedance.pippit.inputbox.security

/**
 * What the user is offered after a security-review rejection.
 */
enum class SecurityReasonAction {
    NONE,
    RETRY,
    EDIT
}
