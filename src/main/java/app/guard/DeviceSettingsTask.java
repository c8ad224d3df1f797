package app.guard;

import com.bytedance.mobsec.metasec.core.SwitchManager;
import com.bytedance.sysoptimizer.anr.AnrManager;

public final class DeviceSettingsTask implements Runnable {
    public final String didKey;
    public final AppConfig2 config;

    @Override
    public final void run() {
        applyDeviceSettings();
    }

    public DeviceSettingsTask(AppConfig2 appConfig, String didKey) {
        this.config = appConfig;
        this.didKey = didKey;
    }

    public final void applyDeviceSettings() {
        if (config.mFetchedDidIntf == null ||
            (config.mDeviceID != null && !config.mDeviceID.isEmpty())) {

            if (config.mFetchAppSettingsByKeyIntf != null &&
                config.mCheckAppSettingsUpdatedIntf != null) {
                SwitchManager.a().a(config.mFetchAppSettingsByKeyIntf, config.mCheckAppSettingsUpdatedIntf);
            }
            if (SwitchManager.a().a(13)) {
                AnrManager.getInstance().registerListener(AnrListenerRegistry.listener.anrListener);
            }
            return;
        }

        String fetchedDeviceId = config.mFetchedDidIntf.fetchedDid();
        Object tempValue = null;
        if (fetchedDeviceId != null && !fetchedDeviceId.isEmpty()) {
            tempValue = NativeBridge2.invoke(0x4000002, 0, 0L, didKey, null);
        }

        if (fetchedDeviceId != null && !fetchedDeviceId.isEmpty() && tempValue != null) {
            config.setFetchedDid(fetchedDeviceId);
            NativeBridge2.invoke(0x200000E, 0, (Long) tempValue, fetchedDeviceId, 0);

            if (config.mFetchAppSettingsByKeyIntf != null &&
                config.mCheckAppSettingsUpdatedIntf != null) {
                SwitchManager.a().a(config.mFetchAppSettingsByKeyIntf, config.mCheckAppSettingsUpdatedIntf);
            }
            if (SwitchManager.a().a(13)) {
                AnrManager.getInstance().registerListener(AnrListenerRegistry.listener.anrListener);
            }
            return;
        }

        // Device id not available yet: try again later
        MainThread.handler.postDelayed(() -> {
            applyDeviceSettings();
        }, 500);
    }
}
