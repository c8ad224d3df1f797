/*
 * Backs the ISettings contract with KMPSettingsManager: settings are registered with their
 * metadata and read back as strings, and a removal request is passed on as an expose call for that
 * key. Reads never return null.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.bytedance.dreamina.settings.business.KMPSettingsManager
import com.bytedance.dreamina.settings.business.SettingsInfo
import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettings

class SettingsImpl private constructor() : ISettings() {

    companion object {
        @JvmField
        val instance = SettingsImpl()
    }

    override fun removeSetting(key: String) {
        KMPSettingsManager.expose(key)
    }

    override fun getString(key: String): String {
        return getStringOrEmpty(key)
    }

    override fun getStringOrEmpty(key: String): String {
        // A key with no value yields an empty string, and getString shares this behaviour.
        return KMPSettingsManager.getSettingsValue(key) ?: ""
    }

    /**
     * The expose flag is stored as isSticky, while exposeTime is copied through unchanged.
     */
    override fun registerSetting(
        key: String,
        owner: String,
        description: String,
        expose: Boolean,
        exposeTime: ExposeTime,
        necessary: Boolean
    ) {
        // "necessary" is not recorded; registered settings take no mock values.
        KMPSettingsManager.register(
            SettingsInfo(
                key = key,
                description = description,
                owner = owner,
                isSticky = expose,
                exposeTime = exposeTime,
                enableMock = false,
            )
        )
    }

}
