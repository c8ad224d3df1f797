/*
 * Times one account API request and reports its path, log id, error, trigger flags and phase
 * durations as a JSON event through AccountMonitorUtil. Monitoring turns on only in the
 * constructor, when the config switch is on and the URL path passes shouldMonitorRequest;
 * otherwise every setter is a no-op. Callers set the before-send time, then the send time, then
 * the end time, which triggers the single report, so the end time has to come last.
 */
package com.bytedance.sdk.account.impl;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

import org.json.JSONObject;

/**
 * 账号API的监控上报.
 */
public class AccountApiMonitor {
    private ApiRequest request;
    private ApiResponse response;

    private boolean enabled;
    private boolean triggerErrorHandler;
    private boolean triggerBdturing;
    private boolean triggerRetry;

    private long startTime;
    private long endTime;
    private long sendTime;
    private long beforeSendTime;

    public AccountApiMonitor(ApiRequest request, ApiResponse response) {
        this.request = request;
        this.response = response;
        // The time is read before the config check but stored only after enabled is decided,
        // because setStartTime ignores the value while monitoring is off.
        long now = System.currentTimeMillis();
        if (CommonConfigManager.getEnableNetRequestMonitor()) {
            try {
                Uri uri = Uri.parse(request.url);
                // The path is lowercased before matching, so /Passport/X and /passport/x are
                // treated alike. Any exception while parsing is logged and leaves monitoring off.
                String path = uri.getPath().toLowerCase();
                if (!TextUtils.isEmpty(path) && CommonConfigManager.shouldMonitorRequest(path)) {
                    enabled = true;
                }
            } catch (Throwable t) {
                Logger.e("AccountApiMonitor", "parse path exception", t);
            }
        }
        setStartTime(now);
    }

    private boolean isEnabled() {
        return enabled;
    }

    private void reportEvent() {
        try {
            Uri uri = Uri.parse(request.url);
            String path = uri.getPath().toLowerCase();
            JSONObject json = new JSONObject();
            json.put("path", path);
            json.put("logid", response.logId);
            json.put("error_code", response.errorCode);
            json.put("error_desc", response.errorMsg);
            json.put("trigger_error_handler", triggerErrorHandler);
            json.put("trigger_bdturing", triggerBdturing);
            json.put("trigger_retry", triggerRetry);
            // With start 1000, before-send 1010, send 1200 and end 1230, the event holds total
            // 230, call-in 10, send 190 and after-send 30. A time that was never set stays 0 and
            // skews these values.
            json.put("duration_total", endTime - startTime);
            json.put("duration_callin_beforesend", beforeSendTime - startTime);
            json.put("duration_send_request", sendTime - beforeSendTime);
            json.put("duration_aftersend_callout", endTime - sendTime);
            AccountMonitorUtil.monitorApiRequest(json);
        } catch (Throwable t) {
            Logger.e("AccountApiMonitor", "sendEvent", t);
        }
    }

    void setStartTime(long startTime) {
        if (!isEnabled()) {
            return;
        }
        this.startTime = startTime;
    }

    void setBeforeSendTime(long beforeSendTime) {
        if (!isEnabled()) {
            return;
        }
        this.beforeSendTime = beforeSendTime;
    }

    void setSendTime(long sendTime) {
        if (!isEnabled()) {
            return;
        }
        this.sendTime = sendTime;
    }

    void setEndTime(long endTime) {
        if (!isEnabled()) {
            return;
        }
        this.endTime = endTime;
        // Each call reports again, so calling it twice sends two events.
        reportEvent();
    }

    void setTriggerErrorHandler(boolean triggerErrorHandler) {
        if (!isEnabled()) {
            return;
        }
        this.triggerErrorHandler = triggerErrorHandler;
    }

    void setTriggerRetry(boolean triggerRetry) {
        if (!isEnabled()) {
            return;
        }
        this.triggerRetry = triggerRetry;
    }
}
