// Stand-in for the account SDK's request runner (com.bytedance.sdk.account.impl), which no registry serves: start()
// runs one account request off the main thread, turns its outcome into the request's response
// (transformResponse, or b(success, raw) in the short form), reports it (onSendEvent / a(response)) and hands it
// to the callback on the main thread. No account server stands behind it: every request ends as a failed
// response (not signed in), so the parse hooks (parseSuccessData / b, parseErrorData / a) get no answer to read.
package com.bytedance.sdk.account.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public abstract class BaseAccountApi {
    public static final int ERROR_NOT_LOGGED_IN = -1;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    protected final ApiRequest apiRequest;
    protected final ApiRequest e;
    protected final AbsApiCall callback;

    public BaseAccountApi(Context context, ApiRequest request, AbsApiCall callback) {
        this.context = context;
        this.apiRequest = request;
        this.e = request;
        this.callback = callback;
    }

    public void start() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                ApiResponse raw = new ApiResponse(apiRequest, ERROR_NOT_LOGGED_IN, "not signed in");
                final BaseApiResponse response = b(false, raw);
                a(response);
                MAIN.post(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
            }
        });
    }

    protected void parseSuccessData(JSONObject data, JSONObject extra) throws Exception {
    }

    protected void parseErrorData(JSONObject data, JSONObject extra) {
    }

    protected BaseApiResponse transformResponse(boolean success, ApiResponse raw) {
        return new BaseApiResponse(success, raw.b, raw.c);
    }

    public void onSendEvent(BaseApiResponse response) {
    }

    protected void b(JSONObject data, JSONObject extra) throws Exception {
        parseSuccessData(data, extra);
    }

    protected void a(JSONObject data, JSONObject extra) {
        parseErrorData(data, extra);
    }

    protected BaseApiResponse b(boolean success, ApiResponse raw) {
        return transformResponse(success, raw);
    }

    public void a(BaseApiResponse response) {
        onSendEvent(response);
    }
}
