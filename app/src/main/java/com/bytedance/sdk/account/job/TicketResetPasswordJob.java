package com.bytedance.sdk.account.job;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.callback.TicketResetPasswordCallback;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * ticket 重置密码接口: sets a new password with the ticket a code check gave.
 */
public class TicketResetPasswordJob extends BaseAccountApi {

    private JSONObject rawJson;

    public TicketResetPasswordJob(Context context, ApiRequest request, TicketResetPasswordCallback callback) {
        super(context, request, callback);
    }

    public static TicketResetPasswordJob create(Context context, String ticket, String password, TicketResetPasswordCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getTicketResetPasswordUrl())
                .parameter("ticket", ticket)
                .parameter("password", password)
                .build();
        return new TicketResetPasswordJob(context, request, callback);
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
        BaseApiResponse resp = new BaseApiResponse(isSuccess, rawResponse.b, rawResponse.c);
        resp.m = rawJson;
        return resp;
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_password_reset_by_ticket", null, null, response, apiRequest);
    }
}
