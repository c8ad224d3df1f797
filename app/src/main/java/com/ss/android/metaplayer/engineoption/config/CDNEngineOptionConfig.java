/*
 * Bundles five CDN-side loader switches into one fixed value tagged as the CDN module: data
 * loader, PCDN mode, precise cache, the P2P ban and the first range size. Callers fill the nested
 * Builder with chained setters and call build, which hands all five ints to the private
 * constructor. Values are neither checked nor changed on the way, and any setter left uncalled
 * leaves 0, which per the field comment means the data loader is off by default.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

/**
 * CDN 配置项.
 */
public final class CDNEngineOptionConfig implements IEngineOptionConfig {
    /*================ fields ================*/
    /**
     * 是否启用dataLoader,默认不启用 0 关闭.
     */
    private int mEnableDataLoader;
    /**
     * PCDN模式.
     */
    private int mPCDNType;
    /**
     * 是否开启精细缓存功能.
     */
    private int mEnablePreciseCache;
    /**
     * 禁用P2P.
     */
    private int mFobidP2P;
    /**
     * 第一个range请求的大小.
     */
    private int mFirstRangeSize;

    /*================ 对外方法 ================*/
    public int getEnableDataLoader() {
        return mEnableDataLoader;
    }

    public int getEnablePreciseCache() {
        return mEnablePreciseCache;
    }

    public int getFirstRangeSize() {
        return mFirstRangeSize;
    }

    public int getFobidP2P() {
        return mFobidP2P;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        // A constant tag that identifies this config as the CDN module when it is held only as an
        // IEngineOptionConfig.
        return OptionModuleType.ModuleType_CDN;
    }

    public int getPCDNType() {
        return mPCDNType;
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order for logging.
        return "CDNEngineOptionConfig{" +
                "mEnableDataLoader=" + mEnableDataLoader +
                ", mPCDNType=" + mPCDNType +
                ", mEnablePreciseCache=" + mEnablePreciseCache +
                ", mFobidP2P=" + mFobidP2P +
                ", mFirstRangeSize=" + mFirstRangeSize +
                '}';
    }

    /*================ builder ================*/
    private CDNEngineOptionConfig(int mEnableDataLoader, int mPCDNType,
                                  int mEnablePreciseCache, int mFobidP2P, int mFirstRangeSize
    ) {
        // All five parameters are positional ints, so swapping two of them in build would still
        // compile but would silently store values in the wrong fields.
        this.mEnableDataLoader = mEnableDataLoader;
        this.mPCDNType = mPCDNType;
        this.mEnablePreciseCache = mEnablePreciseCache;
        this.mFobidP2P = mFobidP2P;
        this.mFirstRangeSize = mFirstRangeSize;
    }

    /**
     * A reusable collector with no synchronization; each build copies its current values into a
     * new config, so later setter calls do not affect configs already built.
     */
    public final static class Builder {
        private int mEnableDataLoader;
        private int mPCDNType;
        private int mEnablePreciseCache;
        private int mFobidP2P;
        private int mFirstRangeSize;

        public CDNEngineOptionConfig build() {
            return new CDNEngineOptionConfig(mEnableDataLoader, mPCDNType,
                    mEnablePreciseCache, mFobidP2P, mFirstRangeSize
            );
        }

        /**
         * Setters store the value without checks and return this for chaining; calling the same
         * setter again overwrites the earlier value.
         */
        public Builder setEnableDataLoader(int mEnableDataLoader) {
            this.mEnableDataLoader = mEnableDataLoader;
            return this;
        }

        public Builder setEnablePreciseCache(int mEnablePreciseCache) {
            this.mEnablePreciseCache = mEnablePreciseCache;
            return this;
        }

        public Builder setFirstRangeSize(int mFirstRangeSize) {
            this.mFirstRangeSize = mFirstRangeSize;
            return this;
        }

        public Builder setFobidP2P(int mFobidP2P) {
            this.mFobidP2P = mFobidP2P;
            return this;
        }

        public Builder setPCDNType(int mPCDNType) {
            this.mPCDNType = mPCDNType;
            return this;
        }
    }
}
