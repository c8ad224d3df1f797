package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.LoginQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.LoginQueryCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 账号密码登录接口: signs in with an account name and password.
 */
public class LoginApiThread extends BaseAccountApi {

    private LoginQueryObj queryObj = new LoginQueryObj();

    public LoginApiThread(Context context, ApiRequest request, LoginQueryCallback callback) {
        super(context, request, callback);
    }

    public static LoginApiThread create(Context context, String account, String password, String captcha, Map<String, String> extras, LoginQueryCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getLoginUrl())
                .parameter("account", account)
                .parameter("password", password)
                .parameter("captcha", captcha)
                .parameters(extras)
                .build();
        return new LoginApiThread(context, request, callback);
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
        return new MobileApiResponse<LoginQueryObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_account_login", null, null, response, apiRequest);
    }
}
