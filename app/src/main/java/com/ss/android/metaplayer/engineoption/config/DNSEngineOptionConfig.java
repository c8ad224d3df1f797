/*
 * Holds four DNS settings in one fixed value tagged as the DNS module: the cache switch, the
 * hijack check switch, and the resolve types for the main and backup domain retries. Callers set
 * values on the nested Builder and call build, which passes them in order to the private
 * constructor. The built instance only exposes getters. No value is checked, and an unset field
 * stays 0, which per the field comments means the cache or the hijack check is off.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

/**
 * DNSEngine 配置项.
 */
public final class DNSEngineOptionConfig implements IEngineOptionConfig {
    /*================ fields ================*/
    /**
     * 是否使用 dns cache 0 关闭，1 打开.
     */
    private int mUseDNSCache;
    /**
     * 是否检测 DNS 劫持 0 关闭，1 打开.
     */
    private int mCheckHiJack;
    /**
     * 兜底重试主域名dns解析类型.
     */
    private int mHiJackRetryMainDNSType;
    /**
     * 兜底重试备域名dns解析类型.
     */
    private int mHiJackRetryBackupDNSType;

    /*================ 对外方法 ================*/
    public int getCheckHiJack() {
        return mCheckHiJack;
    }

    public int getHiJackRetryBackupDNSType() {
        return mHiJackRetryBackupDNSType;
    }

    public int getHiJackRetryMainDNSType() {
        return mHiJackRetryMainDNSType;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        // A constant tag that identifies this config as the DNS module when it is seen only
        // through IEngineOptionConfig.
        return OptionModuleType.ModuleType_DNS;
    }

    public int getUseDNSCache() {
        return mUseDNSCache;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order for logging.
        return "DNSEngineOptionConfig{" +
                "mUseDNSCache=" + mUseDNSCache +
                ", mCheckHiJack=" + mCheckHiJack +
                ", mHiJackRetryMainDNSType=" + mHiJackRetryMainDNSType +
                ", mHiJackRetryBackupDNSType=" + mHiJackRetryBackupDNSType +
                '}';
    }

    /*================ builder ================*/
    private DNSEngineOptionConfig(int mUseDNSCache, int mCheckHiJack,
                                  int mHiJackRetryMainDNSType, int mHiJackRetryBackupDNSType) {
        // The two retry types are adjacent int parameters, so swapping them in build would compile
        // but would exchange the main and backup settings.
        this.mUseDNSCache = mUseDNSCache;
        this.mCheckHiJack = mCheckHiJack;
        this.mHiJackRetryMainDNSType = mHiJackRetryMainDNSType;
        this.mHiJackRetryBackupDNSType = mHiJackRetryBackupDNSType;
    }

    /**
     * A reusable collector with no synchronization; each build copies its current values, so later
     * setter calls do not change configs built earlier.
     */
    public final static class Builder {
        private int mUseDNSCache;
        private int mCheckHiJack;
        private int mHiJackRetryMainDNSType;
        private int mHiJackRetryBackupDNSType;

        public DNSEngineOptionConfig build() {
            return new DNSEngineOptionConfig(mUseDNSCache, mCheckHiJack, mHiJackRetryMainDNSType,
                    mHiJackRetryBackupDNSType
            );
        }

        /**
         * Stores the flag without checking it is 0 or 1 and returns this for chaining.
         */
        public Builder setCheckHiJack(int mCheckHiJack) {
            this.mCheckHiJack = mCheckHiJack;
            return this;
        }

        public Builder setHiJackRetryBackupDNSType(int mHiJackRetryBackupDNSType) {
            this.mHiJackRetryBackupDNSType = mHiJackRetryBackupDNSType;
            return this;
        }

        public Builder setHiJackRetryMainDNSType(int mHiJackRetryMainDNSType) {
            this.mHiJackRetryMainDNSType = mHiJackRetryMainDNSType;
            return this;
        }

        public Builder setUseDNSCache(int mUseDNSCache) {
            this.mUseDNSCache = mUseDNSCache;
            return this;
        }
    }
}
