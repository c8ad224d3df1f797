/*
 * Names Lynx SSR URL outcomes; only NOT_MATCH carries a negative code.
 */
package com.bytedance.ies.argus.bean

enum class ArgusLynxSSRUrlVerifyReason(override val code: Int, override val strValue: String):
    IArgusVerifyReason {
    NOT_MATCH(-1, "not match white list"),
    CONFIG_IS_EMPTY(1, "config is empty"),
    MATCH(2, "match white list")
}
