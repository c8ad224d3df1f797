package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.OneBindMobileQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.OneBindMobileCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 一键绑定手机号接口: binds the device's own number with the carrier's token.
 */
public class OneBindMobileApiThread extends BaseAccountApi {

    private OneBindMobileQueryObj queryObj = new OneBindMobileQueryObj();

    public OneBindMobileApiThread(Context context, ApiRequest request, OneBindMobileCallback callback) {
        super(context, request, callback);
    }

    public static OneBindMobileApiThread create(Context context, String token, String code, String changeUrlFrom, int unbindExist, Map<String, String> headers, OneBindMobileCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getOneBindMobileUrl())
                .parameter("token", token)
                .parameter("code", code)
                .parameter("change_url_from", changeUrlFrom)
                .parameter("unbind_exist", String.valueOf(unbindExist))
                .headers(headers)
                .build();
        return new OneBindMobileApiThread(context, request, callback);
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
        return new MobileApiResponse<OneBindMobileQueryObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_one_bind", null, null, response, apiRequest);
    }
}
