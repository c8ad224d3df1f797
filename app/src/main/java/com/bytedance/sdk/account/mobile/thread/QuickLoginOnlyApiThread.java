package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.QuickLoginOnlyQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.QuickLoginOnlyCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 仅登录接口: signs in with a phone number and SMS code without registering a new account.
 */
public class QuickLoginOnlyApiThread extends BaseAccountApi {

    private QuickLoginOnlyQueryObj queryObj = new QuickLoginOnlyQueryObj();

    public QuickLoginOnlyApiThread(Context context, ApiRequest request, QuickLoginOnlyCallback callback) {
        super(context, request, callback);
    }

    public static QuickLoginOnlyApiThread create(Context context, String mobile, String code, String accountSdkSource, Map<String, String> headers, QuickLoginOnlyCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getQuickLoginOnlyUrl())
                .parameter("mobile", mobile)
                .parameter("code", code)
                .parameter("account_sdk_source", accountSdkSource)
                .headers(headers)
                .build();
        return new QuickLoginOnlyApiThread(context, request, callback);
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
        return new MobileApiResponse<QuickLoginOnlyQueryObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_sms_login_only", null, null, response, apiRequest);
    }
}
