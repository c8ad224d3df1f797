/*
 * Runs the safe one-login request. create builds an ApiRequest from the login parameters and
 * extras. The inherited flow then calls parseSuccessData or parseErrorData on the reply, followed
 * by transformResponse, which turns it into a UserApiResponse. The parse methods leave their
 * results in instance fields that buildResponse reads, so one thread object holds one request's
 * outcome. onSendEvent reports that response to the monitor under the passport_safe_one_login
 * event.
 */
package com.bytedance.sdk.account.mobile.thread;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.sdk.account.CommonNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.ApiHelper;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.mobile.thread.call.SafeOneLoginCallback;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;
import com.bytedance.sdk.account.sso.ApiObj;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 无密登录接口
 */
public class SafeOneLoginThread extends BaseAccountApi {

    /**
     * Holds the data object after a success but the extra object after an error, and buildResponse
     * returns it as result in both cases.
     */
    private JSONObject rawJson;
    private IBDAccountUserEntity userEntity;
    /**
     * Starts empty and is filled only by parseErrorData, and it is read only on the failure branch
     * of buildResponse.
     */
    private ApiObj apiObj = new ApiObj();

    public SafeOneLoginThread(Context context, ApiRequest request, SafeOneLoginCallback callback) {
        super(context, request, callback);
    }

    /**
     * Missing or empty secUserId and ticket leave their keys out, while login_scene is always
     * present. Example: (null, "", "t") gives login_scene=device_login and d_ticket set to
     * StringUtils.encryptWithXor("t"), with no sec_user_id.
     */
    private static Map<String,String> buildLoginParams(String secUserId, String scene, String ticket) {
        Map<String,String> params = new HashMap<>();
        if (!TextUtils.isEmpty(secUserId)) {
            params.put("sec_user_id", secUserId);
        }
        if (TextUtils.isEmpty(scene)) {
            //场景, 默认 "device_login"
            scene = "device_login";
        }
        params.put("login_scene", scene);
        if (!TextUtils.isEmpty(ticket)) {
            //登录ticket
            params.put("d_ticket", StringUtils.encryptWithXor(ticket));
        }
        return params;
    }

    /**
     * The URL is read from CommonNetConstants when this is called, and the request is fully built
     * before the thread object exists.
     */
    public static SafeOneLoginThread create(Context context, String secUserId, String scene, String ticket, Map<String, String> extras, SafeOneLoginCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .url(CommonNetConstants.getSafeOneLoginUrl())
                .parameters(buildLoginParams(secUserId, scene, ticket), extras)
                .build();
        return new SafeOneLoginThread(context, request, callback);
    }

    @Override
    public void onSendEvent(BaseApiResponse response) {
        // The cast holds for responses made by buildResponse, which always creates a
        // UserApiResponse.
        reportMonitor((UserApiResponse) response);
    }

    public void reportMonitor(UserApiResponse response) {
        AccountMonitorUtil.onEvent("passport_safe_one_login", null, null, response, apiRequest);
    }

    @Override
    protected void parseSuccessData(JSONObject jsonData, JSONObject extra) throws Exception {
        userEntity = ApiHelper.UserApiHelper.parseUser(jsonData, extra);
        this.rawJson = jsonData;
    }

    @Override
    protected void parseErrorData(JSONObject jsonData, JSONObject extra) {
        ApiHelper.parseErrorInfo(apiObj, jsonData, extra);
        // Keeps extra, not jsonData, as the raw result of a failed call.
        this.rawJson = extra;
    }

    @Override
    protected BaseApiResponse transformResponse(boolean isSuccess, ApiResponse rawResponse) {
        return buildResponse(isSuccess, rawResponse);
    }

    protected UserApiResponse buildResponse(boolean isSuccess, ApiResponse rawResponse) {
        // The 10037 passed here is the same for success and failure.
        UserApiResponse resp = new UserApiResponse(isSuccess, 10037);
        if (isSuccess) {
            resp.userInfo = userEntity;
        } else {
            resp.error = apiObj.error;
            resp.errorMsg = apiObj.errorMsg;
            resp.errorKey = apiObj.errorKey;
            resp.errorTicket = apiObj.errorTicket;
            resp.errorTitle = apiObj.errorTitle;
            resp.errorScene = apiObj.errorScene;
            resp.errorToken = apiObj.errorToken;
            resp.setErrorDetail(apiObj.errorDetail);
            resp.errorHint = apiObj.errorHint;
        }
        // Set on both branches; it stays null if neither parse method ran.
        resp.result = this.rawJson;
        return resp;
    }
}
