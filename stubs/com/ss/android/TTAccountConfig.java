// Stand-in for the ByteDance account SDK's config interface (com.ss.android.TTAccountConfig): what
// the host hands the sign-in SDK; only the members the app calls.
package com.ss.android;

import android.content.Context;

public interface TTAccountConfig {
    Context getApplicationContext();
}
