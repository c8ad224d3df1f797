// Stand-in for the device-register SDK's DeviceRegisterManager (com.ss.android.deviceregister), which needs the
// maker's register server: no server answers here, so the ids stay unset and a requested update tells the
// listeners it failed. Listeners and the storage / permission switches are kept as the app sets them.
package com.ss.android.deviceregister;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeviceRegisterManager {
    public interface OnDeviceConfigUpdateListener {
        void onDidLoadLocally(boolean success);

        void onDeviceRegistrationInfoChanged(String did, String iid);

        void onRemoteConfigUpdate(boolean success, boolean noPreviousDid);
    }

    private static final List<OnDeviceConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile String deviceId;
    private static volatile String installId;
    private static volatile String clientUdid;
    private static volatile boolean checkPermission;
    private static volatile boolean needSharedStorage;
    private static volatile boolean deleteSharedStorage;

    private DeviceRegisterManager() {
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getInstallId() {
        return installId;
    }

    public static String getClientUdid() {
        return clientUdid;
    }

    public static void addOnDeviceConfigUpdateListener(OnDeviceConfigUpdateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void checkPermissionBeforeCallSensitiveApi(boolean check) {
        checkPermission = check;
    }

    public static void setSharedStorageConfig(boolean need, boolean delete) {
        needSharedStorage = need;
        deleteSharedStorage = delete;
    }

    public static void updateDidAndIid() {
        for (OnDeviceConfigUpdateListener listener : listeners) {
            listener.onRemoteConfigUpdate(false, deviceId == null);
        }
    }
}
