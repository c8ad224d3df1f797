/*
 * Implements PippitShareAwemeConfigSettings for the single key pippit_share_aweme_config_v2.
 * updateSettings writes that key's raw JSON string, from the passed or locally cached
 * SettingsData, into Storage, and the config getter reads it back and parses it with Gson. Reads
 * go through layers in order: an optional mock, then a sticky map that pins the first value handed
 * out, then a parse cache over Storage, with a default instance from mInstanceCreator when nothing
 * usable is found. Because updateSettings clears only the parse cache, an instance keeps returning
 * its first value after an update.
 */
package com.bytedance.dreamina.settings.ug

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

class `PippitShareAwemeConfigSettings$$Impl`(mStorage: Storage?) : PippitShareAwemeConfigSettings {
    private var mStorage: Storage? = null
    /**
     * Holds the value config first hands out; once set, every later call on this instance returns
     * it, and updateSettings never removes it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    /**
     * Holds the last value parsed from Storage; updateSettings removes the entry whenever it
     * writes a new string for KEY, so the next miss reparses.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private val mockManager: MockManager? = MockManager.f
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
            return if (clazz == PippitShareAwemeConfig::class.java) PippitShareAwemeConfig() as T? else null
        }
    }

    override val config: PippitShareAwemeConfig
    get() {
        // When this check passes, the mocked value is returned without touching any cache; if
        // reading or casting it throws, the error is printed and the normal lookup continues.
        if (mockManager != null && mockManager.a(KEY)) {
            try {
                return mockManager.b<Any?>(KEY, object : TypeToken<PippitShareAwemeConfig?>() {}
                    .getType()) as PippitShareAwemeConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(KEY)
        // A true result here only reports the read through iEnsure with key, time and thread name;
        // the value is still looked up and returned.
        if (ExposedManager.d(KEY)) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere(
                    "get settings key = " + KEY + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var returnValue: PippitShareAwemeConfig?
        //先从mStickySettings测试读一下
        if (mStickySettings.containsKey(KEY)) {
            returnValue = mStickySettings.get(KEY) as PippitShareAwemeConfig?
            //缓存中有，直接读
        } else {
            if (mCachedSettings.containsKey(KEY)) {
                returnValue = mCachedSettings.get(KEY) as PippitShareAwemeConfig?
                if (returnValue == null) {
                    // A cached null is replaced by a default instance and reported, and that
                    // default is then pinned in the sticky map below.
                    returnValue = InstanceCache.a(PippitShareAwemeConfig::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere("value == null $KEY")
                }
                //缓存中没有，通过Storage中读缓存
            } else {
                //Storage中有，直接读取
                val currentValue = if (mStorage != null && mStorage!!.g(KEY)) {
                    val json = mStorage!!.a(KEY)
                    // Malformed JSON does not escape the getter: the default instance is used
                    // instead, the error is reported with the raw JSON text, and that default is
                    // cached.
                    try {
                        GSON.fromJson<PippitShareAwemeConfig?>(json, object : TypeToken<PippitShareAwemeConfig?>() {}.getType())
                    } catch (e: Exception) {
                        returnValue = InstanceCache.a(PippitShareAwemeConfig::class.java, mInstanceCreator).create()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                        returnValue
                    }
                } else {
                    InstanceCache.a(PippitShareAwemeConfig::class.java, mInstanceCreator).create()
                }
                // Only a non-null result is put in the parse cache; a null parse gets a fresh
                // default that is reported but not cached.
                if (currentValue != null) {
                    returnValue = currentValue
                    mCachedSettings.put(KEY, currentValue)
                } else {
                    //不为空时，取到响应值，没有则取默认值
                    returnValue = InstanceCache.a(PippitShareAwemeConfig::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere("value == null key = $KEY")
                }
            }
            // Pins whichever value was chosen, defaults included, so later reads on this instance
            // skip both caches and Storage.
            if (returnValue != null) {
                mStickySettings.put(KEY, returnValue)
            }
        }

        // This cast throws if every source, including the default path, produced null.
        return returnValue as PippitShareAwemeConfig
    }
    /**
     * Non-null data goes straight to the write step; null data may be loaded from LocalCache
     * depending on the id metaInfo holds for this interface's class name, and the id is then
     * recorded so later calls take the first branch.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData = data
        if (settingsData == null) {
            val settingsId: Int = metaInfo.c("common_settings_" + PippitShareAwemeConfigSettings::class.java.name)
            // A stored id equal to this constant means an earlier call already recorded it;
            // loading then depends on metaInfo.c(name, "") or, failing that, on ExposedManager.b()
            // being true and metaInfo.e(name) being false.
            if (-908000922 == settingsId) {
                if (metaInfo.c("common_settings_" + PippitShareAwemeConfigSettings::class.java.name, "")) {
                    val localCache = LocalCache.a(GlobalConfig.b())
                    settingsData = localCache.a("")
                } else {
                    try {
                        if (settingsData == null) {
                            if (ExposedManager.b()) {
                                if (!metaInfo.e("common_settings_" + PippitShareAwemeConfigSettings::class.java.name)) {
                                    val localCache = LocalCache.a(GlobalConfig.b())
                                    settingsData = localCache.a("")
                                    metaInfo.d("common_settings_" + PippitShareAwemeConfigSettings::class.java.name)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // First call for this class: load from LocalCache, then record the id; when
                // ExposedManager.b() is true the id is recorded only if data was found, so an
                // empty cache is tried again next time.
                val localCache = LocalCache.a(GlobalConfig.b())
                settingsData = localCache.a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_" + PippitShareAwemeConfigSettings::class.java.name, -908000922)
                        }
                    } else {
                        metaInfo.a("common_settings_" + PippitShareAwemeConfigSettings::class.java.name, -908000922)
                    }
                } catch (e: Throwable) {
                    // If the recording step throws, the id is still recorded when data was loaded,
                    // and the error is reported rather than rethrown.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_" + PippitShareAwemeConfigSettings::class.java.name, -908000922)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is written unless both data and Storage exist, so with a null Storage an update
        // changes nothing.
        if (settingsData != null && mStorage != null) {
            val returnValueJson = settingsData.a()
            // Only a payload containing KEY replaces the stored string; the value is kept as text
            // and parsed lazily by config.
            if (returnValueJson != null && returnValueJson.has(KEY)) {
                mStorage!!.a(KEY, returnValueJson.optString(KEY))
                // Dropping the parsed copy makes the next cache miss reparse the new string; the
                // sticky map is left as it was.
                if (mCachedSettings.containsKey(KEY)) {
                    mCachedSettings.remove(KEY)
                }
            }

            // Storage.b() and the metaInfo record of settingsData.c() run even when the payload
            // lacked KEY.
            mStorage!!.b()
            metaInfo.b("common_settings_" + PippitShareAwemeConfigSettings::class.java.name, settingsData.c())
        }
    }


    companion object {
        private const val KEY: kotlin.String = "pippit_share_aweme_config_v2"
        private val GSON: Gson = Gson()
    }

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
        // Inside init the bare name resolves to the constructor parameter, so this copies the
        // passed Storage into the property.
        this.mStorage = mStorage
    }
}
