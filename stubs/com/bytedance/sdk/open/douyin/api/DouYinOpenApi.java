// Stands in for the Douyin open SDK's API (not served by any registry): hands an answer intent to
// its handler, tells whether the Douyin app can take shares, and sends a share.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {
    boolean handleIntent(Intent intent, IApiEventHandler handler);

    boolean isAppInstalled();

    boolean isAppSupportShare();

    boolean isAppSupportMixShare();

    boolean share(Share.Request request);
}
