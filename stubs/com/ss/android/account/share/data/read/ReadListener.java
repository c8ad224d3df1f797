// Stand-in for the ByteDance account-sharing SDK's read callback (com.ss.android.account.share.data).
package com.ss.android.account.share.data.read;

public interface ReadListener {
    void onResult(ReadResult result);
}
