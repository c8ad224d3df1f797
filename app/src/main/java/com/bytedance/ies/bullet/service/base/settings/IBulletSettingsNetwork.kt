/*
 * Contract for fetching settings: the caller supplies URL, headers and params, and the response is
 * returned directly, not through a callback.
 */
package com.bytedance.ies.bullet.service.base.settings

interface IBulletSettingsNetwork {
    fun requestSettings(
        url: String,
        headers: Map<String, String>,
        params: Map<String, String>
    ): SettingsResponse
}
