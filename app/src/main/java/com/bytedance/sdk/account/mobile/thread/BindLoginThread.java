package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.BindLoginObj;
import com.bytedance.sdk.account.mobile.thread.call.BindLoginCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 绑定登录接口: finishes a login that first needs a phone number bound.
 */
public class BindLoginThread extends BaseAccountApi {

    private BindLoginObj queryObj = new BindLoginObj();

    public BindLoginThread(Context context, ApiRequest request, BindLoginCallback callback) {
        super(context, request, callback);
    }

    public static BindLoginThread create(Context context, String mobile, String code, String profileKey, String accountSdkSource, Map<String, String> extras, BindLoginCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getBindLoginUrl())
                .parameter("mobile", mobile)
                .parameter("code", code)
                .parameter("profile_key", profileKey)
                .parameter("account_sdk_source", accountSdkSource)
                .parameters(extras)
                .build();
        return new BindLoginThread(context, request, callback);
    }

    @Override
    protected void parseSuccessData(JSONObject jsonData, JSONObject extra) throws Exception {
        queryObj.rawJson = jsonData;
    }

    @Override
    protected void parseErrorData(JSONObject jsonData, JSONObject extra) {
        // A failed request keeps the extra object, as SafeOneLoginThread does.
        queryObj.rawJson = extra;
    }

    @Override
    protected BaseApiResponse transformResponse(boolean isSuccess, ApiResponse rawResponse) {
        return new MobileApiResponse<BindLoginObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_bind_login", null, null, response, apiRequest);
    }
}
