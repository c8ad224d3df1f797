/*
 * Serves one setting key, "fix_load_max_length_bugs", as a FixLoadMaxLengthBugsConfig object.
 * updateSettings copies the key's JSON text from incoming settings data, or from LocalCache when
 * none is passed, into Storage and drops the in-memory parsed copy. The config getter tries these
 * sources in turn: the mock manager, the sticky map, the cached map, Storage parsed with Gson, and
 * finally a default instance from InstanceCache built through mInstanceCreator. The constructor
 * must run first, because it fills the lateinit maps and helpers. The getter checks the sticky map
 * first and nothing here clears it, so after the first read later updates do not change what this
 * instance returns.
 */
package com.mimenix.libeffect.settings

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

open class `FixLoadMaxLengthBugsConfigSettings$$Impl`: FixLoadMaxLengthBugsConfigSettings{
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private lateinit var GSON :Gson

        /**
         * GSON is created once when the class loads and is shared by every instance to parse
         * stored JSON strings.
         */
        init {
            if(changeQuickRedirect!= null
                 && PatchProxy.a(null, changeQuickRedirect, true, 173144).a) {
            } else {
                GSON = Gson()
            }
        }
    }

    /**
     * mStorage may be null; in that case updateSettings returns before writing anything and the
     * getter falls back to default instances.
     */
    constructor(mStorage:Storage?){
                    if(changeQuickRedirect!= null
                                && PatchProxy.a(
                    mStorage,
                     this,
                      changeQuickRedirect,
                      false,
                      173141).a) {
            return
        }

                    mStickySettings = ConcurrentHashMap()
                    mTransientSettings = ConcurrentHashMap()
                    mCachedSettings = ConcurrentHashMap()
                    mockManager = MockManager.f
                    // Builds a new FixLoadMaxLengthBugsConfig only for that exact class and
                    // returns null for any other, so InstanceCache can only get this one default
                    // type from it.
                    mInstanceCreator = object : InstanceCreator {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            init {
                if (changeQuickRedirect != null
                        && PatchProxy.a(
                        this@`FixLoadMaxLengthBugsConfigSettings$$Impl`,
                        this,
                        changeQuickRedirect,
                        false,
                        173138).a) {
                }

            }

            override fun <T> create(c:Class<T>?): T? {
                        if(changeQuickRedirect!= null) {
                            val patchProxyResult: PatchProxyResult = PatchProxy.a(
                        c,
                         this,
                          changeQuickRedirect,
                          false,
                          173137)
                            if (patchProxyResult.a) {
                            return patchProxyResult.b as T?
                        }
                        }
                return if(c== FixLoadMaxLengthBugsConfig::class.java){
                FixLoadMaxLengthBugsConfig() as T?
            } else {
                null
            }
            }
        }
        this.mStorage = mStorage
                    mExposedManager = ExposedManager.a(GlobalConfig.b())
                    iEnsure = IEnsureWrapper.getInstance()
            }

    /**
     * Holds the first value the getter returns and answers every later read, ahead of all other
     * sources.
     */
    private lateinit var mStickySettings:ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings:ConcurrentHashMap<String, Any>

    /**
     * Holds the object parsed from Storage, so the JSON string is not parsed again on each read;
     * updateSettings removes the entry when it writes a new string.
     */
    private lateinit var mCachedSettings:ConcurrentHashMap<String, Any>

    private var mockManager:MockManager? = null

    private lateinit var mInstanceCreator:InstanceCreator

    private var mStorage:Storage? = null

    private lateinit var mExposedManager:ExposedManager

    private var iEnsure:IEnsure? = null

    override fun updateSettings(data:SettingsData?): Unit {
        if (changeQuickRedirect != null
                        && PatchProxy.a(
                        data,
                       this,
                          changeQuickRedirect,
                          false,
                          173142)
                            .a) {
            return
        }
        var data:SettingsData? = data

        val infoManager = MetaInfo.a(GlobalConfig.b())

                    // Null data means the caller has nothing new, so whether LocalCache is read
                    // depends on the infoManager values kept under this settings name.
                    if (data == null) {
            // When infoManager.c for the name differs from 197765230, LocalCache is read and that
            // constant is written back with infoManager.a, so that later null calls skip this
            // branch.
            if ((197765230 != infoManager.c("common_settings_com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings"))) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                        try {

                    // If ExposedManager.b() is true, the constant is recorded only when cached
                    // data was found; otherwise it is recorded anyway.
                    if (ExposedManager.b()) {if (null != data) infoManager.a(
                    "common_settings_com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings", 197765230) } else infoManager.a("common_settings_com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings", 197765230)
            } catch (e:Throwable) {
                        // On failure the constant is still recorded only if data was loaded, and
                        // the error is reported rather than thrown.
                        if (null != data) infoManager.a("common_settings_com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings", 197765230)
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
            } else {
                if (infoManager.c("common_settings_com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (null == data && ExposedManager.b() && !infoManager.e("common_settings_com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            infoManager.d("common_settings_com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings")
                        }
                    } catch (e:Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Without storage there is nowhere to persist, so neither the key nor the infoManager
        // entry is written.
        val storage = mStorage ?: return
        if (data != null) {
            val jsonObject: JSONObject? = data.a()
            // A missing key leaves the stored string untouched, but storage.b() and the
            // infoManager update below still run; optString stores a nested object as its JSON
            // text.
            if (jsonObject != null && jsonObject.has("fix_load_max_length_bugs")) {
                storage.a("fix_load_max_length_bugs", jsonObject.optString("fix_load_max_length_bugs"))
                // Dropping the parsed copy makes the next non-sticky read parse the new string
                // from Storage.
                mCachedSettings.remove("fix_load_max_length_bugs")
            }
            storage.b()
            infoManager.b("common_settings_com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings", data.c())
        }
    }

    /**
     * Every source is tried in order, and whichever answers first wins.
     */
    override val config: FixLoadMaxLengthBugsConfig
    get() {
        if (changeQuickRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(
                this, changeQuickRedirect, false, 173143
            )

            if (patchProxyResult.a ) {
                return patchProxyResult.b as FixLoadMaxLengthBugsConfig
            }
        }

                    // A mocked value is returned directly and is never put in the sticky or cached
                    // maps; if parsing the mock fails, the error is printed and the normal lookup
                    // runs.
                    if(mockManager!= null && mockManager!!.a("fix_load_max_length_bugs")){
                        try {
                        // The anonymous TypeToken subclass keeps the generic type so that Gson and
                        // the mock manager know the target class.
                        return mockManager!!.b("fix_load_max_length_bugs", object: TypeToken<FixLoadMaxLengthBugsConfig>(){
                        var changeQuickRedirect:ChangeQuickRedirect? = null

                        @JvmField
                        @Transient
                        @Volatile
                        var robustFieldMap: Any? = null

                        init {
                                if (changeQuickRedirect != null
                                    && PatchProxy.a(
                                        this@`FixLoadMaxLengthBugsConfigSettings$$Impl`,
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        173139
                                    ).a
                                ) {
                            }

                        }
                }.type) as FixLoadMaxLengthBugsConfig
            } catch (e: Exception) {
                        e.printStackTrace()
            }
            }

                    // Each read is reported to the exposure manager; if ExposedManager.d is true
                    // for the key, a diagnostic with the time and thread name is sent instead of
                    // failing.
                    mExposedManager.a("fix_load_max_length_bugs")
                    if(ExposedManager.d("fix_load_max_length_bugs")){
                        iEnsure?.ensureNotReachHere("get settings key = fix_load_max_length_bugs time = "
                    + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
                    var value:FixLoadMaxLengthBugsConfig? = null
                    if (mStickySettings.containsKey("fix_load_max_length_bugs")) {
                value = mStickySettings["fix_load_max_length_bugs"] as FixLoadMaxLengthBugsConfig?
            } else {
                // updateSettings can remove the entry between containsKey and the get, so value
                // may still be null here; the default instance then covers that case.
                if(mCachedSettings.containsKey("fix_load_max_length_bugs")){
                        value = mCachedSettings["fix_load_max_length_bugs"] as FixLoadMaxLengthBugsConfig?
            if (null == value) {
                value = InstanceCache.a(FixLoadMaxLengthBugsConfig::class.java, mInstanceCreator).c()

                iEnsure?.ensureNotReachHere("value == null fix_load_max_length_bugs")
            }

                    } else {
                        // When storage exists and its g check passes for the key, the stored
                        // string is read and parsed; otherwise the default instance is used.
                        if (mStorage != null && mStorage!!.g("fix_load_max_length_bugs")) {
                        val value_str = mStorage!!.a("fix_load_max_length_bugs")
                        // Gson returns null for an empty stored string, so for "" value becomes
                        // null and is handled below; malformed JSON instead yields the default,
                        // and the report includes the raw string.
                        value = try {
                            GSON.fromJson(value_str, object:TypeToken<FixLoadMaxLengthBugsConfig>(){
                                var changeQuickRedirect:ChangeQuickRedirect? = null

                                @JvmField
                                @Transient
                                @Volatile
                                var robustFieldMap: Any? = null

                        init {
                                if(changeQuickRedirect!= null
                                 && PatchProxy.a(
                                this@`FixLoadMaxLengthBugsConfigSettings$$Impl`,
                                 this,
                                  changeQuickRedirect,
                                  false,
                                  173140).a) {
                            }
                        }
                }.type) as FixLoadMaxLengthBugsConfig?
            } catch (e: Exception) {
                            InstanceCache.a(FixLoadMaxLengthBugsConfig::class.java, mInstanceCreator).c().let{
                            iEnsure?.ensureNotReachHere(e, "gson from json error" + value_str)
                            e.printStackTrace()
                            it
                        }
                        }
                    } else{
                        value = InstanceCache.a(FixLoadMaxLengthBugsConfig::class.java, mInstanceCreator).c()
                    }

                            // Only a non-null result is cached; a null is replaced by the default,
                            // which is reported but not cached, so the next read tries Storage
                            // again.
                            value?.let{
                            mCachedSettings["fix_load_max_length_bugs"] = it
                        } ?: kotlin.run {
                        value = InstanceCache.a(FixLoadMaxLengthBugsConfig::class.java, mInstanceCreator).c()
                            iEnsure?.ensureNotReachHere("value == null key = fix_load_max_length_bugs")
                        }

            }
                    // Whatever was chosen, whether parsed, cached or default, becomes sticky, so
                    // every later read returns this same object.
                    value?.let{
                    mStickySettings["fix_load_max_length_bugs"] = it
            }
            }
                return value!!
            }
}
