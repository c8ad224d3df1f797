/*
 * Implements TheaterCommentEntryConfigSettings by reading one settings key and returning a
 * TheaterCommentEntryConfig for it. The config getter tries, in order, a mock from mockManager,
 * the per-instance mStickySettings map, the mCachedSettings map, and the text held by mStorage
 * parsed with the shared Gson. If none of these yields a value, it builds an object through
 * InstanceCache with mInstanceCreator. updateSettings takes fresh SettingsData, or reloads it
 * through LocalCache when none is passed, writes the key's text into mStorage and drops the
 * mCachedSettings entry. Each entry point first consults changeQuickRedirect; when the
 * PatchProxy.a result has its a flag set, the normal body is skipped and the getter returns that
 * result's b instead.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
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
 * mStorage may be null. In that case the getter never parses stored text and updateSettings
 * persists nothing.
 */
public class `TheaterCommentEntryConfigSettings$$Impl`(private val mStorage: Storage?) : TheaterCommentEntryConfigSettings {

    @Volatile
    @Transient
    @JvmField
    public var robustFieldMap: Any? = null

    /**
     * Filled only at the end of the getter and never cleared in this class. Once it holds the key,
     * later reads on this instance return that same object, even after updateSettings has stored
     * new text.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Holds the object parsed or built from storage. updateSettings removes the key here after
     * writing new text, so a read that misses mStickySettings parses storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    /**
     * Every lateinit map and helper is assigned only in this block, so the getter and
     * updateSettings depend on its body having run.
     */
    init {
        if (changeQuickRedirect == null || !PatchProxy.a(mStorage, this, changeQuickRedirect, false, 37449).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            // Factory handed to InstanceCache.a wherever the getter needs a fallback. create
            // returns a new TheaterCommentEntryConfig when asked for that class, and null for any
            // other class.
            mInstanceCreator = object : InstanceCreator {
                @JvmField
                public var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    val redirect = changeQuickRedirect
                    if (redirect != null && PatchProxy.a(this@`TheaterCommentEntryConfigSettings$$Impl`, this, redirect, false, 37446).a) {
                    }
                }

                public override fun <T> create(c: Class<T>): T? {
                    val redirect = changeQuickRedirect
                    if (redirect != null) {
                        val result: PatchProxyResult = PatchProxy.a(c, this, redirect, false, 37445)
                        if (result.a) {
                            return result.b as T
                        }
                    }
                    if (c == TheaterCommentEntryConfig::class.java) {
                        return TheaterCommentEntryConfig() as T
                    }
                    return null
                }
            }

            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: TheaterCommentEntryConfig?
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 37452)
            if (result.a) {
                return result.b as TheaterCommentEntryConfig?
            }
        }
        // A mock is used only when mockManager.a accepts the key. If mockManager.b throws, the
        // stack trace is printed and the normal lookup continues.
        val mockManager = this.mockManager
        if (mockManager != null && mockManager.a("lv_dynamic_ab_pippit_short_drama_feed")) {
            try {
                return mockManager.b("lv_dynamic_ab_pippit_short_drama_feed", object :
                        TypeToken<TheaterCommentEntryConfig>() {
                    @JvmField
                    public var changeQuickRedirect: ChangeQuickRedirect? = null

                    @Volatile
                    @Transient
                    @JvmField
                    public var robustFieldMap: Any? = null

                    init {
                        val typeRedirect = changeQuickRedirect
                        if (typeRedirect != null && PatchProxy.a(this@`TheaterCommentEntryConfigSettings$$Impl`, this, typeRedirect, false, 37447).a) {
                        }
                    }
                }.type) as TheaterCommentEntryConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // mExposedManager.a runs on every read that is not mocked. When ExposedManager.d flags the
        // key, the key, the ExposedManager.d() time and the current thread name are sent to
        // iEnsure.
        mExposedManager.a("lv_dynamic_ab_pippit_short_drama_feed")
        if (ExposedManager.d("lv_dynamic_ab_pippit_short_drama_feed")) {
            val iEnsure = this.iEnsure
            if (null != iEnsure) {
                iEnsure.ensureNotReachHere("get settings key = lv_dynamic_ab_pippit_short_drama_feed time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: TheaterCommentEntryConfig?
        if (mStickySettings.containsKey("lv_dynamic_ab_pippit_short_drama_feed")) {
            value = mStickySettings["lv_dynamic_ab_pippit_short_drama_feed"] as TheaterCommentEntryConfig?
        } else {
            // A non-null cached object is used as is and then copied into mStickySettings below; a
            // miss falls through to storage.
            value = mCachedSettings["lv_dynamic_ab_pippit_short_drama_feed"] as TheaterCommentEntryConfig?
            if (value != null) {
                if (value == null) {
                    value = InstanceCache.a(TheaterCommentEntryConfig::class.java, mInstanceCreator).build()
                    val iEnsure = this.iEnsure
                    if (null != iEnsure) {
                        iEnsure.ensureNotReachHere("value == null lv_dynamic_ab_pippit_short_drama_feed")
                    }
                }
            } else {
                // Storage is read only when mStorage exists and mStorage.g reports the key. The
                // string from mStorage.a is then parsed by Gson through the anonymous TypeToken.
                if (mStorage != null && mStorage.g("lv_dynamic_ab_pippit_short_drama_feed")) {
                    val json = mStorage.a("lv_dynamic_ab_pippit_short_drama_feed")

                    try {
                        value = GSON.fromJson(json, object :
                                TypeToken<TheaterCommentEntryConfig>() {
                            @JvmField
                            public var changeQuickRedirect: ChangeQuickRedirect? = null

                            @Volatile
                            @Transient
                            @JvmField
                            public var robustFieldMap: Any? = null

                            init {
                                val typeRedirect = changeQuickRedirect
                                if (typeRedirect != null && PatchProxy.a(this@`TheaterCommentEntryConfigSettings$$Impl`, this, typeRedirect, false, 37448).a) {
                                }
                            }
                        }.type)
                    } catch (e: Exception) {
                        // On a parse error the getter still returns an object. It builds the
                        // fallback through InstanceCache and reports the exception together with
                        // the raw text.
                        value = InstanceCache.a(TheaterCommentEntryConfig::class.java, mInstanceCreator).build()
                        val iEnsure = this.iEnsure
                        if (null != iEnsure) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + json)
                        }
                        e.printStackTrace()
                    }
                } else {
                    // Without storage, or without a stored entry, the fallback is built quietly
                    // with no report.
                    value = InstanceCache.a(TheaterCommentEntryConfig::class.java, mInstanceCreator).build()
                }

                // Only non-null results enter mCachedSettings. A null parse result is replaced by
                // a fresh fallback and reported; that replacement skips mCachedSettings but still
                // lands in mStickySettings below.
                if (value != null) {
                    mCachedSettings["lv_dynamic_ab_pippit_short_drama_feed"] = value
                } else {
                    value = InstanceCache.a(TheaterCommentEntryConfig::class.java, mInstanceCreator).build()
                    val iEnsure = this.iEnsure
                    if (null != iEnsure) {
                        iEnsure.ensureNotReachHere("value == null key = lv_dynamic_ab_pippit_short_drama_feed")
                    }
                }
            }

            // The value from the cache, storage or fallback becomes the sticky value. A null is
            // never stored, since ConcurrentHashMap rejects null values.
            if (value != null) {
                mStickySettings["lv_dynamic_ab_pippit_short_drama_feed"] = value
            }
        }

        return value
    }

    /**
     * When settingsData is given it is used directly. When it is null, metaInfo and
     * ExposedManager.b pick one of three reload branches below.
     */
    public override fun updateSettings(settingsData: SettingsData?) {
        if (changeQuickRedirect == null || !PatchProxy.a(settingsData, this, changeQuickRedirect, false, 37450).a) {
            val metaInfo = MetaInfo.a(GlobalConfig.b())
            var data = settingsData
            if (settingsData == null) {
                // First branch: metaInfo.c for this class's meta key differs from the fixed number
                // -610748661. Data is then reloaded from LocalCache, and the number is written
                // back with metaInfo.a. When ExposedManager.b is true, that write happens only if
                // data was found.
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings") != -610748661) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                    try {
                        if (ExposedManager.b()) {
                            if (data != null) {
                                metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings", -610748661)
                            }
                        } else {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings", -610748661)
                        }
                    } catch (e: Throwable) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings", -610748661)
                        }

                        val iEnsure = this.iEnsure
                        if (null != iEnsure) {
                            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }

                } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Third branch: data is reloaded only when ExposedManager.b is true and
                        // metaInfo.e is false for the meta key, after which metaInfo.d marks it.
                        // Otherwise data stays null and nothing is persisted.
                        if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings")
                        }
                    } catch (e: Throwable) {
                        val iEnsure = this.iEnsure
                        if (null != iEnsure) {
                            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }

            // The key is written only when the JSONObject from data.a contains it. optString
            // stores a nested object as its JSON text.
            if (data != null && mStorage != null) {
                val jsonObject: JSONObject? = data.a()
                if (jsonObject != null && jsonObject.has("lv_dynamic_ab_pippit_short_drama_feed")) {
                    mStorage.a("lv_dynamic_ab_pippit_short_drama_feed", jsonObject.optString("lv_dynamic_ab_pippit_short_drama_feed"))
                    mCachedSettings.remove("lv_dynamic_ab_pippit_short_drama_feed")
                }

                // mStorage.b and the metaInfo.b record of data.c run whether or not this update
                // carried the key.
                mStorage.b()
                metaInfo.b("common_settings_com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings", data.c())
            }

        }
    }

    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * A single Gson, created in the companion's static init, is shared by every instance for
         * parsing stored text.
         */
        private lateinit var GSON: Gson

        init {
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 37451).a) {
                GSON = Gson()
            }
        }
    }
}
