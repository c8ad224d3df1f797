/*
 * Contract for reading typed values by key out of one stored settings JSON table, and for
 * replacing that whole table at once; it is also a string-valued account store.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.settings.store

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.IAccountSaaSStore
import org.json.JSONArray
import org.json.JSONObject

interface ISettingsStoreService : IAbsService, IAccountSaaSStore<String> {

    /**
     * Each getter takes a nullable key; the implementation returns null for a null or empty key.
     */
    fun getSettingsArray(settingsKey: String?): JSONArray?

    fun getSettingsBool(settingsKey: String?): Boolean?

    fun getSettingsObject(settingsKey: String?): JSONObject?

    // 直接更新整个配置表
    fun updateSettings(settingsJson: JSONObject?)

}
