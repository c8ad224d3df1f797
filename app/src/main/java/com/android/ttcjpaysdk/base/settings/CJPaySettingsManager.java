package com.android.ttcjpaysdk.base.settings;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.CJPayCallBackCenter;
import com.android.ttcjpaysdk.base.CJPayHostInfo;
import com.android.ttcjpaysdk.base.CJPayPerformance;
import com.android.ttcjpaysdk.base.json.CJPayJsonParser;
import com.android.ttcjpaysdk.base.log.CJLogger;
import com.android.ttcjpaysdk.base.network.CJPayNetworkManager;
import com.android.ttcjpaysdk.base.network.ICJPayCallback;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPaySecurityLoadingService;
import com.android.ttcjpaysdk.base.service.bean.ReuseHostDomain;
import com.android.ttcjpaysdk.base.service.bean.WebViewCommonConfig;
import com.android.ttcjpaysdk.base.settings.bean.BrandPromotion;
import com.android.ttcjpaysdk.base.settings.bean.CJPayLoadingConfig;
import com.android.ttcjpaysdk.base.settings.bean.CJPayMigrateToLynxSchemas;
import com.android.ttcjpaysdk.base.settings.bean.InsuranceConfiguration;
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils;
import com.android.ttcjpaysdk.base.utils.CJPayThreadUtils;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All settings are strings in the "cj_pay_new_settings" store. The typed configs are parsed on
 * first use and cached in static fields, so saveSettings does not refresh them within the same
 * process.
 */
public class CJPaySettingsManager {
    private static CJPaySettingsManager instance;
    private static SharedPreferences preferences;
    private static BrandPromotion brandPromotion;
    private static ReuseHostDomain reuseHostDomain;
    private static WebViewCommonConfig webViewCommonConfig;
    private static CJPayLoadingConfig loadingConfig;
    private static CJPayMigrateToLynxSchemas migrateToLynxSchemas;

    public String getAbSettings() {
        String abSettings = CJPaySettingsManager.getInstance().getSetting("ab_settings");
        return abSettings;
    }


    /**
     * Runs after every successful save. It does nothing when no security loading service is
     * registered.
     */
    public static void preLoadSecurity() {
        ICJPaySecurityLoadingService securityLoadingService = (ICJPaySecurityLoadingService) CJPayServiceManager.getInstance().getIService(ICJPaySecurityLoadingService.class);
        if (securityLoadingService != null) {
            securityLoadingService.preLoad(CJPayHostInfo.applicationContext);
        }

    }

    /**
     * Opened on first use, so it can still be created once applicationContext is set. Until then
     * it stays null, and every reader falls back to "".
     */
    private SharedPreferences getSettingsPreferences() {
        if (preferences == null && CJPayHostInfo.applicationContext != null) {
            try {
                preferences = KevaSpAopHook.getSharedPreferences(CJPayHostInfo.applicationContext, "cj_pay_new_settings", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return preferences;
    }


    public String getHostDomain() {
        return getSettingsPreferences() != null ? getSettingsPreferences().getString("cjpay_host_domain", "") : "";
    }

    /**
     * Only a non-null result stays cached. After a failure the field is still null, so the next
     * call parses again.
     */
    public CJPayMigrateToLynxSchemas getMigrateToLynxSchemas() {
        if (migrateToLynxSchemas == null) {
            try {
                String schemasStr = CJPaySettingsManager.getInstance().getSetting("migrate_h5_page_to_lynx");
                migrateToLynxSchemas = CJPayJsonParser.fromJsonString(schemasStr, CJPayMigrateToLynxSchemas.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return migrateToLynxSchemas;
    }

    /**
     * vip_tag holds a JSON object. Empty or invalid text counts as not VIP.
     */
    public boolean isVip() {
        String vipTag = "";
        try {
            vipTag = getSettingsPreferences() != null ? getSettingsPreferences().getString("vip_tag", "") : "";
            JSONObject jsonObject = new JSONObject(vipTag);
            return jsonObject.optBoolean("is_vip", false);
        } catch (JSONException e) {
            return false;
        }
    }


    /**
     * Also opens the store right away when applicationContext is already set. Otherwise
     * getSettingsPreferences opens it later.
     */
    public static CJPaySettingsManager getInstance() {
        if (instance == null) {
            synchronized (CJPaySettingsManager.class) {
                if (instance == null) {
                    instance = new CJPaySettingsManager();
                    if (CJPayHostInfo.applicationContext != null) {
                        try {
                            preferences = KevaSpAopHook.getSharedPreferences(CJPayHostInfo.applicationContext, "cj_pay_new_settings", 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Parsed on every call, not cached. Invalid JSON returns the default object.
     */
    public InsuranceConfiguration getInsuranceConfiguration() {
        InsuranceConfiguration insuranceConfig = new InsuranceConfiguration();

        try {
            String abSettings = getAbSettings();
            insuranceConfig = CJPayJsonParser.fromJson(new JSONObject(abSettings).optJSONObject("ab_account_insurance"), InsuranceConfiguration.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return insuranceConfig;
    }

    public BrandPromotion getBrandPromotion() {
        // Cached even when parsing fails, so a bad value keeps the default for the life of the
        // process.
        if (brandPromotion == null) {
            brandPromotion = new BrandPromotion();
            try {
                String abSettings = getAbSettings();
                brandPromotion = CJPayJsonParser.fromJson(new JSONObject(abSettings).optJSONObject("ab_brand_promotion"), BrandPromotion.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return brandPromotion;
    }

    public ReuseHostDomain getReuseHostDomain() {
        if (reuseHostDomain == null) {
            reuseHostDomain = new ReuseHostDomain();
            try {
                reuseHostDomain = ReuseHostDomain.fromJson(CJPaySettingsManager.getInstance().getSetting("new_cjpay_host_domain"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return reuseHostDomain;
    }

    public WebViewCommonConfig getWebViewCommonConfig() {
        if (webViewCommonConfig == null) {
            webViewCommonConfig = new WebViewCommonConfig();
            try {
                webViewCommonConfig = WebViewCommonConfig.fromJson(CJPaySettingsManager.getInstance().getSetting("webview_common_config"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return webViewCommonConfig;
    }

    /**
     * After a failure the field still holds the default set below, so later calls return that
     * default without parsing again.
     */
    public CJPayLoadingConfig getLoadingConfig() {
        if (loadingConfig == null) {
            loadingConfig = new CJPayLoadingConfig();
            try {
                String abSettings = CJPaySettingsManager.getInstance().getSetting("cjpay_loading_config");
                loadingConfig = CJPayJsonParser.fromJson(new JSONObject(abSettings), CJPayLoadingConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
                return new CJPayLoadingConfig();
            }
        }
        return loadingConfig;
    }

    /**
     * A missing key and a store that is not open both yield "".
     */
    public synchronized String getSetting(String key) {
        String result = "";
        result = (getSettingsPreferences() != null ? getSettingsPreferences().getString(key, "") : "");
        return result;
    }

    private void logDiffKeys(ArrayList<String> diffKeys) {
        CJLogger.log("newcjpaysdk_settings_diff_keys_" + CJPayBasicUtils.getAppVersionCode(CJPayHostInfo.applicationContext), diffKeys.toString(), false);
    }

    /**
     * A response without data makes getJSONObject throw, which is swallowed, so nothing is
     * written. Keys absent from the response keep their stored values.
     */
    public synchronized void saveSettings(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            if (data == null) {
                return;
            }
            JSONObject settings = data.optJSONObject("settings");
            if (settings == null) {
                return;
            }
            // The raw settings object is kept under all_settings. Each top-level key is then
            // stored as its string form.
            putSetting("settings_time", data.optString("settings_time", ""));
            putSetting("all_settings", data.optString("settings"));
            Iterator<String> iterator = settings.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value = settings.opt(key);
                if (value != null) {
                    putSetting(key, value.toString());
                }
            }
        } catch (Throwable e) {
            // 需要兜住
        }
    }

    public void fetchSettings(String caller) {
        CJPayPerformance.getInstance().trace("com.android.ttcjpaysdk.base.settings");
        // The base already ends in "?", so every parameter, the first included, is appended as
        // "&key=value". Values are appended as they are.
        StringBuffer url = new StringBuffer("https://");
        url.append("settings.example/service/settings/v3/?");
        // 调用方的组件名
        appendParam(url, "caller_name", caller);
        // 设备ID
        appendParam(url, "device_id", CJPayHostInfo.did);
        // App ID
        appendParam(url, "app_id", CJPayHostInfo.aid);
        // 宿主的版本
        appendParam(url, "version_code", String.valueOf(CJPayBasicUtils.getAppVersionCode(CJPayHostInfo.applicationContext)));
        // 默认android
        appendParam(url, "device_platform", "android");
        // SDK版本
        appendParam(url, "sdk_version_code", CJPayBasicUtils.getSdkVersionCode());
        // Android版本
        try {
            appendParam(url, "os_version", String.valueOf(android.os.Build.VERSION.RELEASE));
        } catch (Exception e) {
            appendParam(url, "os_version", "0");
        }
        // os的api
        try {
            appendParam(url, "os_api", String.valueOf(android.os.Build.VERSION.SDK_INT));
        } catch (Exception e) {
            appendParam(url, "os_api", "0");
        }
        // 设备机型
        appendParam(url, "device_model", String.valueOf(android.os.Build.MODEL));
        // 设备品牌
        appendParam(url, "device_brand", android.os.Build.MANUFACTURER.toLowerCase());
        // 最后一次settings更新时间，首次为0
        String settingsTime = getSetting("settings_time");
        // settings_time is sent only when it parses to a positive long. Empty, non-numeric or
        // non-positive values send "0".
        try {
            if (!TextUtils.isEmpty(settingsTime) && Long.parseLong(settingsTime) > 0) {
                appendParam(url, "settings_time", settingsTime);
            } else {
                appendParam(url, "settings_time", "0");
            }
        } catch (Exception e) {
            appendParam(url, "settings_time", "0");
        }

        ICJPayCallback callback = new ICJPayCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // collectDiffKeys must run before saveSettings because it compares the response
                // against the values stored so far.
                CJPayThreadUtils.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject data = response.optJSONObject("data");
                            if (data == null || data.optJSONObject("settings") == null) {
                                preLoadSecurity();
                                return;
                            }
                            collectDiffKeys(response);
                            saveSettings(response);
                            // Marks that at least one response has been saved. collectDiffKeys and
                            // onFailure both read it.
                            putSetting("settings_flag", "true");
                            JSONObject params = new JSONObject();
                            // In this event "0" marks success and "1" marks failure.
                            params.put("is_successful", "0");
                            CJPayCallBackCenter.getInstance().onEvent("wallet_rd_settings_common_fetch", params);
                            preLoadSecurity();
                        } catch (Throwable e) {
                            // 需要兜住
                        }
                    }
                });
            }

            @Override
            public void onFailure(JSONObject response) {
                JSONObject params = new JSONObject();
                try {
                    // is_cache reports whether settings from an earlier fetch are stored.
                    if ("true".equals(getSetting("settings_flag"))) {
                        params.put("is_successful", "1");
                        params.put("is_cache", "1");
                    } else {
                        params.put("is_successful", "1");
                        params.put("is_cache", "0");
                    }
                } catch (Exception e) {

                }
                CJPayCallBackCenter.getInstance().onEvent("wallet_rd_settings_common_fetch", params);
            }
        };

        HashMap<String, String> header = new HashMap();
        CJPayNetworkManager.request(url.toString(), header, callback, false);
    }

    public void collectDiffKeys(JSONObject response) {
        // Skipped until the first save, so the first fetch reports no differences.
        if (!"true".equals(getSetting("settings_flag"))) {
            return;
        }
        ArrayList<String> diffKeys = new ArrayList<String>();
        try {
            JSONObject data = response.getJSONObject("data");
            if (data == null) {
                return;
            }
            JSONObject settings = data.optJSONObject("settings");
            if (settings == null) {
                return;
            }
            Iterator<String> iterator = settings.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value = settings.opt(key);
                String localValue = getSetting(key);
                // Values are compared by their string form, the same form saveSettings stores. A
                // key not stored yet is compared with "" and so counts as different.
                if (!localValue.equals(value.toString())) {
                    diffKeys.add(key);
                }
            }
        } catch (Throwable e) {
            // 需要兜住
        }
        int diffKeysSize = diffKeys.size();
        if (diffKeysSize > 0) {
            // Sorted so the reported and logged lists come out in a stable order.
            Collections.sort(diffKeys);
            reportDiff(diffKeys, diffKeysSize);
            logDiffKeys(diffKeys);
        }
    }

    private void reportDiff(ArrayList<String> diffKeys, int diffKeysSize) {
        try {
            JSONObject categoryJson = new JSONObject();
            JSONObject valueJson = new JSONObject();
            categoryJson.put("newcjpaysdk_settings_diff_keys", diffKeys.toString());
            valueJson.put("newcjpaysdk_settings_diff_count", diffKeysSize);
            CJPayCallBackCenter.getInstance().onMonitor("settings_diff_monitor", categoryJson, valueJson, new JSONObject());
        } catch (Exception e) {

        }
    }

    public synchronized void putSetting(String key, String value) {
        if (getSettingsPreferences() != null) {
            getSettingsPreferences().edit().putString(key, value).apply();
        }
    }


    private void appendParam(StringBuffer url, String key, String param) {
        if (url == null) {
            return;
        }
        url.append("&");
        url.append(key);
        url.append("=");
        url.append(param);
    }
}
