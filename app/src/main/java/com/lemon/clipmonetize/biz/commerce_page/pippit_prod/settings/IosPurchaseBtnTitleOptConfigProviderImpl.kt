/*
 * Supplies the settings entry describing this config, then reads that entry's raw string from
 * SettingsManager and decodes it with a permissive Json instance into
 * IosPurchaseBtnTitleOptConfig. If reading or decoding throws, the error message is reported and a
 * default config, with optTitle false, is returned instead.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class IosPurchaseBtnTitleOptConfigProviderImpl : ISettingsProvider {

    private val json = Json {
        configureJson(this)
    }

    override fun getSettingsInfo(): SettingsInfo = settingsInfo

    /**
     * The key here is also what loadConfig reads, so both always refer to the same stored setting.
     */
    private val settingsInfo = SettingsInfo(
        key = "ios_commerce_purchase_btn_title_opt",
        desc = "ios purchase btn title opt",
        owner = "settings.owner@mail.example",
        enableMock = true,
        exposeTime = ExposeTime.APP_LAUNCH,
        isSticky = false,
        isOnlySettings = true,
    )

    override fun getValue(): IosPurchaseBtnTitleOptConfig = loadConfig()

    // Falls back to the default config when the stored setting cannot be decoded.
    fun loadConfig(): IosPurchaseBtnTitleOptConfig =
        runCatching<IosPurchaseBtnTitleOptConfig> {
            json.decodeFromString(
                SettingsManager.instance.readSetting(
                    key = settingsInfo.key,
                    required = !settingsInfo.isOnlySettings
                )
            )
        }.onFailure {
            SettingsManager.instance.reportError(it.message)
        }.getOrNull()
            ?: IosPurchaseBtnTitleOptConfig()

    private fun configureJson(builder: JsonBuilder) {
        builder.apply {
            encodeDefaults = true
            isLenient = true
            // Extra fields in the stored JSON are skipped rather than failing the decode and
            // falling back to the default.
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = true
            // A null opt_title is replaced by its default false instead of throwing.
            coerceInputValues = true
        }
    }

}
