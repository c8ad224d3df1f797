package com.bytedance.sdk.account.job;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.callback.CheckCodeCallback;
import com.bytedance.sdk.account.api.response.CheckCodeResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 检查验证码接口: checks an SMS code without using it up.
 */
public class CheckCodeJob extends BaseAccountApi {

    private JSONObject rawJson;

    public CheckCodeJob(Context context, ApiRequest request, CheckCodeCallback callback) {
        super(context, request, callback);
    }

    public static CheckCodeJob create(Context context, String mobile, String code, int type, CheckCodeCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getCheckCodeUrl())
                .parameter("mobile", mobile)
                .parameter("code", code)
                .parameter("type", String.valueOf(type))
                .build();
        return new CheckCodeJob(context, request, callback);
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
        CheckCodeResponse resp = new CheckCodeResponse(isSuccess, rawResponse.b, rawResponse.c);
        resp.m = rawJson;
        return resp;
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_check_code", null, null, response, apiRequest);
    }
}
