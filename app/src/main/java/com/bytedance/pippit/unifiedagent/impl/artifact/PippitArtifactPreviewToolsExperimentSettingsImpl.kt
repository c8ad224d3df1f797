/*
 * Resolves the experiment config for one settings key through layered lookups and refreshes it
 * from settings payloads. The config getter tries a mock override first, then mStickySettings,
 * then mCachedSettings, then the JSON string that mStorage.a returns, parsed by Gson. If none of
 * these gives a value, it falls back to an instance from InstanceCache built with
 * mInstanceCreator. Any non-null value resolved past the mock step is pinned in mStickySettings,
 * so later reads on this instance return that same object even after updateSettings passes newer
 * JSON to mStorage. Parse errors and unexpected states are reported to IEnsure instead of being
 * thrown.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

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

class `PippitArtifactPreviewToolsExperimentSettings$$Impl`(storage: Storage?) : PippitArtifactPreviewToolsExperimentSettings {
    /**
     * Once the key is here, config returns this value without touching the cache or storage, and
     * nothing in this class ever removes it.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed or fallback values. updateSettings removes the key after storing new JSON, but
     * that only affects reads that miss mStickySettings.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Builds a default config only for PippitArtifactPreviewToolsExperimentConfig and returns null
     * for any other type. Every fallback in config goes through InstanceCache with this creator.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>): T? {
            if (type == PippitArtifactPreviewToolsExperimentConfig::class.java) {
                @Suppress("UNCHECKED_CAST")
                return PippitArtifactPreviewToolsExperimentConfig() as T
            }
            return null
        }
    }
    /**
     * When null, config skips straight to the InstanceCache fallback and updateSettings writes
     * nothing.
     */
    private val mStorage: Storage? = storage
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    companion object {
        private val GSON = Gson()
    }

    override val config: PippitArtifactPreviewToolsExperimentConfig?
        get() {
            // A mocked value is returned immediately and is never stored in either map. If the b
            // call or the cast throws, the read falls through to the normal lookup.
            if (mockManager != null && mockManager.a("lv_dynamic_ab_pippit_artifact_preview_tools")) {
                try {
                    val bean = mockManager.b("lv_dynamic_ab_pippit_artifact_preview_tools", object : TypeToken<PippitArtifactPreviewToolsExperimentConfig>() {}.type) as PippitArtifactPreviewToolsExperimentConfig?
                    return bean
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs on every non-mocked read. When ExposedManager.d flags the key, the report
            // carries ExposedManager.d() and the thread name, and the read still goes on.
            mExposedManager.a("lv_dynamic_ab_pippit_artifact_preview_tools")
            val accessTimeError = ExposedManager.d("lv_dynamic_ab_pippit_artifact_preview_tools")
            if (accessTimeError) {
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("get settings key = lv_dynamic_ab_pippit_artifact_preview_tools time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
                }
            }
            var value: PippitArtifactPreviewToolsExperimentConfig? = null
            if (mStickySettings.containsKey("lv_dynamic_ab_pippit_artifact_preview_tools")) {
                value = mStickySettings["lv_dynamic_ab_pippit_artifact_preview_tools"] as PippitArtifactPreviewToolsExperimentConfig?
            } else {
                // ConcurrentHashMap holds no null values, so a null here means updateSettings
                // removed the entry between containsKey and get. In that case the fallback is used
                // and the event is reported.
                if (mCachedSettings.containsKey("lv_dynamic_ab_pippit_artifact_preview_tools")) {
                    value = mCachedSettings["lv_dynamic_ab_pippit_artifact_preview_tools"] as PippitArtifactPreviewToolsExperimentConfig?
                    if (value == null) {
                        value = InstanceCache.a(PippitArtifactPreviewToolsExperimentConfig::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere("value == null lv_dynamic_ab_pippit_artifact_preview_tools")
                        }
                    }
                } else {
                    // If mStorage.g rejects the key, the fallback is used directly. A Gson
                    // exception also falls back and reports the raw JSON.
                    if (mStorage != null && mStorage.g("lv_dynamic_ab_pippit_artifact_preview_tools")) {
                        val json = mStorage.a("lv_dynamic_ab_pippit_artifact_preview_tools")
                        try {
                            value = GSON.fromJson<PippitArtifactPreviewToolsExperimentConfig>(json, object : TypeToken<PippitArtifactPreviewToolsExperimentConfig>() {}.type)
                        } catch (e: Exception) {
                            value = InstanceCache.a(PippitArtifactPreviewToolsExperimentConfig::class.java, mInstanceCreator).b()
                            if (iEnsure != null) {
                                iEnsure.ensureNotReachHere(e, "gson from json error" + json)
                            }
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(PippitArtifactPreviewToolsExperimentConfig::class.java, mInstanceCreator).b()
                    }
                    // Only non-null results are cached. Gson returns null for null input, which
                    // leads to an uncached fallback plus a report.
                    if (value != null) {
                        mCachedSettings.put("lv_dynamic_ab_pippit_artifact_preview_tools", value)
                    } else {
                        value = InstanceCache.a(PippitArtifactPreviewToolsExperimentConfig::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere("value == null key = lv_dynamic_ab_pippit_artifact_preview_tools")
                        }
                    }
                }
                if (value != null) {
                    mStickySettings.put("lv_dynamic_ab_pippit_artifact_preview_tools", value)
                }
            }
            return value
        }

    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var dataLocal = data
        if (dataLocal == null) {
            // The fixed number is compared with metaInfo.c for this class's id. On a mismatch,
            // data is loaded from LocalCache and the number is handed to metaInfo.a. When
            // ExposedManager.b is true or throws, that hand-off happens only if the load was
            // non-null.
            val originStatic = -562258839
            var isSame = originStatic == metaInfo.c("common_settings_com.bytedance.pippit.unifiedagent.impl.artifact.PippitArtifactPreviewToolsExperimentSettings")
            if (!isSame) {
                dataLocal = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    val isUseOneSharePre = ExposedManager.b()
                    if (isUseOneSharePre) {
                        if (dataLocal != null) {
                            metaInfo.a("common_settings_com.bytedance.pippit.unifiedagent.impl.artifact.PippitArtifactPreviewToolsExperimentSettings", originStatic)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.pippit.unifiedagent.impl.artifact.PippitArtifactPreviewToolsExperimentSettings", originStatic)
                    }
                } catch (th: Throwable) {
                    if (dataLocal != null) {
                        metaInfo.a("common_settings_com.bytedance.pippit.unifiedagent.impl.artifact.PippitArtifactPreviewToolsExperimentSettings", originStatic)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // On a match, the two-argument metaInfo.c decides. True loads from LocalCache
                // outright; false loads only when ExposedManager.b is true and metaInfo.e is
                // false, followed by metaInfo.d.
                isSame = metaInfo.c("common_settings_com.bytedance.pippit.unifiedagent.impl.artifact.PippitArtifactPreviewToolsExperimentSettings", "")
                if (isSame) {
                    dataLocal = LocalCache.a(GlobalConfig.b()).a("")
                } else
                    try {
                        val isUseOneSharePre = ExposedManager.b()
                        if (dataLocal == null && isUseOneSharePre && !metaInfo.e("common_settings_com.bytedance.pippit.unifiedagent.impl.artifact.PippitArtifactPreviewToolsExperimentSettings")) {
                            dataLocal = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.pippit.unifiedagent.impl.artifact.PippitArtifactPreviewToolsExperimentSettings")
                        }
                    } catch (th: Throwable) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
            }
        }
        // Without both data and storage nothing is written. mStorage.b and metaInfo.b run whether
        // or not the payload contains the key.
        if (dataLocal != null && mStorage != null) {
            val jsonObject: JSONObject? = dataLocal.a()
            if (jsonObject != null) {
                // The value is stored as its string form and the cache entry is dropped, so a read
                // that misses mStickySettings parses it again.
                if (jsonObject.has("lv_dynamic_ab_pippit_artifact_preview_tools")) {
                    mStorage.a("lv_dynamic_ab_pippit_artifact_preview_tools", jsonObject.optString("lv_dynamic_ab_pippit_artifact_preview_tools"))
                    mCachedSettings.remove("lv_dynamic_ab_pippit_artifact_preview_tools")
                }
            }
            mStorage.b()
            metaInfo.b("common_settings_com.bytedance.pippit.unifiedagent.impl.artifact.PippitArtifactPreviewToolsExperimentSettings", dataLocal.c())
        }
    }
}
