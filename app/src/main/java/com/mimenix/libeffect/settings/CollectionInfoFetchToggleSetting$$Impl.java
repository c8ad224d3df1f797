/*
 * Lazily reads the collection_info_fetch_toggle setting and refreshes its stored form when
 * settings arrive. getConfig tries a hook and then a mock. Next it tries mStickySettings, then
 * mCachedSettings, then Gson parsing of the raw JSON in mStorage, and last a new
 * CollectionInfoFetchToggle from mInstanceCreator; the value found is stored in both maps.
 * updateSettings writes this key's raw JSON from the given SettingsData, or from a LocalCache
 * payload when data is null, into mStorage and clears the cached entry. Both methods depend on the
 * maps and helpers the constructor sets up.
 */
package com.mimenix.libeffect.settings;

import com.bytedance.news.common.settings.MockManager;
import com.bytedance.news.common.settings.api.SettingsData;
import com.bytedance.news.common.settings.api.exposed.ExposedManager;
import com.bytedance.news.common.settings.internal.GlobalConfig;
import com.bytedance.news.common.settings.internal.IEnsureWrapper;
import com.bytedance.news.common.settings.internal.InstanceCache;
import com.bytedance.news.common.settings.internal.InstanceCreator;
import com.bytedance.news.common.settings.internal.LocalCache;
import com.bytedance.news.common.settings.internal.MetaInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.json.JSONObject;

/**
 * Serves one settings key; all mutable state belongs to the instance except the static GSON and
 * the static hook field.
 */
public class CollectionInfoFetchToggleSetting$$Impl implements CollectionInfoFetchToggleSetting {
    public transient volatile java.lang.Object robustFieldMap;
    @Override
    public com.mimenix.libeffect.settings.CollectionInfoFetchToggle getConfig() {
        // If the static changeQuickRedirect is set and the PatchProxy result has a set, its b
        // becomes the return value and the lookup is skipped; the same guard wraps each method and
        // initializer here.
        final com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = CollectionInfoFetchToggleSetting$$Impl.changeQuickRedirect;
        if(changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult proxyResult = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 173019);
            if(proxyResult.a)
                return (com.mimenix.libeffect.settings.CollectionInfoFetchToggle) proxyResult.b;
        }
        // A mock for KEY wins. An exception while reading it is printed, and the lookup falls
        // through to the normal path instead of failing.
        if(mockManager != null && mockManager.a(KEY)) {
            try {
                // The anonymous TypeToken keeps the generic type so mockManager.b gets the full
                // CollectionInfoFetchToggle Type.
                return (com.mimenix.libeffect.settings.CollectionInfoFetchToggle) mockManager.b(KEY, new TypeToken<com.mimenix.libeffect.settings.CollectionInfoFetchToggle>() {
                    public transient volatile java.lang.Object robustFieldMap;
                    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

                    {
                        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                        if(changeQuickRedirect2 != null && com.bytedance.hotfix.PatchProxy.a(CollectionInfoFetchToggleSetting$$Impl.this, this, changeQuickRedirect2, false, 173015).a) {
                        }
                    }
                }.getType());
            } catch(java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        CollectionInfoFetchToggle value = null;
        // This runs before any cache check, so it happens on every read, including those answered
        // by the sticky map.
        this.mExposedManager.a(KEY);
        // A true ExposedManager.d(KEY) sends a report with the key, ExposedManager.d() and the
        // thread name through iEnsure, without interrupting the read.
        if(com.bytedance.news.common.settings.api.exposed.ExposedManager.d(KEY))
            if(iEnsure != null)
                iEnsure.ensureNotReachHere("get settings key = " + KEY + " time = " +
                        com.bytedance.news.common.settings.api.exposed.ExposedManager.d() + " thread name = " +
                        Thread.currentThread().getName());
        // mStickySettings is consulted first and never cleared here, so later updateSettings calls
        // do not change what this instance returns once a value has been stored in it.
        if(mStickySettings.containsKey(KEY)) {
            value = (CollectionInfoFetchToggle) mStickySettings.get(KEY);
        } else {
            if(mCachedSettings.containsKey(KEY)) {
                value = (CollectionInfoFetchToggle) mCachedSettings.get(KEY);
                // ConcurrentHashMap stores no null values, so null means the entry vanished
                // between containsKey and get, for instance through a concurrent updateSettings; a
                // default is used and reported.
                if(value == null) {
                    value = (InstanceCache.a(CollectionInfoFetchToggle.class, mInstanceCreator).a());
                    if(iEnsure != null)
                        iEnsure.ensureNotReachHere("value == null " + KEY);
                }
            } else {
                // Parsing happens only when mStorage is present and mStorage.g(KEY) is true;
                // otherwise the default instance is used.
                if(mStorage != null && mStorage.g(KEY)) {
                    String rawData = mStorage.a(KEY);
                    try {
                        // Example: raw {"disable":true} yields disable true, and raw {} keeps the
                        // constructor default of false. A null or empty string makes Gson return
                        // null, which the check below replaces.
                        value = GSON.fromJson(rawData, new TypeToken<CollectionInfoFetchToggle>() {
                            public transient volatile java.lang.Object robustFieldMap;
                            public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

                            {
                                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                                if(changeQuickRedirect2 != null && com.bytedance.hotfix.PatchProxy.a(CollectionInfoFetchToggleSetting$$Impl.this, this, changeQuickRedirect2, false, 173016).a) {
                                }
                            }
                        }.getType());
                    } catch(Exception e) {
                        // Malformed JSON falls back to a default instance, which has disable
                        // false, and the raw text is reported with the exception.
                        value = InstanceCache.a(CollectionInfoFetchToggle.class, mInstanceCreator)
                                .a();
                        if(iEnsure != null)
                            iEnsure.ensureNotReachHere(e, "gson from json error" + rawData);
                        e.printStackTrace();
                    }
                } else {
                    value = InstanceCache.a(CollectionInfoFetchToggle.class, mInstanceCreator).a();
                }
                // Only non-null values enter mCachedSettings. A null is replaced by a default
                // instance and reported, so null is returned only if that fallback also gives
                // null.
                if(value != null) {
                    mCachedSettings.put(KEY, value);
                } else {
                    value = (InstanceCache.a(CollectionInfoFetchToggle.class, mInstanceCreator).a());
                    if(iEnsure != null)
                        iEnsure.ensureNotReachHere("value == null key = " + KEY);
                }
            }
            // The same object now sits in both maps. Every later call returns it from
            // mStickySettings without reading mStorage again.
            if(value != null)
                mStickySettings.put(KEY, value);
        }
        return value;
    }

    /**
     * Moves this key's raw value from a settings payload into mStorage. A null data lets the meta
     * record under KEY_META_ENCRYPT decide whether a LocalCache payload is used instead.
     */
    @Override
    public void updateSettings(SettingsData data) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = CollectionInfoFetchToggleSetting$$Impl.changeQuickRedirect;
        if(changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(data, this, changeQuickRedirect, false, 173018)
                .a) {
            MetaInfo realMeta = MetaInfo.a(GlobalConfig.b());
            SettingsData cache = data;
            java.lang.String allSettings = "";
            if(data == null) {
                // The record under KEY_META_ENCRYPT is not KEY_ENCRYPT. LocalCache is read and
                // KEY_ENCRYPT is recorded; when ExposedManager.b() is true this happens only if a
                // payload loaded, so a load that found nothing is retried on the next null update.
                if(KEY_ENCRYPT != (realMeta.c(KEY_META_ENCRYPT))) {
                    cache = LocalCache.a(GlobalConfig.b()).a("");
                    try {
                        if(ExposedManager.b()) {
                            if(cache != null) {
                                realMeta.a(KEY_META_ENCRYPT, KEY_ENCRYPT);
                            }
                        } else {
                            realMeta.a(KEY_META_ENCRYPT, KEY_ENCRYPT);
                        }
                    } catch(Throwable e) {
                        // If ExposedManager.b() throws, the record is still written when a payload
                        // exists, the error is reported, and the payload is still applied below.
                        if(cache != null) {
                            realMeta.a(KEY_META_ENCRYPT, KEY_ENCRYPT);
                        }
                        if(iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                        }
                    }
                } else if(realMeta.c(KEY_META_ENCRYPT, allSettings)) {
                    cache = LocalCache.a(GlobalConfig.b()).a(allSettings);
                } else {
                    try {
                        // cache is always null at this point since data was null.
                        // ExposedManager.b() and realMeta.e(KEY_META_ENCRYPT) alone decide whether
                        // LocalCache is read, and realMeta.d(KEY_META_ENCRYPT) is called after
                        // that read.
                        if(cache == null && ExposedManager.b()) {
                            if(!realMeta.e(KEY_META_ENCRYPT)) {
                                cache = LocalCache.a(GlobalConfig.b()).a(allSettings);
                                realMeta.d(KEY_META_ENCRYPT);
                            }
                        }
                    } catch(Throwable e) {
                        if(iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                        }
                    }
                }
            }
            // Without a payload or mStorage nothing is written. Example: for cache.a()
            // {"collection_info_fetch_toggle":{"disable":true}}, the text {"disable":true} is
            // stored and the cached entry is dropped. A payload lacking KEY still reaches
            // mStorage.b() and the meta update.
            if(cache != null && mStorage != null) {
                JSONObject config = cache.a();
                if(config != null && config.has(KEY)) {
                    String value = config.optString(KEY);
                    mStorage.a(KEY, value);
                    mCachedSettings.remove(KEY);
                }
                mStorage.b();
                realMeta.b(KEY_META_ENCRYPT, cache.c());
            }
        }
    }

    /**
     * Holds the objects handed out by getConfig; nothing removes them in this class.
     */
    private java.util.concurrent.ConcurrentHashMap<java.lang.String, java.lang.Object> mStickySettings;
    private java.util.concurrent.ConcurrentHashMap<java.lang.String, java.lang.Object> mTransientSettings;
    /**
     * Holds parsed values; the KEY entry is removed each time updateSettings stores new raw JSON.
     */
    private java.util.concurrent.ConcurrentHashMap<java.lang.String, java.lang.Object> mCachedSettings;
    private com.bytedance.news.common.settings.api.exposed.ExposedManager mExposedManager;
    private com.bytedance.news.common.settings.MockManager mockManager;
    private com.bytedance.services.apm.api.IEnsure iEnsure;
    private com.bytedance.news.common.settings.api.Storage mStorage;
    private com.bytedance.news.common.settings.internal.InstanceCreator mInstanceCreator;
    /**
     * The key used in the settings JSON and in mStorage.
     */
    private static final java.lang.String KEY = "collection_info_fetch_toggle";
    /**
     * Names this class's record in MetaInfo; KEY_ENCRYPT is the int compared against and written
     * to it.
     */
    private static final java.lang.String KEY_META_ENCRYPT = "common_settings_com.mimenix.libeffect.settings.CollectionInfoFetchToggleSetting";
    private static final int KEY_ENCRYPT = 1042974985;
    /**
     * Shared by all instances and built in the static initializer unless the hook handles that.
     */
    private static com.google.gson.Gson GSON;
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

    static {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = CollectionInfoFetchToggleSetting$$Impl.changeQuickRedirect;
        if(changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a((Object) null, changeQuickRedirect, true, 173020)
                .a) {
            GSON = new Gson();
        }
    }

    /**
     * mStorage may be null; reads then give defaults and updates write nothing.
     */
    public CollectionInfoFetchToggleSetting$$Impl(com.bytedance.news.common.settings.api.Storage mStorage) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = CollectionInfoFetchToggleSetting$$Impl.changeQuickRedirect;
        if(changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(mStorage, this, changeQuickRedirect, false, 173017)
                .a) {
            mStickySettings = new java.util.concurrent.ConcurrentHashMap<>();
            mTransientSettings = new java.util.concurrent.ConcurrentHashMap<>();
            mCachedSettings = new java.util.concurrent.ConcurrentHashMap<>();
            mockManager = MockManager.f;
            // This creator supplies defaults through InstanceCache. Only
            // CollectionInfoFetchToggle.class gets a new instance, with disable false; any other
            // class gets null.
            mInstanceCreator = new InstanceCreator() {
                public static com.bytedance.hotfix.base.ChangeQuickRedirect b;

                {
                    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = b;
                    if(changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(CollectionInfoFetchToggleSetting$$Impl.this, this, changeQuickRedirect, false, 173014).a) {
                    }
                }

                @Override
                public <T> T create(java.lang.Class<T> c) {
                    final com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = b;
                    if(changeQuickRedirect != null) {
                        com.bytedance.hotfix.PatchProxyResult proxyResult = com.bytedance.hotfix.PatchProxy.a(c, this, changeQuickRedirect, false, 173013);
                        if(proxyResult.a)
                            return (T) proxyResult.b;
                    }
                    if(c == CollectionInfoFetchToggle.class) {
                        return (T) new CollectionInfoFetchToggle();
                    }
                    return null;
                }
            };
            this.mStorage = mStorage;
            mExposedManager = com.bytedance.news.common.settings.api.exposed.ExposedManager.a(GlobalConfig.b());
            // Each report site checks iEnsure for null before calling it.
            iEnsure = IEnsureWrapper.getInstance();
        }
    }
}
