package com.bytedance.sdk.bridge.auth.privilege;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.bridge.BridgeConfig;
import com.bytedance.sdk.bridge.BridgeManager;
import com.bytedance.sdk.bridge.Logger;
import com.bytedance.sdk.bridge.auth.model.AuthRule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the JS bridge auth info that JsBridgeRequestAuthTask fetches: privilege groups of bridge
 * names, per-domain rules, the url check flag and a trusted url prefix. The info is a JSON object
 * {"url_check": bool, "trusted_url_prefix": str, "groups": {privilege: [bridge]}, "rules":
 * {domain: [{"pattern", "group", "included", "excluded"}]}}; the last one applied is kept in the
 * configured context's preferences and read again on the next start.
 */
public class JsBridgeAuthManager {

    private static final String TAG = "JsBridgeAuthManager";
    private static final String PREFS = "bridge_auth";
    private static final String KEY_AUTH_INFO = "auth_info";

    private volatile Map<String, List<String>> authGroups = Collections.emptyMap();
    private volatile Map<String, List<AuthRule>> authRules = Collections.emptyMap();
    private volatile boolean urlCheckEnabled;
    private volatile String trustedUrlPrefix = "";

    private static class SingletonHolder {
        static final JsBridgeAuthManager instance = new JsBridgeAuthManager();
    }

    public static JsBridgeAuthManager getInstance() {
        return SingletonHolder.instance;
    }

    private JsBridgeAuthManager() {
        Context context = getContext();
        if (context != null) {
            applyAuthInfo(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_AUTH_INFO, ""));
        }
    }

    private static Context getContext() {
        BridgeConfig config = BridgeManager.INSTANCE.getConfig();
        return config == null ? null : config.getContext();
    }

    public Map<String, List<String>> getAuthGroups() {
        return authGroups;
    }

    public Map<String, List<AuthRule>> getAuthRules() {
        return authRules;
    }

    public boolean isUrlCheckEnabled() {
        return urlCheckEnabled;
    }

    public String getTrustedUrlPrefix() {
        return trustedUrlPrefix;
    }

    public boolean isAuthEnabled() {
        BridgeConfig config = BridgeManager.INSTANCE.getConfig();
        return config != null && config.isAuthEnabled();
    }

    /** Replaces the held info with the one given; empty or broken info clears it. */
    public void applyAuthInfo(String authInfo) {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        Map<String, List<AuthRule>> rules = new LinkedHashMap<>();
        boolean urlCheck = false;
        String prefix = "";
        if (!TextUtils.isEmpty(authInfo)) {
            try {
                JSONObject info = new JSONObject(authInfo);
                urlCheck = info.optBoolean("url_check");
                prefix = info.optString("trusted_url_prefix");
                JSONObject groupsJson = info.optJSONObject("groups");
                if (groupsJson != null) {
                    for (Iterator<String> it = groupsJson.keys(); it.hasNext(); ) {
                        String privilege = it.next();
                        groups.put(privilege, toList(groupsJson.optJSONArray(privilege)));
                    }
                }
                JSONObject rulesJson = info.optJSONObject("rules");
                if (rulesJson != null) {
                    for (Iterator<String> it = rulesJson.keys(); it.hasNext(); ) {
                        String domain = it.next();
                        JSONArray domainRules = rulesJson.optJSONArray(domain);
                        List<AuthRule> list = new ArrayList<>();
                        for (int i = 0; domainRules != null && i < domainRules.length(); i++) {
                            JSONObject rule = domainRules.optJSONObject(i);
                            if (rule != null) {
                                list.add(new AuthRule(rule.optString("pattern"), rule.optString("group"),
                                        toList(rule.optJSONArray("included")), toList(rule.optJSONArray("excluded"))));
                            }
                        }
                        rules.put(domain, list);
                    }
                }
            } catch (JSONException e) {
                Logger.INSTANCE.logError(TAG, "auth info is no JSON object: " + e.getMessage());
                groups.clear();
                rules.clear();
                urlCheck = false;
                prefix = "";
            }
        }
        authGroups = groups;
        authRules = rules;
        urlCheckEnabled = urlCheck;
        trustedUrlPrefix = prefix;
    }

    /** Keeps the info for the next start, when a context is configured. */
    public void saveAuthInfo(String authInfo) {
        Context context = getContext();
        if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_AUTH_INFO, authInfo).apply();
        }
    }

    private static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
