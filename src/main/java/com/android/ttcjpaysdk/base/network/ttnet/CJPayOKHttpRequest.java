package com.android.ttcjpaysdk.base.network.ttnet;

import com.android.ttcjpaysdk.base.network.ICJPayRequest;

import okhttp3.Call;

public class CJPayOKHttpRequest implements ICJPayRequest {
    private Call call;

    @Override
    public void cancel() {
        // A null call makes cancel a no-op.
        if (this.call != null && !this.call.e() && !this.call.d()) {
            this.call.c();
        }
    }

    public CJPayOKHttpRequest(Call call) {
        this.call = call;
    }
}
