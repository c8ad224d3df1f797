// Stand-in for the network SDK's ConnectionClassManager (com.bytedance.frameworks.baselib.network.connectionclass),
// which no registry serves: keeps a moving average of the measured download bandwidth and names its class.
package com.bytedance.frameworks.baselib.network.connectionclass;

public class ConnectionClassManager {
    private static final ConnectionClassManager INSTANCE = new ConnectionClassManager();
    private double averageKbps = -1;

    public static ConnectionClassManager getInstance() {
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
