/*
 * Resolves the InterGenForCreatorConfig stored under the key
 * lv_dynamic_enable_intergen_for_creator and keeps it in step with incoming settings data. The
 * config getter tries these sources in order: a patch redirect, the mock manager, the sticky map,
 * the cached map, and finally the JSON string in mStorage parsed with Gson. If none of them gives
 * a value, it falls back to a fresh default instance from mInstanceCreator. updateSettings writes
 * the new JSON string for the key into mStorage and drops the cached entry. The init block must
 * run first, because it assigns the lateinit maps, the creator and the exposed manager that both
 * methods read.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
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
 * mStorage here is only a constructor parameter, and init copies it into the field of the same
 * name. With a null storage, the getter returns defaults and updateSettings writes nothing.
 */
class `InterGenForCreatorConfigSettings$$Impl`(mStorage: Storage?) : InterGenForCreatorConfigSettings {
    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * One Gson instance is shared by every instance of this class. It is assigned only when
         * the companion's redirect check does not intercept.
         */
        private lateinit var GSON: Gson

        init {
            if (!(changeQuickRedirect != null && PatchProxy.a(
                    null,
                    changeQuickRedirect,
                    true,
                    37163
                ).a
                    )) {
                GSON = Gson()
            }
        }
    }

    /**
     * Holds the first non-null value the getter returns. The getter checks this map before the
     * cached map, so later storage updates do not change what this instance hands out.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any?>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any?>
    /**
     * Holds the values parsed from storage, or the defaults. updateSettings removes the key here
     * after writing new JSON.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any?>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage?=null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    override val config: InterGenForCreatorConfig?
        get() {
            // When a redirect is installed and its result's a flag is set, the getter returns that
            // result's b and skips every lookup below.
            if (changeQuickRedirect != null) {
                val proxy =
                    PatchProxy.a(this, changeQuickRedirect, false, 37164)
                if (proxy.a) {
                    return proxy.b as InterGenForCreatorConfig?
                }
            }
            if (mockManager != null) {
                // A mock for this key takes precedence over every stored value. If reading the
                // mock throws, the exception is printed and the lookup continues as if no mock
                // existed.
                if (mockManager!!.a("lv_dynamic_enable_intergen_for_creator")) {
                    try {
                        val mockObject: Any? = mockManager!!.b("lv_dynamic_enable_intergen_for_creator",
                            object : TypeToken<InterGenForCreatorConfig?>() {
                                @JvmField
                                var changeQuickRedirect: ChangeQuickRedirect? = null

                                @Volatile
                                @Transient
                                @JvmField
                                var robustFieldMap: Any? = null

                                init {
                                    if (changeQuickRedirect != null && PatchProxy.a(
                                            this@`InterGenForCreatorConfigSettings$$Impl`,
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            37159
                                        ).a
                                    ) {
                                    }
                                }
                            }.getType())
                        return mockObject as InterGenForCreatorConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Each read is passed to the exposed manager. When ExposedManager.d(key) is true,
            // iEnsure gets a report naming the key, ExposedManager.d() and the calling thread's
            // name, and the read still continues.
            mExposedManager.a("lv_dynamic_enable_intergen_for_creator")
            if (ExposedManager.d("lv_dynamic_enable_intergen_for_creator")) {
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere(
                        ("get settings key = lv_dynamic_enable_intergen_for_creator"
                                + " time = " + ExposedManager.d()) + " thread name = " + Thread.currentThread()
                            .name
                    )
                }
            }
            if (mStickySettings.containsKey("lv_dynamic_enable_intergen_for_creator")) {
                return mStickySettings["lv_dynamic_enable_intergen_for_creator"] as InterGenForCreatorConfig?
            }
            var singleKeyObject: InterGenForCreatorConfig?
            if (mCachedSettings.containsKey("lv_dynamic_enable_intergen_for_creator")) {
                singleKeyObject = mCachedSettings["lv_dynamic_enable_intergen_for_creator"] as InterGenForCreatorConfig?
                if (singleKeyObject == null) {
                    val creator = InstanceCache.a(
                        InterGenForCreatorConfig::class.java, mInstanceCreator
                    )
                    singleKeyObject = creator.a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null lv_dynamic_enable_intergen_for_creator")
                    }
                }
            } else {
                // The storage string is read only when storage.g reports the key. Otherwise the
                // default InterGenForCreatorConfig() from mInstanceCreator is used.
                if (mStorage != null && mStorage!!.g("lv_dynamic_enable_intergen_for_creator")) {
                    val json = mStorage!!.a("lv_dynamic_enable_intergen_for_creator")
                    try {
                        val mockObject: Any? = GSON.fromJson(json, object : TypeToken<InterGenForCreatorConfig?>() {
                            @JvmField
                            var changeQuickRedirect: ChangeQuickRedirect? = null

                            @Volatile
                            @Transient
                            @JvmField
                            var robustFieldMap: Any? = null

                            init {
                                if (changeQuickRedirect != null && PatchProxy.a(
                                        this@`InterGenForCreatorConfigSettings$$Impl`,
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        37160
                                    ).a
                                ) {
                                }
                            }
                        }.getType())
                        // Gson returns null for a null or empty JSON string, so singleKeyObject
                        // can be null here; that case is handled below.
                        singleKeyObject = mockObject as InterGenForCreatorConfig?
                    } catch (e: Exception) {
                        singleKeyObject = InstanceCache.a(
                            InterGenForCreatorConfig::class.java, mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    singleKeyObject = InstanceCache.a(
                        InterGenForCreatorConfig::class.java, mInstanceCreator
                    ).a()
                }
                // ConcurrentHashMap.put throws on a null value, so only a non-null object is
                // cached. A null result is replaced by another default and reported.
                if (singleKeyObject != null) {
                    mCachedSettings.put("lv_dynamic_enable_intergen_for_creator", singleKeyObject)
                } else {
                    val creator =
                        InstanceCache.a(InterGenForCreatorConfig::class.java, mInstanceCreator)
                    singleKeyObject = creator.a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = lv_dynamic_enable_intergen_for_creator")
                    }
                }
            }
            // Pinning the value in the sticky map makes every later read on this instance return
            // this same object.
            if (singleKeyObject != null) {
                mStickySettings.put("lv_dynamic_enable_intergen_for_creator", singleKeyObject)
            }
            return singleKeyObject
        }

    /**
     * When data is null, this may load it from LocalCache. Then, if both data and storage are
     * present, it writes this key's JSON to storage, calls storage.b(), and records localData.c()
     * in the meta info under this group's name.
     */
    override fun updateSettings(data: SettingsData?) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(data, this, changeQuickRedirect, false, 37162).a) {
                return
            }
        }

        var localData = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())

        if (localData == null) {

            // With no data passed, the meta info value for this group's name is compared with the
            // constant. A mismatch reloads data from LocalCache and records the constant through
            // metaInfo.a.
            if (-345210638 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.InterGenForCreatorConfigSettings")) {

                localData = LocalCache.a(GlobalConfig.b()).a("")

                try {
                    // When ExposedManager.b() is true, the constant is recorded only if local data
                    // was found. Otherwise it is recorded unconditionally.
                    if (ExposedManager.b()) {
                        if (localData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.InterGenForCreatorConfigSettings", -345210638)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.InterGenForCreatorConfigSettings", -345210638)
                    }
                } catch (th: Throwable) {
                    if (localData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.InterGenForCreatorConfigSettings", -345210638)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.InterGenForCreatorConfigSettings", "")) {

                localData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise data is loaded only when ExposedManager.b() holds and
                    // metaInfo.e(name) is false, and metaInfo.d(name) is called afterwards.
                    if (localData == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.story.InterGenForCreatorConfigSettings")) {
                            localData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.story.InterGenForCreatorConfigSettings")
                        }
                    }
                } catch (th2: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = this.mStorage
        if (localData != null && storage != null) {
            var json: JSONObject? = localData.a()
            // The key is written only if the incoming JSON has it. optString stores the value's
            // string form, so a nested object such as {"x":1} is saved as JSON text, which the
            // getter later parses with Gson.
            if (json != null && json.has("lv_dynamic_enable_intergen_for_creator")) {
                storage.a("lv_dynamic_enable_intergen_for_creator", json.optString("lv_dynamic_enable_intergen_for_creator"))
                // Removing the cached entry makes a later cache miss reparse storage. A value
                // already pinned in mStickySettings is not replaced.
                mCachedSettings.remove("lv_dynamic_enable_intergen_for_creator")
            }
            storage.b()

            metaInfo.b("common_settings_com.bytedance.dreamina.settings.story.InterGenForCreatorConfigSettings", localData.c())
        }
    }

    init {
        if (!(changeQuickRedirect != null && PatchProxy.a(
                mStorage,
                this,
                changeQuickRedirect,
                false,
                37161
            ).a
                )
        ) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            mInstanceCreator = object : InstanceCreator {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    if (changeQuickRedirect != null && PatchProxy.a(
                            this@`InterGenForCreatorConfigSettings$$Impl`,
                            this,
                            changeQuickRedirect,
                            false,
                            37158
                        ).a
                    ) {
                    }
                }

                // Returns a new InterGenForCreatorConfig only when asked for exactly that class;
                // any other type yields null.
                override fun <T> create(type: Class<T>): T? {
                    if (changeQuickRedirect != null) {
                        val proxy = PatchProxy.a(type, this, changeQuickRedirect, false, 37157)
                        if (proxy.a) {
                            return proxy.b as T
                        }
                    }
                    return if (type == InterGenForCreatorConfig::class.java) InterGenForCreatorConfig() as T else null
                }
            }
            this.mStorage = mStorage
            // iEnsure may be null, which is why every report first checks it.
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }
}
