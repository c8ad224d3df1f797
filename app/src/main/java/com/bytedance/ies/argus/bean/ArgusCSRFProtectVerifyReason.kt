/*
 * Lists the CSRF-protection outcomes, each with a positive code and a readable message.
 */
package com.bytedance.ies.argus.bean

enum class ArgusCSRFProtectVerifyReason (override val code: Int, override val strValue: String) : IArgusVerifyReason {
    REWRITE_HEADER(1, "rewrite header success"),
    DISABLE_RESOURCE_LOADER(2, "disable resource loader"),
    DISABLE_FOREST(3, "disable forest")
}
