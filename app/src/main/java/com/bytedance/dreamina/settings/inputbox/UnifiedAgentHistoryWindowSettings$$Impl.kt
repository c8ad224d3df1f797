/*
 * Serves the unified agent history window config and stores fresh JSON for it from incoming
 * settings data. The config getter checks a mock override first and records an exposure. It then
 * looks in the sticky map, then the cached map, and finally in storage, where it parses the stored
 * string with Gson. When nothing usable is found it falls back to an InstanceCache instance.
 * updateSettings writes the key's raw JSON string into storage and drops the cached entry, but
 * once a value sits in stickySettings every later read returns that value.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * storage may be null; then the getter always uses the InstanceCache fallback and updateSettings
 * writes nothing.
 */
class `UnifiedAgentHistoryWindowSettings$$Impl`(private val storage: Storage?) :
    UnifiedAgentHistoryWindowSettings {
    /**
     * Each non-null value the getter resolves is kept here and returned on every later call, ahead
     * of cachedSettings and storage.
     */
    private val stickySettings = ConcurrentHashMap<String, Any>()
    private val transientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value resolved from storage or the fallback; updateSettings removes the entry
     * whenever the incoming JSON contains the key.
     */
    private val cachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager = MockManager.f
    /**
     * Lets InstanceCache build a default UnifiedAgentHistoryWindowConfig; any other class yields
     * null.
     */
    private val instanceCreator: InstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(c: Class<T>): T? {
            return if (c == UnifiedAgentHistoryWindowConfig::class.java) {
                UnifiedAgentHistoryWindowConfig() as T
            } else null
        }
    }
    private val exposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure = IEnsureWrapper.getInstance()

    override val config: UnifiedAgentHistoryWindowConfig?
    get() {
        var value: UnifiedAgentHistoryWindowConfig? = null
        // A mock hit returns at once, skipping exposure and both maps; if the mock read throws,
        // lookup falls through to the normal path.
        if (mockManager != null && mockManager.a("lv_dynamic_ab_launch_unified_agent_history_window")) {
            try {
                return mockManager.b(
                    "lv_dynamic_ab_launch_unified_agent_history_window",
                    object : TypeToken<UnifiedAgentHistoryWindowConfig?>() {}.type
                ) as UnifiedAgentHistoryWindowConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 曝光上报
        this.exposedManager.a("lv_dynamic_ab_launch_unified_agent_history_window")
        // The read is not blocked here; the report only carries the key, ExposedManager.d() and
        // the current thread name.
        if (ExposedManager.d("lv_dynamic_ab_launch_unified_agent_history_window")) {
            this.iEnsure?.ensureNotReachHere(
                "get settings key = lv_dynamic_ab_launch_unified_agent_history_window time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                    .name
            )
        }

        // 命中常驻策略
        if (stickySettings.containsKey("lv_dynamic_ab_launch_unified_agent_history_window")) {
            value = stickySettings["lv_dynamic_ab_launch_unified_agent_history_window"] as UnifiedAgentHistoryWindowConfig?
        } else {
            // 命中缓存策略
            if (cachedSettings.containsKey("lv_dynamic_ab_launch_unified_agent_history_window")) {
                value = cachedSettings["lv_dynamic_ab_launch_unified_agent_history_window"] as UnifiedAgentHistoryWindowConfig?
                if (value == null) {
                    // A null stored in cachedSettings is replaced by the fallback, which the
                    // sticky step below then keeps.
                    value = InstanceCache.a(
                        UnifiedAgentHistoryWindowConfig::class.java,
                        instanceCreator
                    ).b()
                    this.iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_launch_unified_agent_history_window")
                }
            } else {
                // The stored string is parsed only when storage exists and storage.g is true for
                // the key; otherwise the fallback instance is used directly.
                if (storage != null && storage.g("lv_dynamic_ab_launch_unified_agent_history_window")) {
                    val valueStr: String =
                        storage.a("lv_dynamic_ab_launch_unified_agent_history_window")
                    try {
                        // Malformed JSON throws and lands in the fallback below; an empty string
                        // makes Gson return null, which the check after this block handles.
                        value = GSON.fromJson<UnifiedAgentHistoryWindowConfig>(
                            valueStr,
                            object :
                                TypeToken<UnifiedAgentHistoryWindowConfig?>() {}.type
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            UnifiedAgentHistoryWindowConfig::class.java,
                            instanceCreator
                        ).b()
                        this.iEnsure?.ensureNotReachHere(
                            e,
                            "gson from json error$valueStr"
                        )
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        UnifiedAgentHistoryWindowConfig::class.java,
                        instanceCreator
                    ).b()
                }
                // Only a non-null value is cached; a null leads to a second fallback and a report,
                // and that result is not put in cachedSettings.
                if (value != null) {
                    cachedSettings["lv_dynamic_ab_launch_unified_agent_history_window"] = value
                } else {
                    value = InstanceCache.a(
                        UnifiedAgentHistoryWindowConfig::class.java,
                        instanceCreator
                    ).b()
                    this.iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_launch_unified_agent_history_window")
                }
            }
            // Values from the cached branch and from storage both become sticky here.
            if (value != null) {
                // 命中策略为常驻则加入常驻map
                stickySettings["lv_dynamic_ab_launch_unified_agent_history_window"] = value
            }
        }

        // Can still be null if the InstanceCache fallback yields null.
        return value
    }

    /**
     * With null data, MetaInfo decides whether to load data through LocalCache; then, if both data
     * and storage exist, the key's JSON is written out.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        var metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        // 如果settingsData==null,需要判断下是否需要清除存量sp
        if (data == null) {
            // Runs when the value metaInfo.c holds for this settings name differs from the
            // constant.
            if (1603805765 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowSettings")) {
                // 信号不一致，需要清除已存在的老sp配置
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b()) {
                        // 未曝光直接更新信号
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowSettings",
                            1603805765
                        )
                    } else {
                        // 已曝光，只有本次能读到老sp时才更新信号，
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowSettings",
                                1603805765
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // On an exception the signal is still updated if LocalCache produced data,
                    // matching the exposed branch.
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowSettings",
                            1603805765
                        )
                    }
                    this.iEnsure?.ensureNotReachHere(
                        e, "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else {
                // 信号一致
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowSettings",
                        ""
                    )
                ) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // 判断老sp中的老settings是否被读取，如果被读取，需要清除
                        if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowSettings")) {
                            // 老sp被读取，需要写入内存并清除sp
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowSettings")
                        }
                    } catch (e: Throwable) {
                        // 任何异常，都不清空sp
                        this.iEnsure?.ensureNotReachHere(
                            e, "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }

        val sp = storage
        // Calls with no data, or an instance with no storage, end here without touching storage or
        // the cache.
        if (data != null && sp != null) {
            val json: JSONObject? = data.a()
            if (json != null && json.has("lv_dynamic_ab_launch_unified_agent_history_window")) {
                // optString gives the value's string form, so a nested object such as {"x":1} is
                // stored as the text {"x":1} and parsed later by the getter.
                val configValue =
                    json.optString("lv_dynamic_ab_launch_unified_agent_history_window")
                sp.a(
                    "lv_dynamic_ab_launch_unified_agent_history_window", configValue
                )
                // Forces the next read that misses stickySettings to parse the new string.
                cachedSettings.remove("lv_dynamic_ab_launch_unified_agent_history_window")
            }
            // sp.b() runs even when the JSON lacks the key.
            sp.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowSettings",
                data.c()
            )
        }
    }

    companion object {
        /**
         * One Gson instance shared by all instances of this class.
         */
        private val GSON = Gson()
    }
}
