package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2Config

/**
 * One read of the scenario tools settings, as ScenarioToolsRepository.loadSnapshot takes it.
 */
sealed class ScenarioConfigRead {
    data class Value(val config: PippitHomepageToolV2Config) : ScenarioConfigRead()

    object Missing : ScenarioConfigRead()

    data class Invalid(val reason: String) : ScenarioConfigRead()

    /** A cached value whose origin can't be confirmed. */
    object UnverifiedCache : ScenarioConfigRead()
}
