package com.vivo.external_livephoto;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String VERSION_NAME = "2.4.10";
}
