// Stands in for the Douyin open SDK's host-info hook (not served by any registry): the host app's
// ids, names and versions the SDK reports.
package com.bytedance.sdk.open.aweme.core;

import android.util.SparseArray;

public interface OpenHostInfoService {
    String getAppId();

    String getInstallId();

    String getAppName();

    String getChannel();

    String getDeviceId();

    SparseArray<String> extraInfo();

    String getUpdateVersionCode();

    String getVersionCode();

    String getVersionName();
}
