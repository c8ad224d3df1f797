/*
 * Names whitelist and blacklist outcomes for JSI checks, with blocks negative and passes positive.
 */
package com.bytedance.ies.argus.bean

enum class ArgusJSIVerifyReason(override val code: Int, override val strValue: String) : IArgusVerifyReason {
    BLOCK_NOT_IN_WHITELIST(-1, "not in whitelist"),
    BLOCK_IN_BLACKLIST(-2, "in blacklist"),
    SUCCESS_IN_WHITE_LIST(1, "in whitelist"),
    SUCCESS_NOT_IN_BLACKLIST(2, "not in blacklist"),
}
