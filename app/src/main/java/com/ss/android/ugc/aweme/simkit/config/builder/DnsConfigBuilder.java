/*
 * Fluent holder for DNS and socket settings. withBuilder registers this instance with the owning
 * SimKitConfigBuilder and returns that builder. Flags are ints rather than booleans. Extern DNS
 * and socket reuse start at 1, the idle timeout starts at 120 and the backup DNS type starts at 2.
 */
package com.ss.android.ugc.aweme.simkit.config.builder;

public class DnsConfigBuilder {
    int enableExternDNS = 1;
    int enableSocketReuse = 1;
    int enableSocketIdleTimeout = 120;
    int backupDnsType = 2;
    /**
     * These two stay 0 unless their setters are called. ownDnsHost below starts as an empty string
     * rather than null.
     */
    int mainDnsType;
    int dnsMainDelayedUseBackupTime;
    String ownDnsHost = "";
    private SimKitConfigBuilder mSimKitConfigBuilder;

    public SimKitConfigBuilder withBuilder() {
        mSimKitConfigBuilder.set(this);
        return mSimKitConfigBuilder;
    }

    public DnsConfigBuilder setBackupDnsType(int dnsType) {
        this.backupDnsType = dnsType;
        return this;
    }

    public DnsConfigBuilder setDnsMainDelayedUseBackupTime(int delayTime) {
        this.dnsMainDelayedUseBackupTime = delayTime;
        return this;
    }

    public DnsConfigBuilder setEnableExternDNS(int enable) {
        this.enableExternDNS = enable;
        return this;
    }

    public DnsConfigBuilder setEnableSocketIdleTimeout(int secondTime) {
        this.enableSocketIdleTimeout = secondTime;
        return this;
    }

    public DnsConfigBuilder setEnableSocketReuse(int enable) {
        this.enableSocketReuse = enable;
        return this;
    }

    public DnsConfigBuilder setMainDnsType(int dnsType) {
        this.mainDnsType = dnsType;
        return this;
    }

    public DnsConfigBuilder setOwnDnsHost(String host) {
        this.ownDnsHost = host;
        return this;
    }

    DnsConfigBuilder(SimKitConfigBuilder mSimKitConfigBuilder) {
        this.mSimKitConfigBuilder = mSimKitConfigBuilder;
    }
}
