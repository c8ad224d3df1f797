// Stand-in for the network SDK's CdnDeviceBandwidthSampler
// (com.bytedance.frameworks.baselib.network.connectionclass), which no registry serves: marks the
// spans in which CDN downloads are sampled for bandwidth; it counts the sampling sessions open.
package com.bytedance.frameworks.baselib.network.connectionclass;

import java.util.concurrent.atomic.AtomicInteger;

public class CdnDeviceBandwidthSampler {
    private static final CdnDeviceBandwidthSampler INSTANCE = new CdnDeviceBandwidthSampler();
    private final AtomicInteger samplingCounter = new AtomicInteger();

    public static CdnDeviceBandwidthSampler getInstance() {
        return INSTANCE;
    }

    public void startSampling() {
        samplingCounter.incrementAndGet();
    }

    public void stopSampling() {
        if (samplingCounter.decrementAndGet() < 0) {
            samplingCounter.set(0);
        }
    }
}
