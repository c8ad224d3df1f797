package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.BindMobileQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.BindMobileCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 绑定手机号接口 (无密码): binds a phone number to the account with its SMS code, without a password.
 */
public class BindMobileNoPassApiThread extends BaseAccountApi {

    private BindMobileQueryObj queryObj = new BindMobileQueryObj();

    public BindMobileNoPassApiThread(Context context, ApiRequest request, BindMobileCallback callback) {
        super(context, request, callback);
    }

    public static BindMobileNoPassApiThread create(Context context, String mobile, String code, String password, String changeUrlFrom, int unbindExist, String captcha, String ticket, Map<String, String> headers, BindMobileCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getBindMobileNoPassUrl())
                .parameter("mobile", mobile)
                .parameter("code", code)
                .parameter("password", password)
                .parameter("change_url_from", changeUrlFrom)
                .parameter("unbind_exist", String.valueOf(unbindExist))
                .parameter("captcha", captcha)
                .parameter("ticket", ticket)
                .headers(headers)
                .build();
        return new BindMobileNoPassApiThread(context, request, callback);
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
        return new MobileApiResponse<BindMobileQueryObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_bind", null, null, response, apiRequest);
    }
}
