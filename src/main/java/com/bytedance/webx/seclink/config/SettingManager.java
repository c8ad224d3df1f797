/*
 * Keeps the set of URL schemes used by the seclink code. It chooses among schemes fetched from a
 * remote settings service, schemes cached in shared preferences at startup, and a built-in
 * http/https fallback. Each getSchemes call first checks whether a refresh is due; the refresh
 * runs on the seclink task executor, and its reply is persisted and swapped in as the remote set.
 * A synchronized updating flag keeps one request in flight at a time, and a failed request is
 * retried twice before it counts as a failure. Three counted failures stop all further requests in
 * the process.
 */
package com.bytedance.webx.seclink.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.bytedance.webx.seclink.SecLinkFacade;
import com.bytedance.webx.seclink.util.Log;
import com.bytedance.webx.seclink.util.SecLinkTaskExecutor;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingManager {
    private  static volatile SettingManager instance;

    public synchronized void setUpdating(boolean updating) {
        this.updating = updating;
    }

    private boolean updating;
    /**
     * Time of the last successful fetch. It starts at 0, so the first refreshIfNeeded call in a
     * process always finds the period elapsed.
     */
    public long lastUpdateTime;
    /**
     * Filled only in the constructor from the persisted reply and never touched afterwards, so
     * newer fetches reach callers only through remoteSchemes.
     */
    private Set<String> cachedSchemes = Collections.synchronizedSet(new HashSet<String>());
    // 默认的scheme，远程配置和本地cache都为空时使用
    private Set<String> fallbackSchemes;
    // 远程配置的scheme
    public Set<String> remoteSchemes = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Refresh interval in milliseconds, taken from the config's period field, which is given in
     * seconds; it is 0 when the field is absent.
     */
    public long periodMillis;
    public static AtomicInteger consecutiveFailures = new AtomicInteger(0);
    public int retryCount;
    public static final String[] defaultSchemes = {"http", "https"};
    public SharedPreferences prefs;
    /**
     * Bound to the main looper, so delayed retries run on the main thread rather than on the
     * executor thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    private synchronized boolean isUpdating() {
        return updating;
    }


    /**
     * Enforces a floor: any period under 5 minutes, including the 0 from a missing field, becomes
     * 15 minutes. For example, a period of 120 s gives 120000 ms, which is below 300000, so 900000
     * is returned; a period of 600 s gives 600000, which is returned as is.
     */
    public long getUpdatePeriod() {
        if (periodMillis < 300000L) {
            return 900000L;
        }
        return periodMillis;
    }

    public static SettingManager getInstance() {
        if(instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    // 外部调用这个方法获取scheme；内部会自动触发setting更新机制
    public Set<String> getSchemes() {
        // This call only starts a background fetch and does not wait for it, so new remote schemes
        // show up on a later call.
        refreshIfNeeded();
        // Precedence is remote, then cached, then fallback, and an empty set counts as absent. The
        // field itself is returned, not a copy.
        if (remoteSchemes != null && remoteSchemes.size() > 0) {
            return remoteSchemes;
        }

        if (cachedSchemes != null && cachedSchemes.size() > 0) {
            return cachedSchemes;
        }

        return fallbackSchemes;
    }

    public void refreshIfNeeded() {
        if (isUpdating()) {
            return;
        }
        // 连续3次请求失败后阻断请求
        // 下次冷启动，计数器复位
        if (consecutiveFailures.get() >= 3) {
            return;
        }
        if (System.currentTimeMillis() - lastUpdateTime > getUpdatePeriod()) {
            Log.debug("SettingManager", "trigger setting update by updateSettingInNeed");
            requestUpdate();
        }
    }

    private SettingManager() {
        updating = false;
        fallbackSchemes = new HashSet<>();
        for (int i = 0; i < defaultSchemes.length; i++) {
            fallbackSchemes.add(defaultSchemes[i]);
        }
        loadCachedSettings();
    }

    // 用本地缓存的配置进行初始化
    private void loadCachedSettings() {
        try {
            Context context = SecLinkFacade.getContext();
            if (context == null) {
                return;
            }

            prefs = KevaSpAopHook.getSharedPreferences(context, "seclink_config", Context.MODE_PRIVATE);
            String rawConfig = prefs.getString("setting_config", "");
            if (TextUtils.isEmpty(rawConfig)) {
                return;
            }
            JSONObject rawSeclinkConfig = parseSettings(rawConfig);
            // The period is set before the scheme check, so a cached config that has a period but
            // no scheme array still sets the interval.
            periodMillis = rawSeclinkConfig != null ? rawSeclinkConfig.optLong("period", 0) * 1000 : 0l;
            if (rawSeclinkConfig == null) {
                return;
            }
            JSONArray rawSchemes = rawSeclinkConfig.optJSONArray("scheme");
            if (rawSchemes == null) {
                return;
            }
            for (int i = 0; i < rawSchemes.length(); ++i) {
                cachedSchemes.add(rawSchemes.getString(i));
            }
            // 补全默认的scheme
            for (int i = 0; i < defaultSchemes.length; i++) {
                if (!cachedSchemes.contains(defaultSchemes[i])) {
                    cachedSchemes.add(defaultSchemes[i]);
                }
            }

        } catch (Exception e) {
            // A malformed cached string is swallowed here so construction still completes, keeping
            // the defaults and any schemes added before the error.
            e.printStackTrace();
        }
    }

    private void requestUpdate() {
        // The flag is set before the config check so that concurrent callers back off; the early
        // return below must clear it again, or no refresh would ever run.
        setUpdating(true);
        AppSecConfig sdkConfig = SecLinkFacade.getAppSecConfig();
        if (sdkConfig == null) {
            setUpdating(false);
            return;
        }

        String baseUrl = TextUtils.isEmpty(sdkConfig.getSettingHost()) ? "https://settings.example/" : sdkConfig.getSettingHost();
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        Map<String, String> params = new HashMap<>();
        params.put("aid", sdkConfig.getAid());
        params.put("caller_name", "seclink_sdk");
        params.put("device_platform", "android");
        SettingUpdateTask task = new SettingUpdateTask(baseUrl, "service/settings/v3/", params);
        SecLinkTaskExecutor.getInstance().execute(task);
    }

    private class SettingUpdateTask implements Runnable {
        private final String baseUrl;
        private final String path;
        private final Map<String, String> params;

        public SettingUpdateTask(String baseUrl, String path, Map<String, String> params) {
            this.baseUrl = baseUrl;
            this.path = path;
            this.params = params;
        }
        @Override
        public void run() {
            try {
                if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(path)) {
                    return;
                }

                // This is a blocking request on the executor thread, and any exception from it or
                // from parsing the reply is handled below as a failed attempt.
                final String doGet = RetrofitUtils.b(baseUrl)
                        .a(INetworkApi.class)
                        .doGet(true, -1, path, params, null, null)
                        .execute().e();
                // Success depends only on the top-level message field, matched case-insensitively.
                // A success reply without seclink_config still resets the counters and the update
                // time.
                if ("success".equalsIgnoreCase(new JSONObject(doGet).optString("message"))) {
                    onUpdateSuccess(doGet);
                } else {
                    onUpdateFailed();
                }
                Log.debug("SettingUpdateTask", "update setting response:" + doGet);
            } catch (Exception e) {
                e.printStackTrace();
                onUpdateFailed();
            }
        }

        private void onUpdateSuccess(final String settings) {
            // The busy flag, both counters and the timestamp are updated before saving, so the
            // next refresh waits a full period even if the reply's config is unusable.
            setUpdating(false);
            consecutiveFailures.getAndSet(0);
            retryCount = 0;
            lastUpdateTime = System.currentTimeMillis();
            saveSettings(settings);
        }
        private void saveSettings(String settings) {
            if (TextUtils.isEmpty(settings)) {
                return;
            }

            try {
                // 写到本地缓存
                if (prefs != null) {
                    // The whole raw reply is stored, so the next process start parses it again in
                    // loadCachedSettings; when prefs is null, this step is skipped.
                    prefs.edit().putString("setting_config", settings).apply();
                }
                JSONObject rawSeclinkConfig = parseSettings(settings);
                if (rawSeclinkConfig == null) {
                    return;
                }
                // 从config里面面获取period和scheme数组
                periodMillis = rawSeclinkConfig.optLong("period", 0) * 1000;

                JSONArray rawSchemes = rawSeclinkConfig.optJSONArray("scheme");
                if (rawSchemes == null) {
                    return;
                }
                Set<String> freshSchemes = Collections.synchronizedSet(new HashSet<String>());
                for (int i = 0; i < rawSchemes.length(); ++i) {
                    // Entries go into a new set that replaces the old one, so schemes from earlier
                    // fetches in this process do not remain.
                    freshSchemes.add(rawSchemes.getString(i));
                }
                // 补全默认的scheme
                for (int i = 0; i < defaultSchemes.length; i++) {
                    if (!freshSchemes.contains(defaultSchemes[i])) {
                        freshSchemes.add(defaultSchemes[i]);
                    }
                }
                // The set is swapped in a single assignment, so readers see either the old set or
                // the complete new one.
                remoteSchemes = freshSchemes;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void onUpdateFailed() {
            Log.debug("SettingUpdateTask", "update setting response:onFail");
            setUpdating(false);

            // Worked sequence: attempts 1 and 2 fail and schedule retries, leaving retryCount at 1
            // and then 2. Attempt 3 then fails, resets retryCount and counts one failure, so three
            // counted failures take nine attempts.
            if (mainHandler != null && retryCount < 2) { // 失败重试
                retryCount++;
                // The retry goes through refreshIfNeeded, so the failure limit and period checks
                // apply. Because lastUpdateTime is unchanged on failure, an elapsed period stays
                // elapsed.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 注意：会走updating的判定，可能不会重试
                        refreshIfNeeded();
                    }
                }, 500);
            } else { // 不重试的情况下才算作一次失败
                retryCount = 0;
                int currentFailCount = consecutiveFailures.incrementAndGet();
                Log.debug("SettingUpdateTask", "update setting failed failCount=" + currentFailCount);
            }
        }

    }

    /**
     * Walks data.settings.seclink_config and returns null if any level is missing or is not an
     * object. Input that is not a JSON object throws JSONException instead.
     */
    public JSONObject parseSettings(String settings) throws JSONException {
        JSONObject rawJson = new JSONObject(settings);
        JSONObject rawData = rawJson.optJSONObject("data");
        if (rawData == null) {
            return null;
        }
        JSONObject rawConfigData = rawData.optJSONObject("settings");
        if (rawConfigData == null) {
            return null;
        }
        JSONObject rawSeclinkConfig = rawConfigData.optJSONObject("seclink_config");
        if (rawSeclinkConfig == null) {
            return null;
        }
        return rawSeclinkConfig;
    }
}
