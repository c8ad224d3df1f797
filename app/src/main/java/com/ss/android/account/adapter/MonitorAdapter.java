/*
 * Connects the account SDK's IMonitor callbacks to the app's logging and device-registration
 * libraries, forwarding each call directly with no state of its own.
 */
package com.ss.android.account.adapter;

import com.bytedance.sdk.account.utils.IMonitor;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.deviceregister.DeviceRegisterManager;

import org.json.JSONObject;

public class MonitorAdapter implements IMonitor {

    @Override
    public void setAppLogInfo(long userId, String userInfo) {
        // The userInfo string is stored as the AppLog session key, not as profile data.
        AppLog.setUserId(userId);
        //session key
        AppLog.setSessionKey(userInfo);
    }

    @Override
    public String getDeviceId() {
        return DeviceRegisterManager.getDeviceId();
    }

    @Override
    public String getInstallId() {
        return AppLog.getInstallId();
    }

    @Override
    public void onEvent(String tag, JSONObject params) {
        AppLogNewUtils.onEventV3(tag, params);
    }

}
