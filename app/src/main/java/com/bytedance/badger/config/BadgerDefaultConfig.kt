package com.bytedance.badger.config

/**
 * Every option defaults to off or empty. Subclasses override only what they need.
 */
open class BadgerDefaultConfig {
    open fun getFConfig(): String {
        return ""
    }
    open fun getEnableBadger(): Boolean {
        return false
    }
    open fun getEnablePreLoginReport(): Boolean {
        return false
    }
}
