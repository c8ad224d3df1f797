package com.bytedance.sdk.account.job;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.callback.CheckMobileUnusableCallback;
import com.bytedance.sdk.account.api.response.CheckMobileUnusableResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 手机号不可用检查接口: asks whether the account's old phone number can no longer be used, before moving to a new one.
 */
public class CheckMobileUnusableJob extends BaseAccountApi {

    private JSONObject rawJson;

    public CheckMobileUnusableJob(Context context, ApiRequest request, CheckMobileUnusableCallback callback) {
        super(context, request, callback);
    }

    public static CheckMobileUnusableJob create(Context context, String mobile, String newMobile, String captcha, CheckMobileUnusableCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getCheckMobileUnusableUrl())
                .parameter("mobile", mobile)
                .parameter("new_mobile", newMobile)
                .parameter("captcha", captcha)
                .build();
        return new CheckMobileUnusableJob(context, request, callback);
    }

    @Override
    protected void parseSuccessData(JSONObject jsonData, JSONObject extra) throws Exception {
        rawJson = jsonData;
    }

    @Override
    protected void parseErrorData(JSONObject jsonData, JSONObject extra) {
        rawJson = extra;
    }

    @Override
    protected BaseApiResponse transformResponse(boolean isSuccess, ApiResponse rawResponse) {
        CheckMobileUnusableResponse resp = new CheckMobileUnusableResponse(isSuccess, rawResponse.b, rawResponse.c);
        resp.m = rawJson;
        return resp;
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_check_unusable", null, null, response, apiRequest);
    }
}
