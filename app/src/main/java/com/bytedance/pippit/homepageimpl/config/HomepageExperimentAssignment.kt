package com.bytedance.pippit.homepageimpl.config

import com.mimenix.config.obtainConfig

/**
 * Home Screen Phase 2 assignment flag.
 *
 * Reads the [PippitHomepagePhase2Settings] gate once, lazily.
 */
object HomepageExperimentAssignment {

    /**
     * Read once per process on first use; later config updates are not seen until restart.
     */
    private val phaseTwoEnabled: Boolean by lazy {
        obtainConfig(PippitHomepagePhase2Settings::class).enable
    }

    fun isPhaseTwoEnabled(): Boolean = phaseTwoEnabled
}
