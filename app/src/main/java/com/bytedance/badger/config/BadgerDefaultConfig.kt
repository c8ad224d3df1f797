/*
 * Declares config values that default to an empty string and false, so an implementation overrides
 * only the values it needs.
 */
package com.bytedance.badger.config

interface BadgerDefaultConfig {
    val fConfig: String
        get() = ""
    val enableBadger: Boolean
        get() = false
    val enablePreLoginReport: Boolean
        get() = false

    companion object {
        /** The all-defaults config that BadgerConfig starts with. */
        operator fun invoke(): BadgerDefaultConfig = object : BadgerDefaultConfig {}
    }
}
