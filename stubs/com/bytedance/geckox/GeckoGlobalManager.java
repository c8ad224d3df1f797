// Stand-in for the Gecko SDK's GeckoGlobalManager (com.bytedance.geckox), which no registry serves:
// holds the global config, each access key's root folder and custom check params, the device id,
// and the global update listeners. There is no update server here, so f() (start) checks nothing.
package com.bytedance.geckox;

import com.bytedance.geckox.listener.GeckoUpdateListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GeckoGlobalManager {
    private static final GeckoGlobalManager INSTANCE = new GeckoGlobalManager();
    private static final List<GeckoUpdateListener> LISTENERS = new CopyOnWriteArrayList<>();

    private final Map<String, String> accessKeyDirs = new ConcurrentHashMap<>();
    private final Map<String, Map<String, ?>> customParams = new ConcurrentHashMap<>();
    private volatile Object globalConfig;
    private volatile String deviceId;
    private volatile boolean started;

    public static GeckoGlobalManager a() {
        return INSTANCE;
    }

    public static GeckoGlobalManager getInstance() {
        return INSTANCE;
    }

    /** Adds a listener told of every access key's updates. */
    public static void a(GeckoUpdateListener listener) {
        LISTENERS.add(listener);
    }

    public static List<GeckoUpdateListener> getGlobalListeners() {
        return LISTENERS;
    }

    /** The root folder of an access key's packages. */
    public void a(String accessKey, String rootDir) {
        accessKeyDirs.put(accessKey, rootDir);
    }

    /** Custom values sent with an access key's update checks. */
    public void a(String accessKey, Map<String, ?> params) {
        customParams.put(accessKey, params);
    }

    public void a(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The global config (GeckoGlobalConfig). */
    public void a(Object globalConfig) {
        this.globalConfig = globalConfig;
    }

    public void f() {
        started = true;
    }

    public Map<String, String> getAccessKeyDirs() {
        return accessKeyDirs;
    }

    public Map<String, Map<String, ?>> getCustomParams() {
        return customParams;
    }

    public Object getGlobalConfigObject() {
        return globalConfig;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isStarted() {
        return started;
    }
}
