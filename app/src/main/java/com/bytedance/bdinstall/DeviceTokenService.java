package com.bytedance.bdinstall;

import java.util.Map;

/**
 * Gives the device-token headers that install requests carry.
 */
public interface DeviceTokenService {
    Map<String, String> getTokenHeaders();
}
