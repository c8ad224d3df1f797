package com.bytedance.news.common.settings.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.news.common.settings.api.SettingsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The last settings data of each settings id, kept in SharedPreferences.
 */
public class LocalCache {
    private static volatile LocalCache instance;
    private final SharedPreferences prefs;
    private final Context context;

    private LocalCache(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("__local_settings_data.sp", Context.MODE_PRIVATE);
    }

    public static LocalCache a(Context context) {
        if (instance == null) {
            synchronized (LocalCache.class) {
                if (instance == null) {
                    instance = new LocalCache(context);
                }
            }
        }
        return instance;
    }

    public static LocalCache getInstance(Context context) {
        return a(context);
    }

    public SettingsData getLocalSettingsData(String id) {
        return a(id);
    }

    public SettingsData getSettingsData(String id) {
        return a(id);
    }

    /** The settings data last saved under this id, or null. */
    public SettingsData a(String id) {
        String app = prefs.getString("app_settings_" + id, null);
        if (app == null) {
            return null;
        }
        try {
            String user = prefs.getString("user_settings_" + id, null);
            return new SettingsData(new JSONObject(app), user == null ? null : new JSONObject(user),
                    prefs.getString("token_" + id, null));
        } catch (JSONException e) {
            return null;
        }
    }

    public void a(SettingsData data, String id) {
        prefs.edit()
                .putString("app_settings_" + id, String.valueOf(data.a()))
                .putString("user_settings_" + id, data.b() == null ? null : data.b().toString())
                .putString("token_" + id, data.c())
                .apply();
        MetaInfo.a(context).setLatestToken(id, data.c());
    }
}
