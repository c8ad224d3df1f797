// Stand-in for the ByteDance account-sharing SDK's reader (com.ss.android.account.share.data), a
// sign-in service that reads the account other apps of the group share. It answers logged out: no
// app shares an account, so each read ends unsuccessful with no value.
package com.ss.android.account.share.data.read;

import android.content.Context;

import java.util.List;

public class SecShareDataReadManager {
    private SecShareDataReadManager() {
    }

    public static void readData(Context context, List<ReadConfig> configs, String key, ReadListener listener,
                                long timeoutMs) {
        if (listener != null) {
            listener.onResult(new ReadResult(false, 0, "", "no shared account", null));
        }
    }
}
