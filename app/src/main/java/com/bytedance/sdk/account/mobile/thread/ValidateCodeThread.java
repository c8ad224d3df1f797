package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.ValidateCodeResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.thread.call.ValidateCodeCallBack;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 校验验证码接口: checks an SMS code; a passed check answers with a ticket for the next step.
 */
public class ValidateCodeThread extends BaseAccountApi {

    private String ticket;

    public ValidateCodeThread(Context context, ApiRequest request, ValidateCodeCallBack callback) {
        super(context, request, callback);
    }

    public static ValidateCodeThread create(Context context, String code, int type, boolean allowRetry, ValidateCodeCallBack callback) {
        return create(context, code, type, allowRetry, null, callback);
    }

    public static ValidateCodeThread create(Context context, String code, int type, boolean allowRetry, Map<String, String> headers, ValidateCodeCallBack callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getValidateCodeUrl())
                .parameter("code", code)
                .parameter("type", String.valueOf(type))
                .parameter("allow_retry", allowRetry ? "1" : "0")
                .headers(headers)
                .build();
        return new ValidateCodeThread(context, request, callback);
    }

    @Override
    protected void parseSuccessData(JSONObject jsonData, JSONObject extra) throws Exception {
        ticket = jsonData == null ? null : jsonData.optString("ticket");
    }

    @Override
    protected BaseApiResponse transformResponse(boolean isSuccess, ApiResponse rawResponse) {
        ValidateCodeResponse resp = new ValidateCodeResponse(isSuccess, rawResponse.b, rawResponse.c);
        resp.ticket = ticket;
        return resp;
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_validate_code", null, null, response, apiRequest);
    }
}
