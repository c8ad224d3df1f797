package com.lm.components.settings.depends

import org.json.JSONObject

/** Replaces fetched settings with local mock ones while mocking is switched on. */
interface IMockSettings {
    fun isMockEnabled(): Boolean

    fun getMockSettings(stringID: String): JSONObject?
}
