// Stand-in for the AppLog SDK's TeaConfig (com.ss.android.common.applog): the settings TeaConfigBuilder collects.
package com.ss.android.common.applog;

import android.content.Context;
import android.os.Bundle;
import com.ss.android.common.AppContext;

public final class TeaConfig {
    final Context context;
    final boolean mainProcess;
    final UrlConfig urlConfig;
    final AppContext appContext;
    final AppLog.ILogEncryptConfig encryptConfig;
    final Bundle customerHeader;
    final boolean touristMode;
    final int retryCount;

    TeaConfig(Context context, boolean mainProcess, UrlConfig urlConfig, AppContext appContext,
              AppLog.ILogEncryptConfig encryptConfig, Bundle customerHeader, boolean touristMode, int retryCount) {
        this.context = context;
        this.mainProcess = mainProcess;
        this.urlConfig = urlConfig;
        this.appContext = appContext;
        this.encryptConfig = encryptConfig;
        this.customerHeader = customerHeader;
        this.touristMode = touristMode;
        this.retryCount = retryCount;
    }
}
