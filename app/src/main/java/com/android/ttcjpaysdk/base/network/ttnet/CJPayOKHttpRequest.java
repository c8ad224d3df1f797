/*
 * Wraps an OkHttp Call so it can be cancelled through ICJPayRequest. cancel does nothing for a
 * null or already cancelled call.
 */
package com.android.ttcjpaysdk.base.network.ttnet;

import com.android.ttcjpaysdk.base.network.ICJPayRequest;

import okhttp3.Call;

public class CJPayOKHttpRequest implements ICJPayRequest {
    private Call call;

    @Override
    public void cancel() {
        if (this.call != null && !this.call.isCanceled()) {
            this.call.cancel();
        }
    }

    public CJPayOKHttpRequest(Call call) {
        this.call = call;
    }
}
