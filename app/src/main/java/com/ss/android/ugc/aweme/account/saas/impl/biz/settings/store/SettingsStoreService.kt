/*
 * Keeps the settings table as one JSON string under a fixed key in a string store, and answers
 * typed lookups from it. Reads go through a lazily parsed in-memory JSONObject that is filled on
 * first use. updateSettings swaps that object and writes its string form back, so later reads in
 * this process use the new table without parsing it again.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.settings.store

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.AbsAccountSaaSKevaStoreManager
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import org.json.JSONArray
import org.json.JSONObject

class SettingsStoreService(dIContainer: DIContainer) : AbsAccountSaaSKevaStoreManager<String>(
        dIContainer,
        String::class.java,
        "account_saas_settings_info"
    ), ISettingsStoreService {

    private val logTag = "SettingsStoreService"

    /**
     * Stays null until a stored string parses or updateSettings runs; once set, the store is not
     * read again.
     */
    private var cachedSettings: JSONObject? = null

    private fun getAccountSettingsCache(): JSONObject {
        // A stored string that fails to parse is logged and treated as absent, and the cache stays
        // null so the next call tries again.
        val raw = cachedSettings ?: (try {
            getSync("iesaccount_settings_cache")?.run {
                JSONObject(this).also {
                    cachedSettings = it
                }
            }
        } catch (e: Exception) {
            logMsg("getAccountSettingsCache error: $e")
            null
        })
        // A fresh empty object is used when nothing is stored, so lookups give null or false
        // instead of throwing.
        return raw ?: JSONObject()
    }

    private fun logMsg(msg: String) {
        AnalyticsUtils.logMsg(logTag, msg, true, 0L)
    }

    override fun getSettingsArray(settingsKey: String?): JSONArray? {
        if (settingsKey == null || settingsKey.isEmpty())
            return null
        return getAccountSettingsCache().optJSONArray(settingsKey)
    }

    override fun getSettingsBool(settingsKey: String?): Boolean? {
        if (settingsKey == null || settingsKey.isEmpty())
            return null
        // optBoolean yields false for a missing key, so null comes back only for a null or empty
        // key.
        return getAccountSettingsCache().optBoolean(settingsKey)
    }

    override fun getSettingsObject(settingsKey: String?): JSONObject? {
        if (settingsKey == null || settingsKey.isEmpty())
            return null
        return getAccountSettingsCache().optJSONObject(settingsKey)
    }

    override fun updateSettings(settingsJson: JSONObject?) {
        if (settingsJson == null)
            return
        // The cache is replaced before the write, so reads after this call see settingsJson itself
        // rather than a reparsed copy.
        cachedSettings = settingsJson
        beginTransaction().update(
            "iesaccount_settings_cache") { settingsJson.toString() }.commit()
    }

}
