// Stand-in for the deep-link SDK's OpenMarketCallback (com.bytedance.ug.sdk.deeplink.market), which
// no registry serves: told the store Intent that was opened, or why none could be.
package com.bytedance.ug.sdk.deeplink.market;

import android.content.Context;
import android.content.Intent;

public interface OpenMarketCallback {
    void a(Context context, Intent intent);

    void a(String reason);

    default void startMarket(Context context, Intent intent) {
        a(context, intent);
    }

    default void onFailed(String reason) {
        a(reason);
    }
}
