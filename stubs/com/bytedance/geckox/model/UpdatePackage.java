// Stand-in for the Gecko SDK's UpdatePackage (com.bytedance.geckox.model), which no registry serves:
// one channel's package as the update server describes it. c() channel, d() version, b() access key.
package com.bytedance.geckox.model;

public class UpdatePackage {
    private String accessKey;
    private String channel;
    private long version;

    public UpdatePackage() {
    }

    public UpdatePackage(String accessKey, String channel, long version) {
        this.accessKey = accessKey;
        this.channel = channel;
        this.version = version;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getChannel() {
        return channel;
    }

    public long getVersion() {
        return version;
    }

    public String b() {
        return accessKey;
    }

    public String c() {
        return channel;
    }

    public long d() {
        return version;
    }

    @Override
    public String toString() {
        return "UpdatePackage{accessKey=" + accessKey + ", channel=" + channel + ", version=" + version + "}";
    }
}
