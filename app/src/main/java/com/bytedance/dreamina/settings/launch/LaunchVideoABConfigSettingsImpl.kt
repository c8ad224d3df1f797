/*
 * Serves the single settings key "new_dreamina_launch_video" as a LaunchVideoABConfig.
 * updateSettings chooses a SettingsData: the one passed in, or, when that is null, one read
 * through LocalCache according to the per-class meta checks. It then copies the key's JSON text
 * into mStorage and clears the parsed copy in mCachedSettings. The config getter returns a mocked
 * value when MockManager has one. Otherwise it looks in mStickySettings, then mCachedSettings,
 * then parses the stored text with Gson, and falls back to an InstanceCache instance. Only
 * mCachedSettings is cleared on update, so once a value reaches mStickySettings, later reads on
 * this object keep returning it.
 */
package com.bytedance.dreamina.settings.launch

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

class `LaunchVideoABConfigSettings$$Impl` constructor(private var mStorage: Storage?) : LaunchVideoABConfigSettings {

    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    /**
     * Values the getter has already returned, keyed by settings key. This class only adds entries
     * and never removes them, so the first value read is the one returned from then on.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Parsed values keyed by settings key. updateSettings removes an entry whenever it stores new
     * text, so a read that is not answered from mStickySettings parses the text again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Passed to InstanceCache.a wherever the getter has no usable stored value.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(key: Class<T>): T? {
                // Produces a fresh default object only for LaunchVideoABConfig. For example,
                // create(LaunchVideoABConfig::class.java) gives a new instance, while
                // create(String::class.java) gives null.
                return if(key == LaunchVideoABConfig::class.java) LaunchVideoABConfig() as T? else null as T?
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(settingsData: SettingsData?) {
        // Shadowed as a var so a null argument can be replaced by data loaded here.
        @Suppress("NAME_SHADOWING") var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b());
        if (settingsData == null) {
            val spUseStatic = metaInfo.c("common_settings_com.bytedance.dreamina.settings.launch.LaunchVideoABConfigSettings");
            // When the meta value for this class is not yet the marker, data is loaded through
            // LocalCache and the marker is recorded. If ExposedManager.b() is true, the marker is
            // recorded only when data was found; otherwise it is recorded unconditionally.
            if (spUseStatic != 997217558) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.launch.LaunchVideoABConfigSettings", 997217558);
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.launch.LaunchVideoABConfigSettings", 997217558);
                    }
                } catch (e: Throwable) {
                    // A throw during this step is reported through iEnsure and not rethrown. The
                    // marker is still recorded if data had already loaded.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.launch.LaunchVideoABConfigSettings", 997217558);
                    }
                    iEnsure?.let { it.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error") };
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.launch.LaunchVideoABConfigSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
            } else {
                try {
                    // Data is loaded only when ExposedManager.b() is true and metaInfo.e is false
                    // for this key, and only then is metaInfo.d called.
                    if (settingsData == null && (ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.launch.LaunchVideoABConfigSettings"))) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("");
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.launch.LaunchVideoABConfigSettings");
                    }
                } catch (e: Throwable) {
                    iEnsure?.let { it.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error") };
                }
            }
        }
        val storage = mStorage
        // Nothing is written without both data and a storage. A null argument that loads no data
        // therefore changes nothing.
        if(settingsData != null && storage != null) {
            val json = settingsData.a()
            // A payload without the key leaves the old stored text and cached value in place.
            // optString stores a nested JSON object as its text, which the getter later parses
            // with Gson.
            if (json != null && json.has("new_dreamina_launch_video")) {
                storage.a("new_dreamina_launch_video", json.optString("new_dreamina_launch_video"));
                // Dropped so the next read parses the new text, unless mStickySettings already
                // holds a value.
                mCachedSettings.remove("new_dreamina_launch_video")
            }
            // Runs even when the payload lacked the key, and before the meta update below.
            storage.b();
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.launch.LaunchVideoABConfigSettings", settingsData.c());
        }
    }

    /**
     * Lookup order: mock, then sticky, then cached, then stored text, then fallback instance. The
     * exposure checks run on each read that is not mocked.
     */
    override val config: LaunchVideoABConfig?
    get() {
        var key : String
        mockManager?.let {
            key = "new_dreamina_launch_video"
            if (it.a(key)) {
                try {
                    // If reading the mock throws, the exception is printed and the normal lookup
                    // below runs.
                    return mockManager!!.b(key, object : TypeToken<LaunchVideoABConfig?>(){}.type) as LaunchVideoABConfig?
                } catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
        key = "new_dreamina_launch_video"
        mExposedManager.a(key)
        // Only reports the access together with the thread name; the read then continues as usual.
        if (ExposedManager.d(key)) {
            iEnsure?.let {
                it.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}");
            }
        }
        var value: LaunchVideoABConfig? = null;
        if (mStickySettings.containsKey(key)) {
            value = mStickySettings[key] as LaunchVideoABConfig?
        } else {
            if (mCachedSettings.containsKey(key)) {
                value = mCachedSettings[key] as LaunchVideoABConfig?
                if (value == null) {
                    value = InstanceCache.a(LaunchVideoABConfig::class.java, mInstanceCreator).a();
                    iEnsure?.let { it.ensureNotReachHere("value == null $key") };
                }
            } else {
                val storage = mStorage
                val stickyString = if (storage != null && storage.g(key)) {
                    val str = storage.a(key);
                    try {
                        // Gson returns null for null text and throws on malformed text. A throw
                        // leads to the fallback instance below, and that instance is cached like a
                        // parsed value.
                        val gsonValue: LaunchVideoABConfig? = GSON.fromJson(str, object : TypeToken<LaunchVideoABConfig?>() {}.type);
                        gsonValue;
                    } catch (e: Exception) {
                        val tmpValue = InstanceCache.a(LaunchVideoABConfig::class.java, mInstanceCreator).a()
                        iEnsure?.let { it.ensureNotReachHere(e, "gson from json error" + str) };
                        e.printStackTrace()
                        tmpValue;
                    }
                } else {
                    InstanceCache.a(LaunchVideoABConfig::class.java, mInstanceCreator).a()
                }
                if (stickyString != null) {
                    value = stickyString;
                    mCachedSettings.put(key, value);
                } else {
                    // Reached when no text was stored and the fallback gave null, or when Gson
                    // returned null.
                    value = InstanceCache.a(LaunchVideoABConfig::class.java, mInstanceCreator).a();
                    iEnsure?.let { it.ensureNotReachHere("value == null key = $key") };
                }
            }
            // The guard is needed because ConcurrentHashMap would throw on a null value.
            if (value != null) {
                mStickySettings[key] = value;
            }
        }
        return value;
    }

    companion object {
        /**
         * A single Gson instance, created once and shared by all instances of the class.
         */
        private lateinit var GSON: Gson;
        init {
            GSON = Gson();
        }
    }
}
