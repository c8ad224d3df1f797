/*
 * Adapts OkHttp's Callback to two abstract hooks that receive the originating CJPayHSINetRequest,
 * recovered from the tag CJPayHSHttpRequest puts on each Request it builds. extractRequest gives
 * null when the tag is missing or of another type.
 */
package com.android.ttcjpaysdk.base.network.okhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class CJPayHSINetCallback implements Callback {
    protected abstract void onRequestFailed(CJPayHSINetRequest cJPayHSINetRequest);

    protected abstract void onRequestSuccess(String str, CJPayHSINetRequest cJPayHSINetRequest, Response response);

    // The originating request is carried as the OkHttp request tag
    protected CJPayHSINetRequest extractRequest(Request request) {
        if (!(request == null || request.tag() == null || !(request.tag() instanceof CJPayHSINetRequest))) {
            return (CJPayHSINetRequest) request.tag();
        }
        return null;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        onRequestFailed(extractRequest(call.request()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Any HTTP status reaches onRequestSuccess. body().string() reads the whole body into
        // memory and closes it.
        onRequestSuccess(response.body().string(), extractRequest(response.request()), response);
    }
}
