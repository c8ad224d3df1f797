package com.bytedance.pippit.homepageimpl.scenario

sealed class ScenarioDecodeOutcome {
    data class Accepted(val catalog: ScenarioToolsCatalog) : ScenarioDecodeOutcome()

    data class Rejected(val reason: String) : ScenarioDecodeOutcome()
}
