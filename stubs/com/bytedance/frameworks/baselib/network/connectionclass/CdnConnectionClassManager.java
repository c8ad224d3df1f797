// Stand-in for the network SDK's CdnConnectionClassManager (com.bytedance.frameworks.baselib.network.connectionclass),
// which no registry serves: keeps a moving average of the measured CDN download bandwidth and names its class.
package com.bytedance.frameworks.baselib.network.connectionclass;

public class CdnConnectionClassManager {
    private static final CdnConnectionClassManager INSTANCE = new CdnConnectionClassManager();
    private double averageKbps = -1;

    public static CdnConnectionClassManager getInstance() {
        return INSTANCE;
    }

    /** Adds one sample: bytes read in timeInMs. */
    public synchronized void addBandwidth(long bytes, long timeInMs) {
        if (timeInMs <= 0) {
            return;
        }
        double kbps = bytes * 8.0 / timeInMs;
        averageKbps = averageKbps < 0 ? kbps : averageKbps * 0.95 + kbps * 0.05;
    }

    public synchronized ConnectionQuality getCurrentBandwidthQuality() {
        return ConnectionQuality.of(averageKbps);
    }
}
