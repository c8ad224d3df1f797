/*
 * Optional Helios service that starts AppOps monitoring on API level 30 and above, for a sampled
 * fraction of processes. init decides once whether the service is enabled, using the sample rate
 * in the settings, and start then launches AppOpsMonitor, but only in the main process.
 */
package com.bytedance.helios.sdk.appops;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.bytedance.helios.api.HeliosService;
import com.bytedance.helios.api.config.SettingsModel;
import com.bytedance.helios.sdk.sampler.SamplerManager;
import com.bytedance.helios.sdk.utils.ProcessUtils;

import java.util.Map;

public class AppOpsService implements HeliosService {
    private boolean mEnabled = false;
    private Context mContext;

    @Override
    public void init(Application application, Map<String, Object> args) {
        // AppOps monitoring only runs on API 30+
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }

        mContext = application;

        // Settings are read from the "settings" key of args; if that key is missing, mEnabled
        // stays false and start does nothing.
        SettingsModel settingsModel = (SettingsModel) args.get("settings");
        if (settingsModel != null) {
            double sampleRatio = settingsModel.getAppOpsConfig().getSampleRate();
            // The sampling decision is made once here, so the outcome is fixed for the life of
            // this service.
            mEnabled = SamplerManager.INSTANCE.shouldSample(sampleRatio);
        }
    }

    @Override
    public void start() {
        // mEnabled is checked first, so when init returned early below API 30 and mContext is
        // still null, isMainProcess is never called.
        if (mEnabled && ProcessUtils.INSTANCE.isMainProcess(mContext)) {
            AppOpsMonitor appOpsMonitor = AppOpsMonitor.getInstance(mContext);
            if (appOpsMonitor != null) {
                appOpsMonitor.startMonitor();
            }
        }
    }

    public void stop() {

    }

    @Override
    public void onNewSettings(SettingsModel settingsModel) {

    }
}
