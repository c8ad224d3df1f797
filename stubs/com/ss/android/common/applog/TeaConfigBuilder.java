// Stand-in for the AppLog SDK's TeaConfigBuilder (com.ss.android.common.applog): collects the settings into a TeaConfig.
package com.ss.android.common.applog;

import android.content.Context;
import android.os.Bundle;
import com.ss.android.common.AppContext;

public final class TeaConfigBuilder {
    private final Context context;
    private final boolean mainProcess;
    private final UrlConfig urlConfig;
    private final AppContext appContext;
    private AppLog.ILogEncryptConfig encryptConfig;
    private Bundle customerHeader;
    private boolean touristMode;
    private int retryCount;

    private TeaConfigBuilder(Context context, boolean mainProcess, UrlConfig urlConfig, AppContext appContext) {
        this.context = context;
        this.mainProcess = mainProcess;
        this.urlConfig = urlConfig;
        this.appContext = appContext;
    }

    public static TeaConfigBuilder create(Context context, boolean mainProcess, UrlConfig urlConfig,
                                          AppContext appContext) {
        return new TeaConfigBuilder(context, mainProcess, urlConfig, appContext);
    }

    public TeaConfigBuilder setEncryptConfig(AppLog.ILogEncryptConfig config) {
        encryptConfig = config;
        return this;
    }

    public TeaConfigBuilder setCustomerHeader(Bundle header) {
        customerHeader = header;
        return this;
    }

    public TeaConfigBuilder setTouristMode(boolean mode) {
        touristMode = mode;
        return this;
    }

    public TeaConfigBuilder setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public TeaConfig build() {
        return new TeaConfig(context, mainProcess, urlConfig, appContext, encryptConfig, customerHeader, touristMode,
                retryCount);
    }
}
