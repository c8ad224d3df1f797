package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.UserPasswordLoginQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.UserPasswordLoginQueryCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 手机号密码登录接口: signs in with a phone number, email or user name and a password.
 */
public class UserPasswordLoginApiThread extends BaseAccountApi {

    private UserPasswordLoginQueryObj queryObj = new UserPasswordLoginQueryObj();

    public UserPasswordLoginApiThread(Context context, ApiRequest request, UserPasswordLoginQueryCallback callback) {
        super(context, request, callback);
    }

    public static UserPasswordLoginApiThread create(Context context, String mobile, String email, String username, String sourceType, String token, String password, String changeUrlFrom, int blockType, UserPasswordLoginQueryCallback callback) {
        return create(context, mobile, email, username, sourceType, token, password, changeUrlFrom, blockType, null, callback);
    }

    public static UserPasswordLoginApiThread create(Context context, String mobile, String email, String username, String sourceType, String token, String password, String changeUrlFrom, int blockType, Map<String, String> headers, UserPasswordLoginQueryCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getUserPasswordLoginUrl())
                .parameter("mobile", mobile)
                .parameter("email", email)
                .parameter("username", username)
                .parameter("source_type", sourceType)
                .parameter("token", token)
                .parameter("password", password)
                .parameter("change_url_from", changeUrlFrom)
                .parameter("block_type", String.valueOf(blockType))
                .headers(headers)
                .build();
        return new UserPasswordLoginApiThread(context, request, callback);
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
        return new MobileApiResponse<UserPasswordLoginQueryObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_password_login", null, null, response, apiRequest);
    }
}
