/*
 * Setup config that creates an SLHybridSettingsConfig on construction and keeps it private.
 */
package com.bytedance.salamander.anniex

class SLMonitorSetupConfig() {
    // initConfig
    private val hybridSettingsConfig = SLHybridSettingsConfig()
}
