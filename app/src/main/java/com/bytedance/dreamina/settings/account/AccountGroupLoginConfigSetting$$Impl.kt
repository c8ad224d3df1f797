/*
 * Serves the account group login config and stores its updates. updateSettings copies one JSON
 * field into storage and drops the cached copy for that key. The config getter returns the first
 * value it finds, checking in this order: the mock manager, the sticky map, the cached map, and
 * Gson-parsed storage. If none of these has a value, it builds a default instance with the
 * instance creator. Nothing here removes entries from the sticky map, so once a value is read,
 * later reads return that same object even after updateSettings stores new JSON.
 */
package com.bytedance.dreamina.settings.account

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class `AccountGroupLoginConfigSetting$$Impl`(
    private val mStorage: Storage?
) : AccountGroupLoginConfigSetting {
    /**
     * Holds the value first returned for each key and is only ever added to.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any?>
    private var mTransientSettings: ConcurrentHashMap<String, Any?>
    /**
     * Holds parsed values per key; updateSettings removes the key's entry whenever it writes new
     * JSON for it.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?>
    private var mockManager: MockManager?
    private var mInstanceCreator: InstanceCreator
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        this.mStickySettings = ConcurrentHashMap()
        this.mTransientSettings = ConcurrentHashMap()
        this.mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // Builds a default AccountGroupLoginConfig (enable false, no server list) for the one
        // class this setting serves, and null for any other class.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T : Any?> create(cls: Class<T>): T? {
                if (cls == AccountGroupLoginConfig::class.java) {
                    return AccountGroupLoginConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * With null data, the local cache supplies it in one of three branches, chosen by what the
     * meta info reports for this setting's key. Each branch that reads the cache passes it the
     * same empty argument.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var data = settingsData
        if (data == null) {
            // First branch, taken when the meta info's value differs from the constant. It reads
            // the cache, then passes the constant back in one of two cases: always when
            // ExposedManager.b() is false, and only when data was found when it is true.
            if (-1355252246 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.account.AccountGroupLoginConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.account.AccountGroupLoginConfigSetting", -1355252246)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.account.AccountGroupLoginConfigSetting", -1355252246)
                    }
                } catch (e: Throwable) {
                    // If that check throws, the constant is still passed back when data was found,
                    // and the error is reported, not rethrown.
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.account.AccountGroupLoginConfigSetting", -1355252246)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.account.AccountGroupLoginConfigSetting",
                    ""
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // Last branch: the cache is read only when ExposedManager.b() is true and
                // metaInfo.e() is false for the key, and then metaInfo.d() is called. Otherwise
                // data stays null and nothing below is written.
                try {
                    if (data == null) {
                        if (com.bytedance.news.common.settings.api.exposed.ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.account.AccountGroupLoginConfigSetting")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.account.AccountGroupLoginConfigSetting")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = this.mStorage
        // Without data or storage nothing happens. storage.b() and the meta info call still run
        // when the JSON lacks the key.
        if (data != null && storage != null) {
            val jsonObject: JSONObject? = data.a()
            if (jsonObject != null) {
                if (jsonObject.has("account_group_login_config")) {
                    // optString stores a nested object as its JSON text, which the getter later
                    // parses with Gson.
                    storage.a(
                        "account_group_login_config",
                        jsonObject.optString("account_group_login_config")
                    )
                    mCachedSettings.remove("account_group_login_config")
                }
            }
            storage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.account.AccountGroupLoginConfigSetting",
                data.c()
            )
        }
    }

    /**
     * Example: on a first read with storage holding {"enable":true}, Gson yields enable true and a
     * null server list. That value is put into both maps, and later reads return it from the
     * sticky map.
     */
    override val config: AccountGroupLoginConfig
    get() {
        var value: Any?
        val persistedType: Type = object : TypeToken<AccountGroupLoginConfig?>() {}.type
        val mockManager: MockManager? = this.mockManager
        // A mock value for the key bypasses every other source. If the lookup or cast throws, the
        // trace is printed and the normal lookup continues.
        if (mockManager != null && mockManager.a("account_group_login_config")) {
            try {
                return mockManager.b("account_group_login_config", persistedType)
                        as AccountGroupLoginConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("account_group_login_config")
        // The report is a side effect only; the read continues whatever this returns.
        if (com.bytedance.news.common.settings.api.exposed.ExposedManager.d("account_group_login_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = account_group_login_config time = " + com.bytedance.news.common.settings.api.exposed.ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        if (this.mStickySettings.containsKey("account_group_login_config")) {
            value = this.mStickySettings["account_group_login_config"]
        } else {
            var value2: Any?
            var jsonString: String? = null
            if (this.mCachedSettings.containsKey("account_group_login_config")) {
                value2 = this.mCachedSettings["account_group_login_config"]
                value = value2
                // A key present with a null value is replaced by a default instance and reported;
                // that default is not written back to the cached map.
                if (value2 == null) {
                    value =
                        InstanceCache.a(AccountGroupLoginConfig::class.java, mInstanceCreator)
                            .create()
                    iEnsure?.ensureNotReachHere("value == null account_group_login_config")
                }
            } else {
                val storage: Storage? = this.mStorage
                if (storage != null && storage.g("account_group_login_config")) {
                    jsonString = storage.a("account_group_login_config")
                    try {
                        // Malformed JSON falls back to a default instance, and the report includes
                        // the raw string.
                        value = GSON.fromJson<AccountGroupLoginConfig>(jsonString, persistedType)
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            AccountGroupLoginConfig::class.java,
                            mInstanceCreator
                        ).create()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$jsonString")
                        e.printStackTrace()
                    }
                } else {
                    // Without storage, or without the key in it, the default instance is used and
                    // cached.
                    value2 = InstanceCache.a(
                        AccountGroupLoginConfig::class.java,
                        mInstanceCreator
                    ).create()
                    value = value2
                }
                // Gson returns null for empty JSON text, so that case gets a default that is
                // reported but not cached.
                if (value != null) {
                    mCachedSettings["account_group_login_config"] = value as Any?
                } else {
                    value =
                        InstanceCache.a(AccountGroupLoginConfig::class.java, mInstanceCreator)
                            .create()
                    iEnsure?.ensureNotReachHere("value == null key = account_group_login_config")
                }
            }
            // Whatever was chosen, defaults included, becomes sticky, so later calls without a
            // mock value never re-read storage.
            if (value != null) {
                this.mStickySettings["account_group_login_config"] = value as Any?
            }
        }
        return value as AccountGroupLoginConfig
    }

    private companion object {
        /**
         * One Gson instance shared by every instance of this class.
         */
        private val GSON: Gson = Gson()
    }
}
