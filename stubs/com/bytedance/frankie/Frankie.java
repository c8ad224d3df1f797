// Stand-in for the Frankie patch SDK (com.bytedance.frankie), which no registry serves: keeps the
// host's config and request interval; no patch server or native patch loader exists here, so
// loading finds no patch and rescue has nothing to roll back.
package com.bytedance.frankie;

public class Frankie {
    private static final Frankie INSTANCE = new Frankie();

    private IFrankieConfig config;
    private long requestIntervalMs;
    private long lastRequestTime;

    public static Frankie getInstance() {
        return INSTANCE;
    }

    public synchronized void init(IFrankieConfig config) {
        this.config = config;
    }

    public synchronized void setRequestInterval(long intervalMs) {
        this.requestIntervalMs = intervalMs;
    }

    /** Notes the request time; with no patch server there is no patch to load. */
    public synchronized void loadRemotePatch() {
        if (config == null) return;
        long now = System.currentTimeMillis();
        if (lastRequestTime != 0 && now - lastRequestTime < requestIntervalMs) return;
        lastRequestTime = now;
    }

    /** No patch was ever applied, so there is nothing to roll back. */
    public void rescueIfNeed() {
    }
}
