/*
 * Holds the remote on/off switch, the limit on concurrent tasks and the polling interval for
 * QR-code authorization. Defaults are enabled, one task and 1000 ms.
 */
package com.bytedance.sdk.open.tiktok;

import com.bytedance.sdk.open.aweme.commonbase.settings.OpenSettingsManager;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.google.gson.annotations.SerializedName;

public class QRCodeConfigSettings {
    //扫码授权能力是否开放
    @SerializedName("open")
    public int enabled = 1;
    //同时存在的最大任务数
    @SerializedName("max_task_count")
    public int maxTaskCount = 1;
    //轮询间隔，单位毫秒
    @SerializedName("polling_interval")
    public long pollingInterval = 1000;

    /**
     * Reads the qrcode_auth_config settings entry on every call; a null entry or any exception
     * yields a fresh object with the defaults, so callers never receive null.
     */
    public static QRCodeConfigSettings loadConfig() {
        try {
            QRCodeConfigSettings config = OpenSettingsManager.inst().getValueSafely("qrcode_auth_config", QRCodeConfigSettings.class);
            if (config != null) {
                return config;
            }
        } catch (Exception e) {
            LogUtils.e("QRCodeConfigSettings", e);
        }
        return new QRCodeConfigSettings();
    }
}
