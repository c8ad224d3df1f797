package com.bytedance.sdk.account.job;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.callback.CanDeviceOneLoginCallback;
import com.bytedance.sdk.account.api.response.CanDeviceOneLoginResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 设备一键登录检查接口: asks whether this device may sign in again with its last saved login.
 */
public class CanDeviceOneLoginJob extends BaseAccountApi {

    private JSONObject rawJson;

    public CanDeviceOneLoginJob(Context context, ApiRequest request, CanDeviceOneLoginCallback callback) {
        super(context, request, callback);
    }

    /**
     * The saved login is sent as its token when isToken is set, else as its identifier. A mobile
     * mask is sent only when there is one.
     */
    public static CanDeviceOneLoginJob create(Context context, String key, boolean isToken, Map<String, String> extras,
                                              int type, long userId, String mobileMask, CanDeviceOneLoginCallback callback) {
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .url(CommonNetConstants.getCanDeviceOneLoginUrl())
                .parameter(isToken ? "token" : "identifier", key)
                .parameter("type", String.valueOf(type))
                .parameter("user_id", String.valueOf(userId));
        if (mobileMask != null) {
            builder.parameter("mobile_mask", mobileMask);
        }
        ApiRequest request = builder.parameters(extras).build();
        return new CanDeviceOneLoginJob(context, request, callback);
    }

    @Override
    protected void parseSuccessData(JSONObject jsonData, JSONObject extra) throws Exception {
        rawJson = jsonData;
    }

    @Override
    protected void parseErrorData(JSONObject jsonData, JSONObject extra) {
        rawJson = extra;
    }

    /**
     * 10035 is the type canDeviceOneLogin gives its own failures.
     */
    @Override
    protected BaseApiResponse transformResponse(boolean isSuccess, ApiResponse rawResponse) {
        CanDeviceOneLoginResponse resp = new CanDeviceOneLoginResponse(isSuccess, 10035);
        if (!isSuccess) {
            resp.error = rawResponse.b;
            resp.errorMsg = rawResponse.c;
            resp.g = rawResponse.b;
            resp.i = rawResponse.c;
        }
        resp.m = rawJson;
        return resp;
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        AccountMonitorUtil.onEvent("passport_can_device_one_login", null, null, response, apiRequest);
    }
}
