/*
 * Generic account request job that sends a caller-supplied URL, params and headers, keeps the raw
 * result and data JSON, may parse a user from the reply, and caches successful results. All four
 * factories share buildRequest; they differ only in POST versus the other terminal, and in whether
 * a path is first turned into a URL by BDAccountNetApi.a. Both parse hooks store the JSON pair.
 * buildResponse copies that pair into m and A and, when response.a.e is positive, writes it to
 * CommonRequestCacheHelper with an expiry. monitorResponse reports every request except those to
 * two excluded paths.
 */
package com.bytedance.sdk.account.job;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.account.api.BDAccountNetApi;
import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.ApiHelper;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;
import com.bytedance.sdk.account.utils.CommonRequestCacheHelper;

import java.util.Map;

import org.json.JSONObject;

public class CommonRequestJob extends BaseAccountApi {

    private IBDAccountUserEntity userEntity;

    private JSONObject resultJson;

    private JSONObject dataJson;

    private CommonRequestJob(Context context, ApiRequest request, AbsApiCall<CommonRequestResponse> callback) {
        super(context, request, callback);
    }

    private static ApiRequest buildRequest(
            String url, Map<String, String> params, Map<String, String> headers, boolean isPost) {
        ApiRequest.Builder b = new ApiRequest.Builder()
                .a(url)
                .a(params)
                .b(headers);
        // isPost selects the builder's b() terminal, and the other case ends with c(), so the same
        // URL, params and headers can be issued either way.
        if (isPost) {
            return b.b();
        } else {
            return b.c();
        }
    }

    public static CommonRequestJob createPost(Context context, String url, Map<String, String> params,
                                              Map<String, String> headers, AbsApiCall<CommonRequestResponse> callback) {
        ApiRequest request = buildRequest(url, params, headers, true);
        CommonRequestJob job = new CommonRequestJob(context, request, callback);
        return job;
    }

    public static CommonRequestJob createPostByPath(Context context, String path, Map<String, String> params,
                                                    Map<String, String> headers, AbsApiCall<CommonRequestResponse> callback) {
        // Only the ...ByPath factories resolve a path through BDAccountNetApi.a; createPost and
        // createGet use the url exactly as given.
        String url = BDAccountNetApi.a(path);
        ApiRequest request = buildRequest(url, params, headers, true);
        CommonRequestJob job = new CommonRequestJob(context, request, callback);
        return job;
    }

    public static CommonRequestJob createGet(Context context, String url, Map<String, String> params,
                                             Map<String, String> headers, AbsApiCall<CommonRequestResponse> callback) {
        ApiRequest request = buildRequest(url, params, headers, false);
        CommonRequestJob job = new CommonRequestJob(context, request, callback);
        return job;
    }

    public static CommonRequestJob createGetByPath(Context context, String path, Map<String, String> params,
                                                   Map<String, String> headers, AbsApiCall<CommonRequestResponse> callback) {
        String url = BDAccountNetApi.a(path);
        ApiRequest request = buildRequest(url, params, headers, false);
        CommonRequestJob job = new CommonRequestJob(context, request, callback);
        return job;
    }

    @Override
    protected void a(JSONObject dataObj, JSONObject jsonObj) {
        // This hook also keeps both JSON objects, so buildResponse still attaches m and A. Here
        // the data object is the first parameter and the result object is the second.
        this.resultJson = jsonObj;
        this.dataJson = dataObj;
    }

    @Override
    protected void b(JSONObject jsonObj, JSONObject dataObj) throws Exception {
        this.resultJson = jsonObj;
        this.dataJson = dataObj;

        long userId = dataObj.optLong("user_id", 0);
        // A missing or non-positive user_id reads as 0 and turns user parsing off before either
        // config bit is checked.
        boolean isAllowParseUserInfo = userId > 0;
        int parseType = CommonConfigManager.getCommonRequestParseUserInfoDecision();
        // 位 1：仅解析 /passport/ 接口返回的用户信息
        boolean checkUrlAllow = (parseType & 1) != 0;
        // Example: with parseType 3, user_id 42 and b.a containing /passport/, bit 1 passes; if
        // c.i is then empty, bit 2 turns parsing off and userEntity stays null. With parseType 0,
        // any positive user_id is parsed.
        if (isAllowParseUserInfo && checkUrlAllow) {
            isAllowParseUserInfo = !TextUtils.isEmpty(b.a)
                    && b.a.contains("/passport/");
        }
        // 位 2：还要求 c.i 不为空
        boolean checkRemindInRespAllow = (parseType & 2) != 0;
        if (isAllowParseUserInfo && checkRemindInRespAllow) {
            isAllowParseUserInfo = !TextUtils.isEmpty(c.i);
        }
        if (isAllowParseUserInfo) {
            userEntity = ApiHelper.UserApiHelper.a(jsonObj);
        }
    }

    protected CommonRequestResponse buildResponse(boolean result, ApiResponse response) {
        CommonRequestResponse resp = new CommonRequestResponse(result, 10055);
        if (!result) {
            resp.g = response.b;
            resp.i = response.c;
        } else {
            resp.p = userEntity;
        }
        resp.m = resultJson;
        resp.A = dataJson;
        // Caching happens only on success with a positive response.a.e. The key comes from
        // response.d, the headers from response.a.c, and the value is the JSON string {"result":
        // m, "data": A}. The expiry is System.currentTimeMillis() plus e, so e = 60000 stores a
        // deadline 60000 past the current millisecond clock.
        if (result && response.a.e > 0) {
            String key = CommonRequestCacheHelper.a(response.d);
            Map<String, String> headers = response.a.c;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result", resp.m);
                jsonObject.put("data", resp.A);
                CommonRequestCacheHelper.a().a(key, headers, jsonObject.toString(), System.currentTimeMillis() + response.a.e);
            } catch (Exception e) {
                // A failure while building or writing the cache entry is only printed; the
                // response is still returned with its fields already set.
                e.printStackTrace();
            }
        }
        return resp;
    }

    @Override
    protected BaseApiResponse b(boolean result, ApiResponse response) {
        return buildResponse(result, response);
    }

    @Override
    public void a(BaseApiResponse baseApiResponse) {
        monitorResponse((CommonRequestResponse)baseApiResponse);
    }

    /**
     * 统计回调
     */
    public void monitorResponse(CommonRequestResponse response) {
        // Responses with an empty d, or whose d contains either excluded path, are not reported.
        if (!TextUtils.isEmpty(response.d) && !response.d.contains("/passport/token/beat/v2/")
                && !response.d.contains("/passport/account/info/v2/")) {
            AccountMonitorUtil.a("passport_sdk_common_request", null,
                    null, response, e);
        }
    }
}
