// Stand-in for the network SDK's ThreadPoolConfig (com.bytedance.frameworks.baselib.network.dispatcher),
// which no registry serves: core and max sizes of the download thread pool.
package com.bytedance.frameworks.baselib.network.dispatcher;

public class ThreadPoolConfig {
    private final int coreDownloadThreadSize;
    private final int maxDownloadThreadSize;

    private ThreadPoolConfig(int core, int max) {
        this.coreDownloadThreadSize = core;
        this.maxDownloadThreadSize = max;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getCoreDownloadThreadSize() { return coreDownloadThreadSize; }
    public int getMaxDownloadThreadSize() { return maxDownloadThreadSize; }

    public static class Builder {
        private int core = 4;
        private int max = 4;

        public Builder setDownloadThreadSize(int core, int max) {
            this.core = core;
            this.max = max;
            return this;
        }

        public ThreadPoolConfig build() {
            return new ThreadPoolConfig(core, max);
        }
    }
}
