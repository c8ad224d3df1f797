package com.bytedance.sdk.open.xigua;

public final class BuildConfig {
}
