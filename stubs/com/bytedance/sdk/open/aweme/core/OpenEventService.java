// Stands in for the Douyin open SDK's event hook (not served by any registry): the host reports the
// SDK's events through it.
package com.bytedance.sdk.open.aweme.core;

import org.json.JSONObject;

public interface OpenEventService {
    void sendEventV3(String eventName, JSONObject params);
}
