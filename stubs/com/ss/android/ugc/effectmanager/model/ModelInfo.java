// Stand-in for the effect manager SDK's algorithm model record (com.ss.android.ugc.effectmanager.model),
// which no registry serves: a model's name, version and file digest.
package com.ss.android.ugc.effectmanager.model;

public class ModelInfo {
    private final String name;
    private final String version;
    private final String md5;

    public ModelInfo(String name, String version, String md5) {
        this.name = name;
        this.version = version;
        this.md5 = md5;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMd5() {
        return md5;
    }

    @Override
    public String toString() {
        return "ModelInfo(name=" + name + ", version=" + version + ", md5=" + md5 + ")";
    }
}
