// Stand-in for the network SDK's ConnectionQuality (com.bytedance.frameworks.baselib.network.connectionclass),
// which no registry serves: bandwidth classes, from measured kbps.
package com.bytedance.frameworks.baselib.network.connectionclass;

public enum ConnectionQuality {
    POOR, MODERATE, GOOD, EXCELLENT, UNKNOWN;

    static ConnectionQuality of(double kbps) {
        if (kbps < 0) {
            return UNKNOWN;
        }
        if (kbps < 150) {
            return POOR;
        }
        if (kbps < 550) {
            return MODERATE;
        }
        if (kbps < 2000) {
            return GOOD;
        }
        return EXCELLENT;
    }
}
