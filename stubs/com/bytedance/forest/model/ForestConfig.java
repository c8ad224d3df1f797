// Stand-in for the Forest resource loader's ForestConfig (com.bytedance.forest.model), which no registry
// serves: the Gecko host and default GeckoConfig, and two switches (a: memory cache, b: Gecko CDN fallback).
package com.bytedance.forest.model;

public class ForestConfig {
    private final String host;
    private final GeckoConfig geckoConfig;
    private boolean enableMemoryCache;
    private boolean enableCdnFallback;

    public ForestConfig(String host, GeckoConfig geckoConfig) {
        this.host = host;
        this.geckoConfig = geckoConfig;
    }

    public void a(boolean enableMemoryCache) {
        this.enableMemoryCache = enableMemoryCache;
    }

    public void b(boolean enableCdnFallback) {
        this.enableCdnFallback = enableCdnFallback;
    }

    public String getHost() { return host; }
    public GeckoConfig getGeckoConfig() { return geckoConfig; }
    public boolean getEnableMemoryCache() { return enableMemoryCache; }
    public boolean getEnableCdnFallback() { return enableCdnFallback; }
}
