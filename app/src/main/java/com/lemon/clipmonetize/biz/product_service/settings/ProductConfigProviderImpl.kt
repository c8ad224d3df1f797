/*
 * Registers the kmp_product_config setting and turns its stored JSON into a ProductConfig.
 * getValue delegates to loadProductConfig, which reads the raw string through SettingsManager and
 * decodes it with a lenient Json instance. On any failure it falls back to defaults.
 */
package com.lemon.clipmonetize.biz.product_service.settings

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class ProductConfigProviderImpl : ISettingsProvider {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * configureJson runs inside the builder block, so its options are in place before any decode.
     */
    private val json = Json {
        configureJson(this)
    }

    private val settingsInfo = SettingsInfo(
        key = "kmp_product_config",
        desc = "Product Config",
        owner = "settings.owner@company.example",
        enableMock = true,
        exposeTime = ExposeTime.USE,
        isSticky = false,
        isOnlySettings = false,
    )

    override fun getSettingsInfo(): SettingsInfo = settingsInfo
    override fun getValue(): Any? {
        return loadProductConfig()
    }

    /**
     * Any exception from readSetting or from decoding is caught and its message is reported.
     * ProductConfig() with default values is returned instead, so callers always get a config.
     */
    fun loadProductConfig(): ProductConfig = runCatching {
        json.decodeFromString<ProductConfig>(
            SettingsManager.instance.readSetting(settingsInfo.key, !settingsInfo.isOnlySettings)
        )
    }.onFailure {
        SettingsManager.instance.reportError(it.message)
    }.getOrNull() ?: ProductConfig()

    private fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.encodeDefaults = true // 允许序列化默认值
        jsonBuilder.isLenient = true // 放宽数据结构
        jsonBuilder.ignoreUnknownKeys = true // 忽略未知的key
        jsonBuilder.allowSpecialFloatingPointValues = true // 允许不标准的json数字， NaN， inf等等
        jsonBuilder.useArrayPolymorphism = true // 允许数组多态化
        // For example, {"cache_time": null} decodes to cacheTime 36000 instead of failing.
        jsonBuilder.coerceInputValues = true  // 允许将null 则转换为成员变量默认值
    }
}
