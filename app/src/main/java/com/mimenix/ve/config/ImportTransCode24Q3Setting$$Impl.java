/*
 * Implements ImportTransCode24Q3Setting by storing the raw JSON string for the key
 * import_trans_code_setting_24q3 and handing back a parsed ImportTransCode24Q3ABConfig.
 * updateSettings copies that key's string from incoming or locally cached settings data into
 * mStorage and evicts the parsed copy from mCachedSettings. getConfig resolves a value in this
 * order: mock override, mStickySettings, mCachedSettings, a Gson parse of the stored string, then
 * an InstanceCache fallback built on mInstanceCreator. Whatever it resolves is pinned in
 * mStickySettings, so later calls on the same instance return that object.
 */
package com.mimenix.ve.config;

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

public class ImportTransCode24Q3Setting$$Impl implements ImportTransCode24Q3Setting {

    /**
     * mStorage may be null; both methods then skip storage reads and writes, and getConfig goes
     * straight to the InstanceCache fallback.
     */
    public ImportTransCode24Q3Setting$$Impl(Storage storage) {
        this.mStorage = storage;
        this.mExposedManager = ExposedManager.a(GlobalConfig.b());
        this.iEnsure = IEnsureWrapper.getInstance();
    }

    @Override
    public void updateSettings(SettingsData settingsData) {
        MetaInfo info = MetaInfo.a(GlobalConfig.b());
        // With no incoming data, one of three branches keyed on the MetaInfo entry for this
        // setting class may load settingsData from LocalCache instead; if none does, nothing below
        // runs.
        if (settingsData == null) {
            if (1364576468 != info.c("common_settings_com.mimenix.ve.config.ImportTransCode24Q3Setting")) {
                //版本号不一致时直接从 LocalCache 读取
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            info.a("common_settings_com.mimenix.ve.config.ImportTransCode24Q3Setting", 1364576468);
                        }
                    } else {
                        info.a("common_settings_com.mimenix.ve.config.ImportTransCode24Q3Setting", 1364576468);
                    }
                } catch (Throwable e) {
                    // If the ExposedManager check throws, the entry is still written when cached
                    // data was found, and the error is reported rather than rethrown.
                    if (settingsData != null) {
                        info.a("common_settings_com.mimenix.ve.config.ImportTransCode24Q3Setting", 1364576468);
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else if (info.c("common_settings_com.mimenix.ve.config.ImportTransCode24Q3Setting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
            } else {
                try {
                    if (settingsData == null && ExposedManager.b() && !info.e("common_settings_com.mimenix.ve.config.ImportTransCode24Q3Setting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("");
                        info.d("common_settings_com.mimenix.ve.config.ImportTransCode24Q3Setting");
                    }
                } catch (Throwable e) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            }
        }

        if (settingsData != null &&  mStorage != null) {
            JSONObject jsonObject = settingsData.a();
            if (jsonObject != null) {
                // The stored string is replaced only when the incoming JSON carries the key;
                // otherwise the previous stored value stays. optString turns a nested object into
                // its JSON text, which getConfig later parses with Gson.
                if (jsonObject.has("import_trans_code_setting_24q3")) {
                    mStorage.a("import_trans_code_setting_24q3", jsonObject.optString("import_trans_code_setting_24q3"));
                    // Dropping the parsed copy makes the next getConfig that misses
                    // mStickySettings re-read storage; mStickySettings itself is not cleared, so
                    // an instance that has already returned a value keeps returning it.
                    mCachedSettings.remove("import_trans_code_setting_24q3");
                }
            }

            mStorage.b();
            info.b("common_settings_com.mimenix.ve.config.ImportTransCode24Q3Setting", settingsData.c());
        }
    }

    @Override
    public ImportTransCode24Q3ABConfig getConfig() {
        // A mock registered for the key wins; if reading it throws, the exception is printed and
        // normal lookup continues.
        if (mockManager != null && mockManager.a("import_trans_code_setting_24q3")) {
            try {
                return (ImportTransCode24Q3ABConfig) mockManager.b("import_trans_code_setting_24q3", new TypeToken<ImportTransCode24Q3ABConfig>(){}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ExposedManager mExposedManager = this.mExposedManager;
        mExposedManager.a("import_trans_code_setting_24q3");
        // This check only triggers a diagnostic report with the key, time and thread name; the
        // lookup proceeds either way.
        if (ExposedManager.d("import_trans_code_setting_24q3")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = " +
                        "import_trans_code_setting_24q3" + " time = " + ExposedManager.d() + " thread name = " +
                        Thread.currentThread().getName());
            }
        }

        ImportTransCode24Q3ABConfig value = null;

        if (mStickySettings.containsKey("import_trans_code_setting_24q3")) {
            value = (ImportTransCode24Q3ABConfig) mStickySettings.get("import_trans_code_setting_24q3");
            return value;
        }

        if (mCachedSettings.containsKey("import_trans_code_setting_24q3")) {
            value = (ImportTransCode24Q3ABConfig) mCachedSettings.get("import_trans_code_setting_24q3");
            // ConcurrentHashMap holds no null values, so null here means the entry was removed
            // between containsKey and get, as updateSettings can do from another thread.
            if (value == null) {
                value = InstanceCache.a(ImportTransCode24Q3ABConfig.class, mInstanceCreator).d();
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null import_trans_code_setting_24q3");
                }
            }
        } else {
            if (mStorage != null && mStorage.g("import_trans_code_setting_24q3")) {
                String json = mStorage.a("import_trans_code_setting_24q3");
                try {
                    // For example, a stored string of {"show_hd":true} yields showHD true and
                    // every other flag false, because Gson starts from the all-default constructor
                    // and fills only the keys present.
                    value = GSON.fromJson(json, new TypeToken<ImportTransCode24Q3ABConfig>(){}.getType());
                } catch (Exception e) {
                    value = InstanceCache.a(ImportTransCode24Q3ABConfig.class, mInstanceCreator).d();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "gson from json error" + json);
                    }
                    e.printStackTrace();
                }
            } else {
                value = InstanceCache.a(ImportTransCode24Q3ABConfig.class, mInstanceCreator).d();
            }

            // Gson returns null for an empty stored string; that case gets the fallback value,
            // which is not put in mCachedSettings but is still pinned below.
            if (value != null) {
                mCachedSettings.put("import_trans_code_setting_24q3", value);
            } else {
                value = InstanceCache.a(ImportTransCode24Q3ABConfig.class, mInstanceCreator).d();
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = " + "import_trans_code_setting_24q3");
                }
            }
        }

        if (value != null) {
            // Pinning includes fallback values, so a default returned once keeps being returned
            // even after updateSettings stores real JSON.
            mStickySettings.put("import_trans_code_setting_24q3", value);
        }

        return value;
    }

    private ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap<>();

    private ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap<>();

    private ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();

    private MockManager mockManager = MockManager.f;

    /**
     * It returns a new all-false ImportTransCode24Q3ABConfig for that one class and null for any
     * other class.
     */
    private InstanceCreator mInstanceCreator = new InstanceCreator() {

        @Override
        public <T> T create(Class<T> clz) {
            if (clz == ImportTransCode24Q3ABConfig.class) {
                return (T) new ImportTransCode24Q3ABConfig();
            }
            return null;
        }
    };

    private Storage mStorage;

    private ExposedManager mExposedManager;

    private IEnsure iEnsure;

    private static final Gson GSON = new Gson();

}
