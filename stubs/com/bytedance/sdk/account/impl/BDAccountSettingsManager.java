// Stand-in for the account SDK's settings manager (com.bytedance.sdk.account.impl, sign-in service), which no
// registry serves: it would hold the account settings the server sends; with no account server there are none,
// so getSettings answers null and every reader keeps its defaults.
package com.bytedance.sdk.account.impl;

import android.content.Context;
import com.bytedance.sdk.account.platform.api.IAccountSettingsService;
import org.json.JSONObject;

public final class BDAccountSettingsManager implements IAccountSettingsService {
    private static final BDAccountSettingsManager INSTANCE = new BDAccountSettingsManager();

    private BDAccountSettingsManager() {
    }

    public static IAccountSettingsService getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public JSONObject getSettings() {
        return null;
    }
}
