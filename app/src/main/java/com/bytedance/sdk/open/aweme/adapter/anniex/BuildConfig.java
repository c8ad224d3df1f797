package com.bytedance.sdk.open.aweme.adapter.anniex;

public final class BuildConfig {
    public BuildConfig() {
    }
}
