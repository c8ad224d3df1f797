// Stand-in for the account SDK's settings service (com.bytedance.sdk.account.platform.api, sign-in service), which
// no registry serves: the account settings the server sent, as one JSON object (null when there are none).
package com.bytedance.sdk.account.platform.api;

import org.json.JSONObject;

public interface IAccountSettingsService {
    JSONObject getSettings();
}
