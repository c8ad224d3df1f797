// Stand-in for the ByteDance token SDK's header callback (com.ss.android.token): the request headers,
// or the error when they could not be built.
package com.ss.android.token;

import java.util.Map;

public interface IGetRequestHeaderCallback {
    void onSuccess(Map<String, String> requestHeaders);

    void onError(int error, String errorMsg);
}
