// Stand-in for the ByteDance account SDK's config interface (com.ss.android.TTAccountConfig): what
// the host hands the sign-in SDK; only the members the app calls.
package com.ss.android;

import android.content.Context;

public interface TTAccountConfig {
    Context getApplicationContext();

    /** Whether logins are saved on the device for a later one-tap login; the host's config answers. */
    default boolean isSaveLoginInfo() {
        return false;
    }
}
