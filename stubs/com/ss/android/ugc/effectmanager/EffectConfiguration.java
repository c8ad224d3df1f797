// Stand-in for the effect manager SDK's configuration (com.ss.android.ugc.effectmanager.EffectConfiguration),
// which no registry serves: a builder that holds the values it is given.
package com.ss.android.ugc.effectmanager;

import android.content.Context;
import com.ss.android.ugc.effectmanager.common.listener.IEffectNetWorker;
import com.ss.android.ugc.effectmanager.common.listener.IJsonConverter;
import com.ss.android.ugc.effectmanager.link.model.host.Host;
import com.ss.ugc.effectplatform.EffectConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EffectConfiguration {
    private final Builder builder;

    private EffectConfiguration(Builder builder) {
        this.builder = builder;
    }

    public String getChannel() { return builder.channel; }
    public String getSdkVersion() { return builder.sdkVersion; }
    public File getEffectDir() { return builder.effectDir; }
    public Context getContext() { return builder.context; }
    public List<Host> getHosts() { return builder.hosts; }
    public IEffectNetWorker getEffectNetWorker() { return builder.effectNetWorker; }

    public static class Builder {
        String channel;
        String sdkVersion;
        String appVersion;
        String accessKey;
        String platform;
        String deviceType;
        String deviceId;
        File effectDir;
        IJsonConverter jsonConverter;
        IEffectNetWorker effectNetWorker;
        List<Host> hosts = new ArrayList<>();
        Context context;
        int retryCount;
        String region;
        String appLanguage;
        String appId;
        long effectMaxCacheSize;
        boolean unzipNewSolution;
        boolean verifySignature;
        EffectConfig.ExtraParamsBuilder extraParams;
        com.ss.android.ugc.effectmanager.effect.bridge.EffectFetcher effectFetcher;
        com.ss.ugc.effectplatform.bridge.EffectFetcher knEffectFetcher;

        public Builder channel(String value) { channel = value; return this; }
        public Builder sdkVersion(String value) { sdkVersion = value; return this; }
        public Builder appVersion(String value) { appVersion = value; return this; }
        public Builder accessKey(String value) { accessKey = value; return this; }
        public Builder platform(String value) { platform = value; return this; }
        public Builder deviceType(String value) { deviceType = value; return this; }
        public Builder deviceId(String value) { deviceId = value; return this; }
        public Builder effectDir(File value) { effectDir = value; return this; }
        public Builder JsonConverter(IJsonConverter value) { jsonConverter = value; return this; }
        public Builder effectNetWorker(IEffectNetWorker value) { effectNetWorker = value; return this; }
        public Builder hosts(List<Host> value) { hosts = value; return this; }
        public Builder context(Context value) { context = value; return this; }
        public Builder retryCount(int value) { retryCount = value; return this; }
        public Builder region(String value) { region = value; return this; }
        public Builder appLanguage(String value) { appLanguage = value; return this; }
        public Builder appID(String value) { appId = value; return this; }
        public Builder effectMaxCacheSize(long value) { effectMaxCacheSize = value; return this; }
        public Builder setUnzipNewSolution(boolean value) { unzipNewSolution = value; return this; }
        public Builder verifySignature(boolean value) { verifySignature = value; return this; }
        public Builder extraParams(EffectConfig.ExtraParamsBuilder value) { extraParams = value; return this; }

        public Builder effectFetcher(com.ss.android.ugc.effectmanager.effect.bridge.EffectFetcher value) { effectFetcher = value; return this; }
        public Builder knEffectFetcher(com.ss.ugc.effectplatform.bridge.EffectFetcher value) { knEffectFetcher = value; return this; }

        public EffectConfiguration build() {
            return new EffectConfiguration(this);
        }
    }
}
