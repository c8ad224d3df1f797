/*
 * Resolves the fix_package_optional_default_value_config setting for readers and saves new values
 * when settings are updated. A read tries a mock override first, then an in-memory sticky map,
 * then an in-memory cache, then JSON read from storage and parsed with Gson, and last a default
 * instance built through mInstanceCreator. updateSettings writes the key's raw JSON into storage
 * and drops the cached entry. The sticky map keeps what the first read returned for the life of
 * the instance. Both maps are ConcurrentHashMaps, which reject null values, so every put is
 * guarded by a null check.
 */
package com.mimenix.libeffect.settings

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The Storage that holds the JSON may be null; then reads fall back to the default instance and
 * updateSettings writes nothing.
 */
class `FixPackOptionalDefaultValueConfigSettings$$Impl`(mStorage : Storage?) : FixPackOptionalDefaultValueConfigSettings {

    companion object {
        private val GSON : Gson = Gson()
    }

    override val config: FixPackOptionalDefaultValueConfig?
    get() {
        // A mocked value skips every cache and storage lookup; if reading it throws, the stack
        // trace is printed and the normal lookup goes on.
        if (mockManager != null && mockManager.a("fix_package_optional_default_value_config")) {
            try {
                return mockManager.b(
                    "fix_package_optional_default_value_config",
                    object : TypeToken<FixPackOptionalDefaultValueConfig>() {}.type) as FixPackOptionalDefaultValueConfig?
            } catch (e : Exception) {
                e.printStackTrace();
            }
        }
        mExposedManager.a("fix_package_optional_default_value_config");
        // When ExposedManager.d accepts the key, iEnsure gets a report with the key,
        // ExposedManager.d() and the current thread name, and the read still goes on.
        if (ExposedManager.d("fix_package_optional_default_value_config")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere(
                    "get settings key = fix_package_optional_default_value_config time = " +
                        ExposedManager.d() +
                        " thread name = " + Thread.currentThread().getName());
            }
        }

        var value : FixPackOptionalDefaultValueConfig? = null;

        // Once a value is sticky, every later read returns it, so updates that clear
        // mCachedSettings do not change what this instance returns.
        if (mStickySettings.containsKey("fix_package_optional_default_value_config")) {
            value = mStickySettings.get("fix_package_optional_default_value_config")
                as FixPackOptionalDefaultValueConfig?;
        } else {
            if (mCachedSettings.containsKey("fix_package_optional_default_value_config")) {
                value =
                    mCachedSettings.get("fix_package_optional_default_value_config") as FixPackOptionalDefaultValueConfig?;
                // ConcurrentHashMap holds no null values, so null here means the entry was removed
                // between containsKey and get, for example by updateSettings at the same time; a
                // default instance is used instead and reported.
                if (value == null) {
                    value = InstanceCache.a(
                        FixPackOptionalDefaultValueConfig::class.java,
                        mInstanceCreator)
                        .d();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null fix_package_optional_default_value_config");
                    }
                }
            } else {
                val storage : Storage? = mStorage;
                // If storage is null or storage.g rejects the key, the default instance is used
                // without any report.
                if (storage != null && storage.g("fix_package_optional_default_value_config")) {
                    val js : String? = storage.a("fix_package_optional_default_value_config")
                    try {
                        // Gson returns null for a null string, and that case goes to the reporting
                        // branch below; malformed JSON throws instead and is replaced by the
                        // default here.
                        value = GSON.fromJson(js, object : TypeToken<FixPackOptionalDefaultValueConfig>() {}.type)
                    } catch (e : Exception) {
                        value = InstanceCache.a(
                            FixPackOptionalDefaultValueConfig::class.java,
                            mInstanceCreator)
                            .d();
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$js");
                        }
                        e.printStackTrace();
                    }
                } else {
                    value = InstanceCache.a(FixPackOptionalDefaultValueConfig::class.java, mInstanceCreator)
                        .d();
                }
                // Only a non-null value goes into mCachedSettings, because ConcurrentHashMap.put
                // rejects null; the default built in the else branch skips the cache but can still
                // become sticky below.
                if (value != null) {
                    mCachedSettings.put("fix_package_optional_default_value_config", value);
                } else {
                    value = InstanceCache.a(
                        FixPackOptionalDefaultValueConfig::class.java,
                        mInstanceCreator)
                        .d();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = fix_package_optional_default_value_config");
                    }
                }
            }
            // value can still be null if InstanceCache gave null; this check keeps put from
            // throwing.
            if (value != null) {
                mStickySettings.put("fix_package_optional_default_value_config", value);
            }
        }
        return value;
    }

    /**
     * Uses the given data when it is non-null; with null data, metaInfo state for this interface's
     * key decides whether a LocalCache snapshot is used instead, and then the key's JSON is copied
     * into storage.
     */
    override fun updateSettings(data : SettingsData?) {
        val metaInfo : MetaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData = data;
        if (settingsData == null) {
            if (-1595447382 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    // useLocalCache is true when ExposedManager.b() is false, or when it is true
                    // and LocalCache returned data; only then does metaInfo.a get the constant.
                    var useLocalCache : Boolean = false;
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            useLocalCache = true
                        }
                    } else {
                        useLocalCache = true;
                    }
                    if (useLocalCache) {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings", -1595447382);
                    }
                } catch (th : Throwable) {
                    // If the check throws, the constant is still recorded as long as LocalCache
                    // returned data, and the error is reported.
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings", -1595447382);
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
            } else {
                try {
                    // settingsData is always null here; LocalCache is read only when
                    // ExposedManager.b() is true and metaInfo.e rejects the key, and metaInfo.d is
                    // then called with the key.
                    if (settingsData == null &&
                        ExposedManager.b() &&
                        !metaInfo.e(
                            "common_settings_com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("");
                        metaInfo.d(
                            "common_settings_com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings");
                    }
                } catch (e : Throwable) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            }
        }

        val storage : Storage? = mStorage;
        // With no data or no storage, nothing is written and metaInfo.b is not called.
        if (settingsData != null && storage != null) {
            val innerSettings : JSONObject? = settingsData.a();
            if (innerSettings != null &&
                innerSettings.has("fix_package_optional_default_value_config")) {
                // optString gives the value as a string, so a nested JSON object becomes its JSON
                // text, which the getter later parses with Gson; removing the cached entry makes
                // the next non-sticky read parse this new text.
                storage.a(
                    "fix_package_optional_default_value_config",
                    innerSettings.optString("fix_package_optional_default_value_config"));
                mCachedSettings.remove("fix_package_optional_default_value_config");
            }
            // storage.b() runs whenever data and storage are both present, even when the payload
            // lacks the key.
            storage.b()
            metaInfo.b(
                "common_settings_com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings", settingsData.c());
        }
    }

    /**
     * Read once at construction; a null here turns off the mock path for this instance.
     */
    private val mockManager : MockManager? = MockManager.f;

    private val mStickySettings : ConcurrentHashMap<String, Any> = ConcurrentHashMap();

    private val mTransientSettings : ConcurrentHashMap<String, Any> = ConcurrentHashMap();

    private val mCachedSettings : ConcurrentHashMap<String, Any> = ConcurrentHashMap();

    /**
     * Copies the constructor parameter into a property, because a plain constructor parameter is
     * visible only in initializers and not in the getter or updateSettings.
     */
    private val mStorage : Storage? = mStorage;

    private val mExposedManager : ExposedManager = ExposedManager.a(GlobalConfig.b());

    private val iEnsure : IEnsure? = IEnsureWrapper.getInstance();

    /**
     * Factory passed to InstanceCache.a; for FixPackOptionalDefaultValueConfig it builds a fresh
     * instance with the no-argument constructor, and for any other class it returns null.
     */
    private val mInstanceCreator : InstanceCreator = object : InstanceCreator {
        override fun <T> create(cls: Class<T>?): T? {
            if (cls == FixPackOptionalDefaultValueConfig::class.java) {
                return FixPackOptionalDefaultValueConfig() as T
            }
            return null
        }

    };
}
