package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.ChangePasswordQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.ChangePasswordCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 修改密码接口: sets a new password.
 */
public class ChangePasswordApiThread extends BaseAccountApi {

    private ChangePasswordQueryObj queryObj = new ChangePasswordQueryObj();

    public ChangePasswordApiThread(Context context, ApiRequest request, ChangePasswordCallback callback) {
        super(context, request, callback);
    }

    public static ChangePasswordApiThread create(Context context, String password, String code, String changeUrlFrom, Map<String, String> headers, ChangePasswordCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getChangePasswordUrl())
                .parameter("password", password)
                .parameter("code", code)
                .parameter("change_url_from", changeUrlFrom)
                .headers(headers)
                .build();
        return new ChangePasswordApiThread(context, request, callback);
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
        return new MobileApiResponse<ChangePasswordQueryObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_password_change", null, null, response, apiRequest);
    }
}
