// Stand-in for the deep-link SDK's CallBackForFetchScheme (com.bytedance.ug.sdk.deeplink.callback),
// which no registry serves: told the outcome of INetwork.fetchScheme, a failure or the response code
// with the Location header's scheme.
package com.bytedance.ug.sdk.deeplink.callback;

public interface CallBackForFetchScheme {
    void a(Throwable throwable);

    void a(int responseCode, String scheme);
}
