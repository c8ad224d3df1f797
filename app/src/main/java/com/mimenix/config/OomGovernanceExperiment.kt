/*
 * Reads the experiment flag and treats any failure to obtain its config as enabled.
 */
package com.mimenix.config

object OomGovernanceExperiment {
    val isEnabled: Boolean get() {
        return try {
            return obtainConfig(OomGovernanceExperimentSetting::class).isEnabled
        } catch (e: Throwable) {
            true
        }
    }
}
