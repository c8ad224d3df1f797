/*
 * Builds the request header map for a device token service from a token that subclasses supply,
 * and sends an empty string when the token is null.
 */
package com.bytedance.bdinstall;

import java.util.HashMap;
import java.util.Map;

abstract class AbsDeviceTokenService implements DeviceTokenService {
    @Override
    public Map<String, String> getTokenHeaders() {
        String deviceToken = getDeviceToken();
        Map<String, String> r = new HashMap<>();
        r.put("x-tt-dt", deviceToken == null ? "" : deviceToken);
        return r;
    }

    protected abstract String getDeviceToken();
}
