package com.android.ttcjpaysdk.base.network.ttnet;

import com.android.ttcjpaysdk.base.network.ICJPayRequest;
import com.bytedance.retrofit2.Call;

public class CJPayTTNetRequest implements ICJPayRequest {
    private Call call;

    @Override
    public void cancel() {
        // Cancels a call that is not already cancelled, including one that has
        // already started.
        if (this.call != null && !this.call.isCanceled()) {
            this.call.cancel();
        }
    }

    public CJPayTTNetRequest(Call call) {
        this.call = call;
    }
}
