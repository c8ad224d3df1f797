package com.bytedance.dreamina.storyimpl.shortdrama.model

/** Why a drama case page is requested. */
enum class DramaCaseLoadReason {
    INITIAL,
    TAB_SWITCH,
    REFRESH,
    RETRY
}
