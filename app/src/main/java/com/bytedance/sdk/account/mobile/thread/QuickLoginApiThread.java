package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.QuickLoginQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.QuickLoginCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 验证码登录接口: signs in with a phone number and the SMS code sent to it.
 */
public class QuickLoginApiThread extends BaseAccountApi {

    private QuickLoginQueryObj queryObj = new QuickLoginQueryObj();

    public QuickLoginApiThread(Context context, ApiRequest request, QuickLoginCallback callback) {
        super(context, request, callback);
    }

    public static QuickLoginApiThread create(Context context, String mobile, String code, Integer type, String captcha, Map<String, String> headers, QuickLoginCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getQuickLoginUrl())
                .parameter("mobile", mobile)
                .parameter("code", code)
                .parameter("type", String.valueOf(type))
                .parameter("captcha", captcha)
                .headers(headers)
                .build();
        return new QuickLoginApiThread(context, request, callback);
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
        return new MobileApiResponse<QuickLoginQueryObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_sms_login", null, null, response, apiRequest);
    }
}
