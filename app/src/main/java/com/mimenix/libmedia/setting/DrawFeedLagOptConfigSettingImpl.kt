/*
 * Implements DrawFeedLagOptConfigSetting by caching the single key "draw_feed_lag_opt_config" in
 * front of a Storage. updateSettings takes incoming SettingsData, or locally cached data when none
 * is given. It copies that key's string into storage and drops the parsed copy from
 * mCachedSettings. The config getter resolves the value in this order: a mock from MockManager,
 * then mStickySettings, then mCachedSettings, then a Gson parse of the stored string, and finally
 * a default built through mInstanceCreator and InstanceCache. Each non-null value reached after
 * the mock check is put into mStickySettings, so later reads return that same object.
 */
package com.mimenix.libmedia.setting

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

class `DrawFeedLagOptConfigSetting$$Impl` : DrawFeedLagOptConfigSetting {

    /**
     * Values already handed out by the getter. This map is checked first after the mock and is
     * never cleared in this class, so a hit here wins over anything updateSettings stores later.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Parsed values keyed by setting key. updateSettings removes an entry when new data for it
     * arrives, so the next getter call that misses mStickySettings parses storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        /**
         * One Gson instance is shared by all instances to parse the stored JSON strings.
         */
        private val GSON: Gson = Gson()
    }



    constructor(storage: Storage) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds defaults only for DrawFeedLagOptConfig, through its no-arg constructor; any other
        // class yields null. The getter uses it through InstanceCache whenever it needs a fallback
        // value.
        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(clazz: Class<T>): T? {
                return when (clazz) {
                    DrawFeedLagOptConfig::class.java -> DrawFeedLagOptConfig() as? T
                    else -> null
                }
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    


    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val context = GlobalConfig.b()
        val metaInfo = MetaInfo.a(context)

        // Compared with metaInfo.c(fieldName). On a mismatch, the first branch below loads
        // LocalCache data and hands spKey to metaInfo.a.
        val spKey: Int = 980557921
        val fieldName: String = "performance_settings_com.mimenix.libmedia.setting.DrawFeedLagOptConfigSetting"
        // Only when no data is passed in does the method fall back to LocalCache, and three cases
        // decide whether it does.
        if (data == null) {
            if (spKey != metaInfo.c(fieldName)) {
                // 获取本地settings缓存
                data = LocalCache.a(context).a("")
                try {
                    if (ExposedManager.b()) { // 配置使用一个sp,那么本地sp不为空的时候，才写入新的key
                        if (data != null) {
                            metaInfo.a(
                                fieldName,
                                spKey
                            )
                        }
                    } else {
                        metaInfo.a(fieldName, spKey)
                    }
                } catch (e2: Throwable) {
                    if (data != null) {
                        metaInfo.a(fieldName, spKey)
                    }
                    iEnsure?.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(fieldName, "")) {
                data = LocalCache.a(context).a("")
            } else {
                // Third case: reads LocalCache only while ExposedManager.b() is true and
                // metaInfo.e(fieldName) is false; any error is reported rather than thrown.
                try {
                    if (data == null && ExposedManager.b() && !metaInfo.e(fieldName)) {
                        data = LocalCache.a(context).a("")
                        metaInfo.d(fieldName) // 删除key后，不用在读取本地settings缓存
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Nothing is written unless some data was obtained and a Storage was supplied. A null
        // result from data.a() skips the copy but still runs storage.b() and metaInfo.b.
        if (data != null && storage != null) {
            data.a()?.let {
                if (it.has("draw_feed_lag_opt_config")) {
                    storage.a("draw_feed_lag_opt_config", it.optString("draw_feed_lag_opt_config"))
                    // Dropping the cached copy makes the next getter miss reparse the new string.
                    // An entry already in mStickySettings is left alone and keeps being returned.
                    mCachedSettings.remove("draw_feed_lag_opt_config")
                }
            }
            storage.b()
            metaInfo.b(fieldName, data.c())
        }
    }

    override val config: DrawFeedLagOptConfig
    get() {
        // A mock registered for the key takes priority. If converting it throws, the stack trace
        // is printed and normal lookup continues.
        mockManager?.let {
            val key = "draw_feed_lag_opt_config"
            if (it.a(key)) {
                try {
                    return it.b(key, object : TypeToken<DrawFeedLagOptConfig?>() {}.type) as DrawFeedLagOptConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val settingKey: String = "draw_feed_lag_opt_config"

        mExposedManager.a(settingKey)
        // A true result only triggers a report with the key, ExposedManager.d() and the thread
        // name; the lookup still goes on.
        if (ExposedManager.d(settingKey)) {
            iEnsure?.ensureNotReachHere("get settings key = ${settingKey} time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        } // 检测接口暴露时间
        // 先从Map中取
        var value: DrawFeedLagOptConfig? = null
        if (mStickySettings.containsKey(settingKey)) {
            // 读取mStickySettings
            return mStickySettings.get(settingKey) as DrawFeedLagOptConfig
        } else if (mCachedSettings.containsKey(settingKey)) {
            // 读取mCachedSettings
            value = mCachedSettings[settingKey] as DrawFeedLagOptConfig?
            if (value == null) {
                value = InstanceCache.a(DrawFeedLagOptConfig::class.java, mInstanceCreator)
                    .e()
                iEnsure?.ensureNotReachHere("value == null ${settingKey}")
            }
        } else {
            // 从存储读取，存储有，反序列化，存储没有，字段为默认值
            val jsonString: String?
            val storage = mStorage
            // The stored string is parsed only when storage.g reports the key. A parse exception
            // falls back to the default and is reported.
            if (storage != null && storage.g(settingKey)) {
                jsonString = storage.a(settingKey)
                try {
                    value = GSON.fromJson<DrawFeedLagOptConfig?>(
                        jsonString,
                        object : TypeToken<DrawFeedLagOptConfig>() {}.type
                    )
                } catch (e: Exception) {
                    // 异常直接使用默认值
                    value = InstanceCache.a(
                        DrawFeedLagOptConfig::class.java,
                        mInstanceCreator
                    ).e()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$jsonString")
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(DrawFeedLagOptConfig::class.java, mInstanceCreator)
                    .e()
            }
            // A non-null result is kept in mCachedSettings. A null one, which Gson returns for a
            // null or empty string, is replaced by the default and reported; that default is not
            // cached here but still becomes sticky below.
            if (value != null) {
                mCachedSettings.put(settingKey, value)
            } else {
                value = InstanceCache.a(DrawFeedLagOptConfig::class.java, mInstanceCreator)
                    .e()
                iEnsure?.ensureNotReachHere("value == null key = $settingKey")
            }
        }
        value?.let {
            mStickySettings.put(settingKey, it)
        }
        return value!!
    }
}
