package com.lemon.lv.clipmonetize.api

/** Benefit resource settings from the host; benefit resources stay off unless the host overrides it. */
open class IBenefitConfig {
    open fun isEnabled(): Boolean = false
}
