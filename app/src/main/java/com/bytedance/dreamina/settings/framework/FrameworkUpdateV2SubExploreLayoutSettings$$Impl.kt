/*
 * Resolves the explore layout config for the key "dreamina_framework_explore_layout" by checking
 * layers in order: a MockManager layer, then mStickySettings, then mCachedSettings, then the JSON
 * string in mStorage parsed with Gson, with a default instance from InstanceCache as the fallback.
 * Whatever value a read settles on is pinned in mStickySettings, so later reads on the same
 * instance return it. updateSettings writes a new JSON string into mStorage and drops only the
 * mCachedSettings entry. A key that has already been pinned keeps its old value, even after an
 * update.
 */
package com.bytedance.dreamina.settings.framework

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

class `FrameworkUpdateV2SubExploreLayoutSettings$$Impl` : FrameworkUpdateV2SubExploreLayoutSettings {
    companion object {
        /**
         * One Gson instance serves every instance of this class.
         */
        @JvmStatic
        private val GSON: Gson = Gson()
    }

    /**
     * A value put here by the getter is never removed by any code in this class, so it wins over
     * every later storage update.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?> =
        ConcurrentHashMap<String, Any?>();
    private val mTransientSettings: ConcurrentHashMap<String, Any?> =
        ConcurrentHashMap<String, Any?>();
    /**
     * Holds values parsed from storage, or the default. updateSettings removes the key from this
     * map so that a read which misses the sticky map parses mStorage again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?> =
        ConcurrentHashMap<String, Any?>();
    private var mockManager: MockManager? = MockManager.f
    /**
     * Handed to InstanceCache.a as the factory for default values. It builds an object only for
     * FrameworkUpdateV2SubExploreLayoutConfig and returns null for any other class.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>?): T? {
            if (c == FrameworkUpdateV2SubExploreLayoutConfig::class.java) {
                //为FrameworkUpdateV2SubExploreLayoutConfig类创建对象
                return FrameworkUpdateV2SubExploreLayoutConfig() as T
            }
            return null
        }
    }

    /**
     * When this is null, the getter skips the storage branch because `mStorage?.g(key) == true` is
     * false, and updateSettings saves nothing.
     */
    private var mStorage: Storage? = null
    private val mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    constructor(mStorage: Storage?) {
        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: FrameworkUpdateV2SubExploreLayoutConfig
        get() {
            val key = "dreamina_framework_explore_layout"
            var value: FrameworkUpdateV2SubExploreLayoutConfig? = null
            //首先从mockManager中获取配置
            if (mockManager?.a(key) == true) {
                // If the mock result is null or of another type, the cast throws. The exception is
                // printed and the lookup continues through the normal layers.
                try {
                    return mockManager?.b(key,object :
                        TypeToken<FrameworkUpdateV2SubExploreLayoutConfig?>() {}.type) as FrameworkUpdateV2SubExploreLayoutConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            mExposedManager.a(key)
            if (ExposedManager.d("dreamina_framework_explore_layout")) {

                iEnsure?.ensureNotReachHere("get settings key = " + key + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }

            if (mStickySettings.containsKey(key)) {
                //优先从稳定缓存中获取配置
                value = mStickySettings[key] as FrameworkUpdateV2SubExploreLayoutConfig?
            } else {
                //从缓存中获取数据
                if (mCachedSettings.containsKey(key)) {
                    // ConcurrentHashMap stores no null values, so a null here means the entry was
                    // removed after containsKey, for example by updateSettings on another thread.
                    // The default then fills in.
                    value = mCachedSettings[key] as FrameworkUpdateV2SubExploreLayoutConfig?
                    if (value == null) {
                        //获取缺省配置
                        value =
                            InstanceCache.a(FrameworkUpdateV2SubExploreLayoutConfig::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere("value == null " + key)
                    }
                } else {
                    val entryValue: String?
                    if (mStorage?.g(key) == true) {
                        entryValue = mStorage?.a(key)
                        try {
                            // Gson returns null for a null or empty string, and the null branch
                            // below then supplies the default. Malformed JSON throws instead and
                            // is handled by the catch block.
                            value = GSON.fromJson(
                                entryValue,
                                object : TypeToken<FrameworkUpdateV2SubExploreLayoutConfig>() {}.getType()
                            )
                        } catch (e: Exception) {
                            value =
                                InstanceCache.a(FrameworkUpdateV2SubExploreLayoutConfig::class.java, mInstanceCreator).b()
                            iEnsure?.ensureNotReachHere(e, "gson from json error" + entryValue)
                            e.printStackTrace()
                        }
                    } else {
                        //获取预制的缺省配置
                        value =
                            InstanceCache.a(FrameworkUpdateV2SubExploreLayoutConfig::class.java, mInstanceCreator).b()
                    }

                    // The default from the branch with no stored key also reaches this point, so
                    // it is cached like a parsed value.
                    if (value != null) {
                        //缓存中的配置都应该是合法配置
                        mCachedSettings.put(key, value)
                    } else {
                        //获取缺省配置
                        value =
                            InstanceCache.a(FrameworkUpdateV2SubExploreLayoutConfig::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere("value == null key = " + key)
                    }
                }
                // Pinning happens on every cache or storage read, so the first resolved value
                // stays for this instance's lifetime.
                if (value != null) {
                    //将从缓存或disk 中的稳定数据，缓存在mStickySettings 中
                    mStickySettings.put(key, value)
                }
            }

            return value as FrameworkUpdateV2SubExploreLayoutConfig
        }

    /**
     * Data passed in is used directly. With null data, one of three branches picks LocalCache
     * data, depending on the metaInfo results for the key "common_settings_" + className.
     */
    override fun updateSettings(data: SettingsData?) {
        val appData = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        val className = "com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreLayoutSettings"
        var wantToUpdate = appData
        if (wantToUpdate == null) {
             // This branch runs when metaInfo.c returns something other than 4948797. After the
             // load it passes 4948797 to metaInfo.a, unless ExposedManager.b() is true and nothing
             // was loaded.
             if(4948797 != metaInfo.c("common_settings_" + className)) {
                wantToUpdate = LocalCache.a(GlobalConfig.b()).a("");
                 try {
                     if (!ExposedManager.b()) {
                         metaInfo.a("common_settings_" + className, 4948797);
                     } else if (wantToUpdate != null) {
                         metaInfo.a("common_settings_" + className, 4948797);
                     }
                 } catch (e: Throwable) {
                     // After a failure, the number is still passed only when data was loaded, and
                     // the error is reported through iEnsure.
                     if (wantToUpdate != null) {
                         metaInfo.a("common_settings_" + className, 4948797);
                     }

                     iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                 }
            }else if(metaInfo.c("common_settings_" + className, "")) {
                 wantToUpdate = LocalCache.a(GlobalConfig.b()).a("");
             }else{
                 try {
                     // Loads data only when ExposedManager.b() is true and metaInfo.e is false,
                     // then calls metaInfo.d for the same key.
                     if (wantToUpdate == null && ExposedManager.b()
                         && !metaInfo.e("common_settings_" + className)) {
                         wantToUpdate = LocalCache.a(GlobalConfig.b()).a("");
                         metaInfo.d("common_settings_" + className);
                     }
                 } catch (e: Throwable) {
                     iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                 }
             }
        }

        // Nothing is written unless both data and storage exist. Without storage, the update is
        // dropped.
        if (wantToUpdate != null) {
            if(mStorage!=null){
                val json: JSONObject? = wantToUpdate.a()
                // Only this key is copied, as a raw JSON string. Removing the cached entry makes
                // the next read that misses the sticky map parse the new string.
                if (json?.has("dreamina_framework_explore_layout") == true) {
                    mStorage?.a(
                        "dreamina_framework_explore_layout",
                        json?.optString("dreamina_framework_explore_layout")
                    )
                    mCachedSettings.remove("dreamina_framework_explore_layout")
                }

                // This runs whether or not the JSON held the key, followed by passing
                // wantToUpdate.c() to metaInfo.b.
                mStorage?.b()
                metaInfo.b("common_settings_" + className, wantToUpdate.c())
            }
        }
    }

}
