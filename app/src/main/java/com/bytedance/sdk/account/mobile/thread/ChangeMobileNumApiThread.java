package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.query.ChangeMobileNumQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.ChangeMobileNumCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 换绑手机号接口: moves the account to a new phone number with its SMS code.
 */
public class ChangeMobileNumApiThread extends BaseAccountApi {

    private ChangeMobileNumQueryObj queryObj = new ChangeMobileNumQueryObj();

    public ChangeMobileNumApiThread(Context context, ApiRequest request, ChangeMobileNumCallback callback) {
        super(context, request, callback);
    }

    public static ChangeMobileNumApiThread create(Context context, String mobile, String code, String captcha, String changeUrlFrom, ChangeMobileNumCallback callback) {
        return create(context, mobile, code, captcha, changeUrlFrom, null, callback);
    }

    public static ChangeMobileNumApiThread create(Context context, String mobile, String code, String captcha, String changeUrlFrom, Map<String, String> extras, ChangeMobileNumCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getChangeMobileNumUrl())
                .parameter("mobile", mobile)
                .parameter("code", code)
                .parameter("captcha", captcha)
                .parameter("change_url_from", changeUrlFrom)
                .parameters(extras)
                .build();
        return new ChangeMobileNumApiThread(context, request, callback);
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
        return new MobileApiResponse<ChangeMobileNumQueryObj>(isSuccess, rawResponse.b, rawResponse.c, queryObj);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_mobile_change", null, null, response, apiRequest);
    }
}
