package com.bytedance.sdk.account.job;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.api.callback.LoginByTicketCallback;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.ApiHelper;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;

import java.util.Map;

import org.json.JSONObject;

/**
 * ticket 登录接口: signs in with a ticket that an earlier step (code check, verification) gave.
 */
public class QuickAuthLoginJob extends BaseAccountApi {

    /** 用户 */
    private IBDAccountUserEntity userEntity;

    public QuickAuthLoginJob(Context context, ApiRequest request, LoginByTicketCallback callback) {
        super(context, request, callback);
    }

    public static QuickAuthLoginJob create(Context context, String authToken, String ticket, String scene, String captcha, Map<String, String> headers, LoginByTicketCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getQuickAuthLoginUrl())
                .parameter("auth_token", authToken)
                .parameter("ticket", ticket)
                .parameter("scene", scene)
                .parameter("captcha", captcha)
                .headers(headers)
                .build();
        return new QuickAuthLoginJob(context, request, callback);
    }

    public static QuickAuthLoginJob create(Context context, String authToken, String ticket, Map<String, String> params, LoginByTicketCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getQuickAuthLoginUrl())
                .parameter("auth_token", authToken)
                .parameter("ticket", ticket)
                .parameters(params)
                .build();
        return new QuickAuthLoginJob(context, request, callback);
    }

    @Override
    protected void parseSuccessData(JSONObject jsonData, JSONObject extra) throws Exception {
        userEntity = ApiHelper.UserApiHelper.parseUser(jsonData, extra);
    }

    @Override
    protected void parseErrorData(JSONObject jsonData, JSONObject extra) {
        // Nothing to keep from a failed answer: the response carries its error code and message.
    }

    @Override
    protected BaseApiResponse transformResponse(boolean isSuccess, ApiResponse rawResponse) {
        UserApiResponse resp = new UserApiResponse(isSuccess, rawResponse.b, rawResponse.c);
        if (isSuccess) {
            resp.p = userEntity;
        }
        return resp;
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_auth_login", null, null, response, apiRequest);
    }
}
