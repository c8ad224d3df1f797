package com.vivo.mediaextendinfo;

public final class BuildConfig {
    public static final String VERSION_NAME = "2.0.1.4";
}
