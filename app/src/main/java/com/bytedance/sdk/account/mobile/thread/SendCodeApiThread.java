package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.SendCodeQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.SendCodeCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;
import com.bytedance.sdk.account.param.SendCodeParam;

import java.util.Map;

import org.json.JSONObject;

/**
 * 发送验证码接口: sends an SMS code to a phone number.
 */
public class SendCodeApiThread extends BaseAccountApi {

    private SendCodeQueryObj queryObj = new SendCodeQueryObj();

    public SendCodeApiThread(Context context, ApiRequest request, SendCodeCallback callback) {
        super(context, request, callback);
    }

    public static SendCodeApiThread create(Context context, String mobile, String captcha, int type, SendCodeCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getSendCodeUrl())
                .parameter("mobile", mobile)
                .parameter("captcha", captcha)
                .parameter("type", String.valueOf(type))
                .build();
        return new SendCodeApiThread(context, request, callback);
    }

    /**
     * The param's own extra parameters are sent beside its fields.
     */
    public static SendCodeApiThread create(Context context, SendCodeParam param, SendCodeCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getSendCodeUrl())
                .parameter("mobile", param.mobile)
                .parameter("captcha", param.captcha)
                .parameter("type", String.valueOf(param.sendType))
                .parameter("ticket", param.ticket)
                .parameter("code_type", String.valueOf(param.codeType))
                .parameter("resend", param.resend ? "1" : "0")
                .parameters(param.extraParams)
                .build();
        return new SendCodeApiThread(context, request, callback);
    }

    @Override
    protected void parseSuccessData(JSONObject jsonData, JSONObject extra) throws Exception {
        queryObj.rawJson = jsonData;
        queryObj.resendTime = jsonData == null ? 0 : jsonData.optInt("retry_time");
    }

    @Override
    protected void parseErrorData(JSONObject jsonData, JSONObject extra) {
        // A failed request keeps the extra object, as SafeOneLoginThread does.
        queryObj.rawJson = extra;
    }

    @Override
    protected BaseApiResponse transformResponse(boolean isSuccess, ApiResponse rawResponse) {
        return new MobileApiResponse<SendCodeQueryObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_send_code", null, null, response, apiRequest);
    }
}
