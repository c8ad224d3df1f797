package com.ss.android.ugc.aweme.thread;

public final class BuildConfig {
    public static final String VERSION_NAME = "";
}
