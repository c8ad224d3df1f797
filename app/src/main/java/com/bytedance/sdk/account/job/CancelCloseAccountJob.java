package com.bytedance.sdk.account.job;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.callback.CancelCloseAccountCallback;
import com.bytedance.sdk.account.api.response.CancelCloseAccountResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 撤销注销接口: withdraws a pending account deletion.
 */
public class CancelCloseAccountJob extends BaseAccountApi {

    private JSONObject rawJson;

    public CancelCloseAccountJob(Context context, ApiRequest request, CancelCloseAccountCallback callback) {
        super(context, request, callback);
    }

    public static CancelCloseAccountJob create(Context context, String changeUrlFrom, CancelCloseAccountCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getCancelCloseAccountUrl())
                .parameter("change_url_from", changeUrlFrom)
                .build();
        return new CancelCloseAccountJob(context, request, callback);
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
        CancelCloseAccountResponse resp = new CancelCloseAccountResponse(isSuccess, rawResponse.b, rawResponse.c);
        resp.m = rawJson;
        return resp;
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_cancel_close_account", null, null, response, apiRequest);
    }
}
