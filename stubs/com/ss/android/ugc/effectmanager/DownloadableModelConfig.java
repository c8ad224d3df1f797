// Stand-in for the effect manager SDK's algorithm model download settings
// (com.ss.android.ugc.effectmanager.DownloadableModelConfig), which no registry serves: a builder that
// holds the values it is given.
package com.ss.android.ugc.effectmanager;

import android.content.res.AssetManager;
import com.ss.android.ugc.effectmanager.common.listener.IEffectNetWorker;
import com.ss.android.ugc.effectmanager.common.listener.IJsonConverter;
import com.ss.android.ugc.effectmanager.common.listener.IMonitorService;
import com.ss.android.ugc.effectmanager.link.model.host.Host;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class DownloadableModelConfig {
    public enum ModelFileEnv { TEST, ONLINE }

    private final Builder builder;

    private DownloadableModelConfig(Builder builder) {
        this.builder = builder;
    }

    public String getWorkspace() { return builder.workspace; }
    public String getSdkVersion() { return builder.sdkVersion; }
    public ModelFileEnv getModelFileEnv() { return builder.modelFileEnv; }
    public FetchModelType getModelType() { return builder.modelType; }
    public List<Host> getHosts() { return builder.hosts; }
    public Executor getExecutor() { return builder.executor; }
    public DownloadableModelSupport.EventListener getEventListener() { return builder.eventListener; }
    public IMonitorService getMonitorService() { return builder.monitorService; }

    public static class Builder {
        String accessKey;
        ModelFileEnv modelFileEnv = ModelFileEnv.ONLINE;
        FetchModelType modelType = FetchModelType.ORIGIN;
        String appId;
        String deviceType;
        List<Host> hosts = new ArrayList<>();
        String sdkVersion;
        boolean ignoreModelLruVersion;
        String workspace;
        IEffectNetWorker effectNetWorker;
        EffectConfiguration effectConfiguration;
        AssetManager assetManager;
        IJsonConverter jsonConverter;
        Executor executor;
        DownloadableModelSupport.EventListener eventListener;
        IMonitorService monitorService;

        public Builder setAccessKey(String value) { accessKey = value; return this; }
        public Builder setModelFileEnv(ModelFileEnv value) { modelFileEnv = value; return this; }
        public Builder setModelType(FetchModelType value) { modelType = value; return this; }
        public Builder setAppId(String value) { appId = value; return this; }
        public Builder setDeviceType(String value) { deviceType = value; return this; }
        public Builder setHosts(List<Host> value) { hosts = value; return this; }
        public Builder setSdkVersion(String value) { sdkVersion = value; return this; }
        public Builder ignoreModelLruVersion(boolean value) { ignoreModelLruVersion = value; return this; }
        public Builder setWorkspace(String value) { workspace = value; return this; }
        public Builder setEffectNetWorker(IEffectNetWorker value) { effectNetWorker = value; return this; }
        public Builder setEffectConfiguration(EffectConfiguration value) { effectConfiguration = value; return this; }
        public Builder setAssetManager(AssetManager value) { assetManager = value; return this; }
        public Builder setJsonConverter(IJsonConverter value) { jsonConverter = value; return this; }
        public Builder setExecutor(Executor value) { executor = value; return this; }
        public Builder setEventListener(DownloadableModelSupport.EventListener value) { eventListener = value; return this; }
        public Builder setMonitorService(IMonitorService value) { monitorService = value; return this; }

        public DownloadableModelConfig build() {
            return new DownloadableModelConfig(this);
        }
    }
}
