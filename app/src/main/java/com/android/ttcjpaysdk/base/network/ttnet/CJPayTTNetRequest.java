package com.android.ttcjpaysdk.base.network.ttnet;

import com.android.ttcjpaysdk.base.network.ICJPayRequest;
import com.bytedance.retrofit2.Call;

public class CJPayTTNetRequest implements ICJPayRequest {
    private Call call;

    @Override
    public void cancel() {
        // Cancels only a call that is neither cancelled nor already executed. A call that has
        // started is left running.
        if (this.call != null && !this.call.isCanceled() && !this.call.isExecuted()) {
            this.call.cancel();
        }
    }

    public CJPayTTNetRequest(Call call) {
        this.call = call;
    }
}
