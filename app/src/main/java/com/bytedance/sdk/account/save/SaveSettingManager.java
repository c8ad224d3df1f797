/*
 * Reads the saved-login cap from the account settings JSON under the max_cache key, falling back
 * to the default of 30 when settings are null or the key is missing, and raising negative values
 * to zero.
 */
package com.bytedance.sdk.account.save;

import com.bytedance.sdk.account.platform.api.IAccountSettingsService;
import com.bytedance.sdk.account.platform.base.AuthorizeFramework;

import org.json.JSONObject;

/**
 * 数据保存，查询最大缓存限制
 */

public class SaveSettingManager {

    public static int getMaxCache() {
        IAccountSettingsService settingsService = AuthorizeFramework.getService(IAccountSettingsService.class);
        JSONObject settings = settingsService.getSettings();
        int maxCache = SaveConstants.defaultMaxCount;
        if (settings != null) {
            // optInt also falls back to the default when the stored value can't be read as a
            // number.
            maxCache = settings.optInt(maxCacheKey, SaveConstants.defaultMaxCount);
        }
        if (maxCache < 0) {
            maxCache = 0;
        }
        return maxCache;
    }

    public static String maxCacheKey = "max_cache";
}
