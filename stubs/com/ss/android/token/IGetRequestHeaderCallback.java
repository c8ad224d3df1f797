// Stand-in for the ByteDance token SDK's header callback (com.ss.android.token).
package com.ss.android.token;

import java.util.Map;

public interface IGetRequestHeaderCallback {
    void onSuccess(Map<String, String> requestHeaders);
}
