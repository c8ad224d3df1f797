/*
 * Keeps one shared OkHttpClient and sends CJPayHSINetRequest objects through it. The client is
 * built once, on the first getInstance call, with a 10-second connect timeout and the interceptors
 * CJPayHSInterceptorManager holds at that moment, so interceptors must be registered before first
 * use. execute sends a GET asynchronously, and executeRequest sends a JSON or form POST either on
 * the calling thread or asynchronously.
 */
package com.android.ttcjpaysdk.base.network.okhttp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CJPayHSHttpProvider {
    private OkHttpClient client;
    /**
     * Replaces a missing request callback, so enqueue and the synchronous branch both get a
     * non-null Callback.
     */
    private Callback emptyCallback = new CJPayHSEmptyCallBack();

    // Holder for the lazily created singleton
    private static class SingleTonHolder {
        /**
         * The JVM initializes the holder class on first access, so the instance is created once,
         * on the first getInstance call, without explicit locking.
         */
        public static CJPayHSHttpProvider INSTANCE = new CJPayHSHttpProvider();
    }

    public static CJPayHSHttpProvider getInstance() {
        return SingleTonHolder.INSTANCE;
    }

    public OkHttpClient getClient() {
        return this.client;
    }

    private CJPayHSHttpProvider() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        if (!(CJPayHSInterceptorManager.getInterceptors() == null || CJPayHSInterceptorManager.getInterceptors().size() == 0)) {
            for (Interceptor interceptor : CJPayHSInterceptorManager.getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }
        this.client = builder.build();
    }

    public void execute(CJPayHSINetRequest cJPayHSINetRequest) {
        Callback callback = cJPayHSINetRequest.getCallback();
        Callback callback2 = callback == null ? this.emptyCallback : callback;
        Request buildGetRequest = cJPayHSINetRequest.buildGetRequest();
        this.client.newCall(buildGetRequest).enqueue(callback2);
    }

    public void executeRequest(CJPayHSINetRequest cJPayHSINetRequest, boolean sync, boolean json) {
        Callback callback = cJPayHSINetRequest.getCallback();
        if (callback == null) {
            callback = this.emptyCallback;
        }
        Request request = json ? cJPayHSINetRequest.buildJsonRequest() : cJPayHSINetRequest.buildFormRequest();
        Call call = this.client.newCall(request);
        if (sync) {
            try {
                // In sync mode the callback runs on the calling thread. An IOException thrown by
                // onResponse itself is caught here too, so onFailure then follows it.
                callback.onResponse(call, call.execute());
            } catch (IOException e) {
                e.printStackTrace();
                callback.onFailure(call, e);
            }
        } else {
            call.enqueue(callback);
        }
    }
}
