package com.ss.android.account.sec_share_data_write;

public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
    @Deprecated
    public static final String APPLICATION_ID = "com.ss.android.account.sec_share_data_write";
}
