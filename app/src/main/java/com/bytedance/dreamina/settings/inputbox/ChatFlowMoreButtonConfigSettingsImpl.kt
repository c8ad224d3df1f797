/*
 * Serves ChatFlowMoreButtonConfig under the key chat_flow_more_button_config through a layered
 * read: a mock override first, then a per-instance sticky map, then a cache map, then JSON from
 * Storage parsed with Gson, and last a default built through InstanceCache. updateSettings hands
 * incoming raw JSON for the key to Storage and clears the cache entry. When updateSettings is
 * called with null, it first tries to load data through LocalCache, steered by MetaInfo entries
 * keyed by this interface's name. The getter and updateSettings share mCachedSettings and
 * mStorage, and parse failures are caught and reported through IEnsure.
 */
package com.bytedance.dreamina.settings.inputbox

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
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * A null mStorage makes the getter fall back to the default and makes updateSettings return
 * without writing anything.
 */
class `ChatFlowMoreButtonConfigSettings$$Impl`(private var mStorage: Storage?) : ChatFlowMoreButtonConfigSettings {
    /**
     * Once a value lands here, the getter returns it for the life of this object, so later
     * updateSettings calls no longer change what it sees.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value taken from Storage or the default; updateSettings removes the entry so that
     * a read without a sticky value parses Storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null

    private companion object {
        private val GSON: Gson = Gson()
    }

    private lateinit var mInstanceCreator: InstanceCreator

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    init {
        mockManager = MockManager.f
        // Builds only ChatFlowMoreButtonConfig through its no-argument constructor and returns
        // null for any other class; every default fallback below passes it to InstanceCache.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clz: Class<T>): T? {
                if (clz == ChatFlowMoreButtonConfig::class.java) {
                    return ChatFlowMoreButtonConfig() as T?
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ChatFlowMoreButtonConfig
    get() {
        if (mockManager != null && mockManager!!.a("chat_flow_more_button_config")) {
            try {
                // The anonymous TypeToken subclass carries the generic type into the call; if the
                // call or the cast throws, the error is printed and the normal lookup continues.
                return mockManager!!.b("chat_flow_more_button_config", object : TypeToken<ChatFlowMoreButtonConfig?>() {}.type) as ChatFlowMoreButtonConfig
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("chat_flow_more_button_config")
        // When ExposedManager.d passes for the key, the read is reported together with
        // ExposedManager.d() and the current thread name, and the lookup still goes on.
        if (ExposedManager.d("chat_flow_more_button_config")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = chat_flow_more_button_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
        }
        var value: ChatFlowMoreButtonConfig? = null
        // Lookup order is sticky map, then cache map, then Storage, then default.
        if (mStickySettings.containsKey("chat_flow_more_button_config")) {
            value = mStickySettings["chat_flow_more_button_config"] as ChatFlowMoreButtonConfig?
        } else {
            if (mCachedSettings.containsKey("chat_flow_more_button_config")) {
                value = mCachedSettings["chat_flow_more_button_config"] as ChatFlowMoreButtonConfig?
                if (value == null) {
                    value = InstanceCache.a(ChatFlowMoreButtonConfig::class.java, mInstanceCreator).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null " + "chat_flow_more_button_config")
                    }
                }
            } else {
                // Example: on a first read with nothing stored for the key, this check fails, the
                // default goes into both maps, and a second read returns that same object from
                // mStickySettings.
                if (mStorage != null && mStorage!!.g("chat_flow_more_button_config")) {
                    val json: String? = mStorage!!.a("chat_flow_more_button_config")
                    try {
                        // Gson returns null for a null json string, which the check below turns
                        // into the default plus a report, while malformed JSON lands in the catch
                        // instead.
                        value = GSON.fromJson(json, object : TypeToken<ChatFlowMoreButtonConfig?>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(ChatFlowMoreButtonConfig::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error" + json)
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(ChatFlowMoreButtonConfig::class.java, mInstanceCreator).b()
                }
                // ConcurrentHashMap rejects null values, so only a non-null result is put into
                // either map.
                if (value != null) {
                    mCachedSettings.put("chat_flow_more_button_config", value)
                } else {
                    value = InstanceCache.a(ChatFlowMoreButtonConfig::class.java, mInstanceCreator).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = " + "chat_flow_more_button_config")
                    }
                }
            }
            if (value != null) {
                mStickySettings["chat_flow_more_button_config"] = value
            }
        }
        return value!!
    }

    /**
     * With null data it first tries LocalCache; once it has data and a non-null mStorage, it
     * passes the key's raw JSON string to the storage and records data.c() in MetaInfo.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var data: SettingsData? = data
        if (data == null) {
            // A differing stored version means the settings are reloaded from the local cache
            var isUseOneSpForAppSettingsStatic: Boolean =
                metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfigSettings") == -394294193
            // Only when the stored MetaInfo value equals the constant does the two-argument c
            // check choose between loading LocalCache data outright or, when ExposedManager.b()
            // passes and MetaInfo.e is false, loading it once and then calling MetaInfo.d.
            if (isUseOneSpForAppSettingsStatic) {
                isUseOneSpForAppSettingsStatic = metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfigSettings", "")
                if (isUseOneSpForAppSettingsStatic) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b()) {
                            val useOneSpIsNull: Boolean = !metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfigSettings")
                            if (useOneSpIsNull) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfigSettings")
                            }
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                // Otherwise LocalCache data is loaded and the constant is recorded through
                // MetaInfo.a: always when ExposedManager.b() fails, and only for non-null data
                // when it passes. If that throws, non-null data still gets the constant recorded.
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfigSettings", -394294193)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfigSettings", -394294193)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfigSettings", -394294193)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val sp: Storage? = mStorage
        // Returns with nothing written if no data could be found or no storage exists.
        if (data == null || sp == null) {
            return
        }
        val rawJson: JSONObject? = data.a()
        // A payload that lacks the key leaves the stored value and the cache untouched, but sp.b()
        // and the MetaInfo update below still run.
        if (rawJson != null && rawJson.has("chat_flow_more_button_config")) {
            // optString gives the JSON text of the value, and dropping the cache entry makes the
            // getter parse it again unless a sticky value was already set.
            sp.a("chat_flow_more_button_config", rawJson.optString("chat_flow_more_button_config"))
            mCachedSettings.remove("chat_flow_more_button_config")
        }
        sp.b()
        metaInfo.b("common_settings_com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfigSettings", data.c())
    }
}
