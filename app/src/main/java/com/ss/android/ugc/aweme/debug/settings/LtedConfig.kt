/*
 * Holds an in-memory pocket switch that starts off; two setters flip it and isPocketSwitchOn reads
 * it.
 */
package com.ss.android.ugc.aweme.debug.settings

object LtedConfig {
    private var pocketSwitch = false

    @JvmStatic
    fun pocketSwitchClose() {
        pocketSwitch = false
    }

    @JvmStatic
    fun pocketSwitchOn() {
        pocketSwitch = true
    }

    fun isPocketSwitchOn(): Boolean {
        return pocketSwitch
    }
}
