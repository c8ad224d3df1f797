// Stand-in for the settings framework's settings payload (com.bytedance.news.common.settings.api):
// the app settings JSON, the user settings JSON and the token that names this version of them.
package com.bytedance.news.common.settings.api;

import org.json.JSONObject;

public class SettingsData {
    private final JSONObject appSettings;
    private final JSONObject userSettings;
    private final String token;

    public SettingsData(JSONObject appSettings, JSONObject userSettings) {
        this(appSettings, userSettings, null);
    }

    public SettingsData(JSONObject appSettings, JSONObject userSettings, String token) {
        this.appSettings = appSettings;
        this.userSettings = userSettings;
        // Without a token from the server, the content itself names the version.
        this.token = token != null ? token
                : String.valueOf(String.valueOf(appSettings).hashCode());
    }

    public JSONObject a() {
        return appSettings;
    }

    public JSONObject getJsonObject() {
        return appSettings;
    }

    public JSONObject getAppSettings() {
        return appSettings;
    }

    public JSONObject getSettingsJson() {
        return appSettings;
    }

    public JSONObject b() {
        return userSettings;
    }

    public String c() {
        return token;
    }

    public String getToken() {
        return token;
    }

    public String getId() {
        return token;
    }

    /** Whether the data came from the settings server; with no server here it never does. */
    public boolean d() {
        return false;
    }
}
