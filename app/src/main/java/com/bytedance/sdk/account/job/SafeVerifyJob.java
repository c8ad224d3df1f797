package com.bytedance.sdk.account.job;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.callback.SafeVerifyCallback;
import com.bytedance.sdk.account.api.response.SafeVerifyResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 安全验证接口: a second-step verification (scanned code token or one-time password).
 */
public class SafeVerifyJob extends BaseAccountApi {

    private JSONObject rawJson;

    public SafeVerifyJob(Context context, ApiRequest request, SafeVerifyCallback callback) {
        super(context, request, callback);
    }

    public static SafeVerifyJob create(Context context, String scanQrcodeToken, String otp, String changeUrlFrom, String submitJson, Map<String, String> params, SafeVerifyCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getSafeVerifyUrl())
                .parameter("scan_qrcode_token", scanQrcodeToken)
                .parameter("otp", otp)
                .parameter("change_url_from", changeUrlFrom)
                .parameter("submit_json", submitJson)
                .parameters(params)
                .build();
        return new SafeVerifyJob(context, request, callback);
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
        SafeVerifyResponse resp = new SafeVerifyResponse(isSuccess, rawResponse.b, rawResponse.c);
        resp.m = rawJson;
        return resp;
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_safe_verify", null, null, response, apiRequest);
    }
}
