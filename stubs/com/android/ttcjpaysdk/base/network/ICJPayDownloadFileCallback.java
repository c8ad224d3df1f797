// Stand-in for the CJPay SDK's ICJPayDownloadFileCallback (com.android.ttcjpaysdk.base.network),
// which no registry serves: told the stream of a downloaded file, or that the download failed.
package com.android.ttcjpaysdk.base.network;

import java.io.InputStream;

public interface ICJPayDownloadFileCallback {
    void onSuccess(InputStream inputStream);

    void onFail();
}
