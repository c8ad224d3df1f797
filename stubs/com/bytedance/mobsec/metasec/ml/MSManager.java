// Stand-in for the device-security SDK's MSManager (com.bytedance.mobsec.metasec.ml), which no
// registry serves: one app id's manager. It keeps the ids and collect mode it is given; its licence
// is checked by the security server, which is not here, so no licence is ever verified and report()
// sends nothing.
package com.bytedance.mobsec.metasec.ml;

public final class MSManager {
    private final MSConfig config;
    private volatile String deviceId;
    private volatile String installId;
    private volatile int collectMode;

    MSManager(MSConfig config) {
        this.config = config;
        this.deviceId = config.deviceId;
    }

    public void setDeviceID(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setInstallID(String installId) {
        this.installId = installId;
    }

    public void setCollectMode(int mode) {
        this.collectMode = mode;
    }

    public void report(String scene) {
        // Reports go to the security server only under a verified licence, which none is here.
    }
}
