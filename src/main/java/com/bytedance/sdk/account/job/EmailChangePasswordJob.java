/*
 * Account API job that changes a password in the email flow. create builds the parameter map with
 * buildParams, adds the caller's extras and targets ExtraNetConstants.e. The parse hook b keeps
 * the result JSON and parses a user entity, while the hook a(JSONObject, JSONObject) keeps only
 * the result JSON. buildResponse packs this state into a UserApiResponse with code 30003, and
 * a(BaseApiResponse) reports it as passport_email_change_password.
 */
package com.bytedance.sdk.account.job;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.ExtraNetConstants;
import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.ApiHelper;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EmailChangePasswordJob extends BaseAccountApi {
    
    /** 用户 */
    private IBDAccountUserEntity mIBDAccountUserEntity;
    private JSONObject resultJson;

    public EmailChangePasswordJob(Context context, ApiRequest request, AbsApiCall callback) {
        super(context, request, callback);
    }

    @Override
    protected void b(JSONObject resultJson, JSONObject data) throws Exception {
        this.resultJson = resultJson;
        // The entity from UserApiHelper.a becomes p of a successful response; resultJson is stored
        // in both hooks so it can be attached as m on either path.
        mIBDAccountUserEntity = ApiHelper.UserApiHelper.a(resultJson, data);
    }

    @Override
    protected void a(JSONObject data, JSONObject resultJson) {
        this.resultJson = resultJson;
    }

    @Override
    protected BaseApiResponse b(boolean result, ApiResponse response) {
        UserApiResponse resp = buildResponse(result, response);
        return resp;
    }

    @Override
    public void a(BaseApiResponse baseApiResponse) {
        monitorResponse((UserApiResponse)baseApiResponse);
    }

    /**
     * 统计回调
     */
    public void monitorResponse(UserApiResponse response) {
        AccountMonitorUtil.a("passport_email_change_password", null,
                null, response, e);
    }

    /**
     * 构造回调数据模型
     */
    protected UserApiResponse buildResponse(boolean result, ApiResponse response) {
        UserApiResponse resp = new UserApiResponse(result, 30003);
        if (result) {
            resp.p = mIBDAccountUserEntity;
        } else {
            resp.g = response.b;
            resp.i = response.c;
            // Failures also copy response.e into j alongside g and i. m is set on both paths from
            // the stored resultJson, so it is null if neither hook ran.
            resp.j = response.e;
        }

        resp.m = resultJson;

        return resp;
    }

    private static Map<String, String> buildParams(String password, String code, String ticket) {
        Map<String, String> map = new HashMap<String, String>();
        // mix_mode is always "1". Each other key is added only when its value is non-null and
        // non-empty, so a null ticket, for example, leaves "ticket" out entirely.
        map.put("mix_mode", "1");

        // Only the password is passed through StringUtils.encryptWithXor; code and ticket are sent
        // as given.
        if (!TextUtils.isEmpty(password))
            map.put("password", StringUtils.encryptWithXor(password));

        if (!TextUtils.isEmpty(code))
            map.put("code", code);

        if (!TextUtils.isEmpty(ticket))
            map.put("ticket", ticket);

        return map;
    }

    public static EmailChangePasswordJob create(Context context, String password, String code, String ticket,
                                                Map<String, String> extraParams, CommonCallBack<UserApiResponse> callback) {

        ApiRequest request = new ApiRequest.Builder()
                .a(ExtraNetConstants.e())
                .a(buildParams(password, code, ticket), extraParams)
                .b();

        EmailChangePasswordJob job = new EmailChangePasswordJob(context, request, callback);
        return job;
    }
}
