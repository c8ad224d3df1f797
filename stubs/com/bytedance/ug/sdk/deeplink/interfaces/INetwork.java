// Stand-in for the deep-link SDK's INetwork (com.bytedance.ug.sdk.deeplink.interfaces), which no
// registry serves: the network the SDK asks the host for (plain GET/POST, and a no-redirect fetch of a
// short link whose Location header carries the scheme).
package com.bytedance.ug.sdk.deeplink.interfaces;

import com.bytedance.ug.sdk.deeplink.callback.CallBackForFetchScheme;

import java.util.Map;

public interface INetwork {
    String get(String url, Map<String, String> requestHeaders, boolean addCommonParams, long maxLength)
            throws Exception;

    String post(String url, Map<String, String> requestHeaders, byte[] data, long timeout, boolean useGzip,
            String contentType, boolean addCommonParams) throws Exception;

    void fetchScheme(String baseUrl, String pathAndQuery, int timeout, CallBackForFetchScheme callBack);
}
