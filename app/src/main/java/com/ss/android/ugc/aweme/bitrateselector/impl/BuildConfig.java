package com.ss.android.ugc.aweme.bitrateselector.impl;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.ss.android.ugc.aweme.bitrateselector.impl";
    public static final String VERSION_NAME = "1.0";
}
