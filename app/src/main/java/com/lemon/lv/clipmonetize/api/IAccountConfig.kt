package com.lemon.lv.clipmonetize.api

/** Account settings from the host; the full user-info query is used unless the host turns the lite one on. */
open class IAccountConfig {
    open fun enableUserInfoLiteInterface(): Boolean = false
}
