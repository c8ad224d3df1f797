/*
 * Names global-prop list outcomes: the three block cases carry negative codes and the single pass
 * carries code 1.
 */
package com.bytedance.ies.argus.bean

enum class ArgusGlobalPropsListVerifyReason(override val code: Int, override val strValue: String) :
    IArgusVerifyReason {
    BLOCK_ALL_MODE_EMPTY_WHITELIST(-1, "block all mode with empty whitelist"),
    BLOCK_NOT_IN_WHITELIST(-2, "gp not in whitelist"),
    BLOCK_IN_BLACKLIST(-3, "gp in blacklist"),
    SUCCESS_PASS_ALL_VERIFY(1, "pass all verify"),
}
