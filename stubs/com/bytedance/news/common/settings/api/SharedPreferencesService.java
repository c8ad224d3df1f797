// Stand-in for the settings framework's SharedPreferencesService (com.bytedance.news.common.settings.api),
// which no registry serves: the app may supply the SharedPreferences a settings store reads and writes;
// a null answer means the framework's own preferences.
package com.bytedance.news.common.settings.api;

import android.content.Context;
import android.content.SharedPreferences;

public interface SharedPreferencesService {
    SharedPreferences a(Context context, String name, int mode, boolean isAppSettings);
}
