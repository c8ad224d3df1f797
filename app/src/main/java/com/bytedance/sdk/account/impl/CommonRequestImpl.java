package com.bytedance.sdk.account.impl;

import com.bytedance.sdk.account.api.ICommonRequestApi;
import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;

import java.util.Map;

/**
 * The account's generic requests. No account server is reachable, so each request is answered at
 * once as failed, like every other account request (see BDAccountDelegate).
 */
public class CommonRequestImpl implements ICommonRequestApi {
    private static final CommonRequestImpl INSTANCE = new CommonRequestImpl();

    public static CommonRequestImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void commonRequest(String url, Map<String, String> headers, Map<String, String> params,
                              AbsApiCall<CommonRequestResponse> call) {
        if (call != null) {
            call.onResponse(new CommonRequestResponse(false, BDAccountDelegate.ERROR_UNAVAILABLE,
                    "account service unavailable"));
        }
    }
}
