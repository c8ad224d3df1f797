/*
 * Serves the banner copy config for the key "pippit_agent_shortfilm_banner_copy_config". getConfig
 * looks in this order: a mock override, then the sticky map, then the cache map, then JSON in
 * Storage parsed with Gson, and finally an empty default. updateSettings writes new JSON for the
 * key into Storage and drops the cached entry. The sticky map is never cleared, so after the first
 * read getConfig keeps returning the same value for the life of this instance.
 */
package com.bytedance.dreamina.settings.inputbox;

import com.bytedance.news.common.settings.MockManager;
import com.bytedance.news.common.settings.api.SettingsData;
import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.exposed.ExposedManager;
import com.bytedance.news.common.settings.internal.GlobalConfig;
import com.bytedance.news.common.settings.internal.IEnsureWrapper;
import com.bytedance.news.common.settings.internal.InstanceCache;
import com.bytedance.news.common.settings.internal.InstanceCreator;
import com.bytedance.news.common.settings.internal.LocalCache;
import com.bytedance.news.common.settings.internal.MetaInfo;
import com.bytedance.services.apm.api.IEnsure;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public class AgentShortFilmBannerCopySettings$$Impl implements AgentShortFilmBannerCopySettings {
    private static final Gson GSON = new Gson();
    private Storage mStorage;
    /**
     * Gives InstanceCache a way to build the no-argument config; it returns null for any other
     * class.
     */
    private InstanceCreator mInstanceCreator = new InstanceCreator() {
        @Override
        public <T> T create(Class<T> cls) {
            if (cls == AgentShortFilmBannerCopyConfig.class) {
                return (T) new AgentShortFilmBannerCopyConfig();
            }
            return null;
        }
    };
    private MockManager mockManager;
    private ExposedManager mExposedManager = ExposedManager.a(GlobalConfig.b());
    /**
     * The first value getConfig resolves is kept here and returned on every later call, ahead of
     * the cache and Storage.
     */
    private ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap<>();
    /**
     * Holds the config parsed from Storage until updateSettings stores new JSON for the key and
     * removes the entry.
     */
    private ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();
    private IEnsure iEnsure = IEnsureWrapper.getInstance();

    public AgentShortFilmBannerCopySettings$$Impl(Storage storage) {
        MockManager mockManager = MockManager.f;
        this.mockManager = mockManager;
        this.mStorage = storage;
    }

    @Override
    public AgentShortFilmBannerCopyConfig getConfig() {
        // A mocked value is returned straight away and bypasses the sticky and cache maps. If the
        // mock lookup throws, the normal lookup below runs instead.
        if (this.mockManager != null && this.mockManager.a("pippit_agent_shortfilm_banner_copy_config")) {
            try {
                return (AgentShortFilmBannerCopyConfig) this.mockManager.b("pippit_agent_shortfilm_banner_copy_config", new TypeToken<AgentShortFilmBannerCopyConfig>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each read is reported to mExposedManager. When ExposedManager.d is true for the key, a
        // diagnostic with the time and thread name goes to iEnsure, but the read still proceeds.
        this.mExposedManager.a("pippit_agent_shortfilm_banner_copy_config");
        if (ExposedManager.d("pippit_agent_shortfilm_banner_copy_config")) {
            IEnsure iEnsure = this.iEnsure;
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = pippit_agent_shortfilm_banner_copy_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName());
            }
        }
        AgentShortFilmBannerCopyConfig agentShortFilmBannerCopyConfig;
        // Once the sticky map holds the key, neither the cache map nor Storage is consulted again.
        if (this.mStickySettings.containsKey("pippit_agent_shortfilm_banner_copy_config")) {
            agentShortFilmBannerCopyConfig = (AgentShortFilmBannerCopyConfig) this.mStickySettings.get("pippit_agent_shortfilm_banner_copy_config");
        } else {
            if (this.mCachedSettings.containsKey("pippit_agent_shortfilm_banner_copy_config")) {
                AgentShortFilmBannerCopyConfig cachedConfig = (AgentShortFilmBannerCopyConfig) this.mCachedSettings.get("pippit_agent_shortfilm_banner_copy_config");
                // updateSettings can remove the entry between containsKey and get, leaving null. A
                // default is then used, and the case is reported.
                if (cachedConfig == null) {
                    cachedConfig = InstanceCache.a(AgentShortFilmBannerCopyConfig.class, this.mInstanceCreator).createDefault();
                    IEnsure iEnsure = this.iEnsure;
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null pippit_agent_shortfilm_banner_copy_config");
                    }
                }
                agentShortFilmBannerCopyConfig = cachedConfig;
            } else {
                // With no Storage, or no stored value for the key, the empty default is used; it
                // is still cached and made sticky below.
                if (this.mStorage == null || !this.mStorage.g("pippit_agent_shortfilm_banner_copy_config")) {
                    agentShortFilmBannerCopyConfig = InstanceCache.a(AgentShortFilmBannerCopyConfig.class, this.mInstanceCreator).createDefault();
                } else {
                    String json = this.mStorage.a("pippit_agent_shortfilm_banner_copy_config");
                    try {
                        // Gson returns null for null or empty input, which is handled below.
                        // Malformed JSON throws instead, and the catch substitutes the default and
                        // reports the raw string.
                        agentShortFilmBannerCopyConfig = (AgentShortFilmBannerCopyConfig) GSON.fromJson(json, new TypeToken<AgentShortFilmBannerCopyConfig>() {
                        }.getType());
                    } catch (Exception e) {
                        agentShortFilmBannerCopyConfig = InstanceCache.a(AgentShortFilmBannerCopyConfig.class, this.mInstanceCreator).createDefault();
                        IEnsure iEnsure = this.iEnsure;
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + json);
                        }
                        e.printStackTrace();
                    }
                }
                // Only a non-null result is cached. A null parse result is replaced by the
                // default, which is not cached, so a later cache miss reads Storage again.
                if (agentShortFilmBannerCopyConfig != null) {
                    this.mCachedSettings.put("pippit_agent_shortfilm_banner_copy_config", agentShortFilmBannerCopyConfig);
                } else {
                    AgentShortFilmBannerCopyConfig defaultConfig = InstanceCache.a(AgentShortFilmBannerCopyConfig.class, this.mInstanceCreator).createDefault();
                    IEnsure iEnsure = this.iEnsure;
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = pippit_agent_shortfilm_banner_copy_config");
                    }
                    agentShortFilmBannerCopyConfig = defaultConfig;
                }
            }
            // Whatever this branch chose, including a default, is pinned in the sticky map.
            if (agentShortFilmBannerCopyConfig != null) {
                this.mStickySettings.put("pippit_agent_shortfilm_banner_copy_config", agentShortFilmBannerCopyConfig);
            }
        }
        return agentShortFilmBannerCopyConfig;
    }

    @Override
    public void updateSettings(SettingsData settingsData) {
        // The meta info records per-settings markers and versions, and these decide whether a null
        // call loads the local cache.
        MetaInfo metaInfo = MetaInfo.a(GlobalConfig.b());
        if (settingsData == null) {
            // When the stored marker differs from the constant, the local cache snapshot is
            // loaded. The constant is then saved unless ExposedManager.b is true and nothing was
            // loaded, in which case the next null call tries again.
            if (1920228813 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopySettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopySettings", 1920228813);
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopySettings", 1920228813);
                    }
                } catch (Throwable e) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopySettings", 1920228813);
                    }
                    IEnsure iEnsure = this.iEnsure;
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopySettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
            } else {
                try {
                    // Otherwise, when ExposedManager.b is true, the local cache is read only while
                    // metaInfo.e is false for the key. metaInfo.d then records it, so this happens
                    // once.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopySettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("");
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopySettings");
                    }
                } catch (Throwable e) {
                    IEnsure iEnsure = this.iEnsure;
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            }
        }
        // Nothing is written without both settings data and Storage.
        if (settingsData != null && this.mStorage != null) {
            JSONObject settingsJson = settingsData.a();
            // The stored string changes only when the JSON carries the key. Dropping the cache
            // entry makes the next cache miss reparse, but a value already in the sticky map still
            // wins.
            if (settingsJson != null && settingsJson.has("pippit_agent_shortfilm_banner_copy_config")) {
                this.mStorage.a("pippit_agent_shortfilm_banner_copy_config", settingsJson.optString("pippit_agent_shortfilm_banner_copy_config"));
                this.mCachedSettings.remove("pippit_agent_shortfilm_banner_copy_config");
            }
            // Storage.b and the meta update run even when the JSON lacks the key.
            this.mStorage.b();
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopySettings", settingsData.c());
        }
    }
}
