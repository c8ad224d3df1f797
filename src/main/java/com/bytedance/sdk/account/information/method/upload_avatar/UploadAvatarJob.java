/*
 * Account API job that uploads avatar form data and hands back the resulting web_uri. The parse
 * hook b saves web_uri from the reply's data object into a field, and buildResponse places it in
 * an UploadAvatarResponse when the call succeeded. a(BaseApiResponse) passes the response to
 * monitorResponse, which reports it under the event name user_update_upload_avatar.
 */
package com.bytedance.sdk.account.information.method.upload_avatar;

import android.content.Context;

import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.information.UserInfoNetConstants;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import org.json.JSONObject;

public class UploadAvatarJob extends BaseAccountApi {

    // 上传后返回的资源地址(web_uri)，供用户信息更新时使用
    private String webUri;

    public UploadAvatarJob(Context context, ApiRequest request, UploadAvatarCallback uploadAvatarCallback) {
        super(context, request, uploadAvatarCallback);
    }

    @Override
    protected void b(JSONObject result, JSONObject data) throws Exception {
        // optString yields an empty string rather than null when web_uri is absent, so a success
        // without that key still reports a non-null, empty p.
        webUri = data.optString("web_uri");
    }

    public static UploadAvatarJob create(Context context, String formData, UploadAvatarCallback callback) {
        // The caller's form data is passed to the builder unchanged under the "avatar" key, with
        // the target from UserInfoNetConstants.a.
        ApiRequest request = new ApiRequest.Builder()
                .a(UserInfoNetConstants.a())
                .a("avatar", formData)
                .d();
        UploadAvatarJob job = new UploadAvatarJob(context, request, callback);
        return job;
    }

    @Override
    protected void a(JSONObject dataJson, JSONObject resultJson) {

    }

    @Override
    protected BaseApiResponse b(boolean result, ApiResponse response) {
        UploadAvatarResponse resp = buildResponse(result, response);
        return resp;
    }

    @Override
    public void a(BaseApiResponse baseApiResponse) {
        monitorResponse((UploadAvatarResponse) baseApiResponse);
    }

    /**
     * 统计回调
     */
    public void monitorResponse(UploadAvatarResponse response) {
        AccountMonitorUtil.a("user_update_upload_avatar", null,
                null, response, e);
    }

    /**
     * 构造回调数据模型
     */
    protected UploadAvatarResponse buildResponse(boolean result, ApiResponse response) {
        // The fixed code 80002 tags every upload response. Failures copy g and i from the
        // ApiResponse instead of a URI, leaving p null.
        UploadAvatarResponse resp = new UploadAvatarResponse(result, 80002);
        if (result) {
            resp.p = webUri;
        } else {
            resp.g = response.b;
            resp.i = response.c;
        }

        return resp;
    }
}
