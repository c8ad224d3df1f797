/*
 * Account API job that continues a device one-login using a ticket. create builds the request; the
 * parsing hook b stores the user entity parsed from the reply; buildResponse turns that state into
 * a DeviceOneLoginContinueResponse; and a(BaseApiResponse) passes the finished response to
 * monitorResponse for reporting. The entity field is the only state shared between parsing and
 * response building. The parse hook therefore has to run before buildResponse for a successful
 * response to carry a user.
 */
package com.bytedance.sdk.account.job;

import android.content.Context;

import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.callback.DeviceOneLoginContinueCallback;
import com.bytedance.sdk.account.api.response.DeviceOneLoginContinueResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.ApiHelper;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;

import java.util.Map;

import org.json.JSONObject;

public class DeviceOneLoginContinueJob extends BaseAccountApi {

    /** 用户 */
    private IBDAccountUserEntity mIBDAccountUserEntity;

    public DeviceOneLoginContinueJob(
            Context context, ApiRequest request, DeviceOneLoginContinueCallback deviceOneLoginCallback) {
        super(context, request, deviceOneLoginCallback);
    }

    @Override
    protected void b(JSONObject resultJson, JSONObject data) throws Exception {
        // Both the result and data JSON objects go to ApiHelper.UserApiHelper.b, and the entity it
        // returns is what a successful response later carries in p.
        mIBDAccountUserEntity = ApiHelper.UserApiHelper.b(resultJson, data);
    }

    @Override
    protected void a(JSONObject resultJson, JSONObject data) {

    }

    @Override
    protected BaseApiResponse b(boolean result, ApiResponse response) {
        return buildResponse(result, response);
    }

    @Override
    public void a(BaseApiResponse baseApiResponse) {
        monitorResponse((DeviceOneLoginContinueResponse) baseApiResponse);
    }

    /**
     * 统计回调
     */
    public void monitorResponse(DeviceOneLoginContinueResponse response) {
        AccountMonitorUtil.a("passport_device_one_login_continue", null,
                null, response, e);
    }

    /**
     * 构造回调数据模型
     */
    protected DeviceOneLoginContinueResponse buildResponse(boolean result, ApiResponse response) {
        // Every response here is tagged with the fixed code 10036. On success only p is set; on
        // failure only g and i are copied from the ApiResponse, so a failed response has a null p.
        DeviceOneLoginContinueResponse resp = new DeviceOneLoginContinueResponse(result, 10036);
        if (result) {
            resp.p = mIBDAccountUserEntity;
        } else {
            resp.g = response.b;
            resp.i = response.c;
        }

        return resp;
    }


    public static DeviceOneLoginContinueJob create(Context context, String ticket, Map<String, String> params,
                                                   DeviceOneLoginContinueCallback callback) {

        ApiRequest request = new ApiRequest.Builder()
                .a(CommonNetConstants.f())
                .c("one_login_ticket", ticket)
                .b(params)
                .c();

        return new DeviceOneLoginContinueJob(context, request, callback);
    }
}
