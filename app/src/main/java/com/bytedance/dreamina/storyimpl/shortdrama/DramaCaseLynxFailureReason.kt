package com.bytedance.dreamina.storyimpl.shortdrama

/** Why a drama case could not be opened in Lynx. */
enum class DramaCaseLynxFailureReason {
    EMPTY_SCHEMA,
    INVALID_LYNX_ROUTE,
    ROUTER_UNSUPPORTED,
    OPEN_FAILED;

    /** The reason as it is written into logs. */
    val logValue: String
        get() = name.lowercase()
}
