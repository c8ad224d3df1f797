/*
 * Requests brief account info for a mobile number and reports one of three outcomes through
 * GetBriefCallback. On error code 0 with both an SMS code key and a screen name, it calls
 * onSuccess, passing whether the returned connects list holds the requested login platform. On
 * error 1011 with an SMS code key, it passes only that key to onSmsCodeKey. Every other response,
 * including a missing result or data object, goes to onFailure. The loginType argument is used
 * only for the platform match.
 */
package com.bytedance.account.sdk.login.ui;

import android.text.TextUtils;

import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.impl.CommonRequestImpl;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetworkHelper {
    public static void fetchBrief(String loginType, String mobile, Map<String, String> extras, GetBriefCallback callback) {

        CommonRequestImpl.getInstance().request(mobile, extras, new AbsApiCall() {
            @Override
            public void onResponse(BaseApiResponse resp) {
                handleResponse((CommonRequestResponse) resp);
            }

            public void handleResponse(CommonRequestResponse response) {
                // Cleared by either non-failure path, so onFailure fires only when neither success
                // branch has reported.
                boolean showLogin = true;
                JSONObject resp = response.result;
                if (resp != null) {
                    JSONObject data = response.result.optJSONObject("data");
                    if (data != null) {
                        String smsCodeKey = data.optString("sms_code_key");
                        String screenName = data.optString("screen_name");

                        // Code 0 without both fields falls through to onFailure, even though the
                        // request itself succeeded.
                        if (response.error == 0) {
                            if (!TextUtils.isEmpty(smsCodeKey) && !TextUtils.isEmpty(screenName)) {
                                // true when the account is already bound to the login platform
                                boolean connected = false;
                                JSONArray list = data.optJSONArray("connects");
                                if (list != null) {
                                    for (int i = 0; i < list.length(); i++) {
                                        JSONObject object = list.optJSONObject(i);
                                        String platform = object.optString("platform");
                                        // "aweme" and "aweme_v2" count as one platform, so a
                                        // request for either matches a connect entry of either.
                                        // Any other type must match exactly.
                                        boolean jrttPlatform = TextUtils.equals(loginType, "aweme") || TextUtils.equals(loginType, "aweme_v2");
                                        boolean remotePlatform = TextUtils.equals(platform, "aweme") || TextUtils.equals(platform, "aweme_v2");
                                        if (TextUtils.equals(loginType, platform) || (jrttPlatform && remotePlatform)) {
                                            connected = true;
                                            break;
                                        }
                                    }
                                }
                                // connected stays false when the connects array is missing or
                                // holds no matching platform.
                                callback.onSuccess(connected, smsCodeKey, screenName);
                                showLogin = false;
                            }
                        } else if (response.error == 1011) {
                            if (!TextUtils.isEmpty(smsCodeKey)) {
                                callback.onSmsCodeKey(smsCodeKey);
                                showLogin = false;
                            }
                        }
                    }
                }
                if (showLogin) {
                    callback.onFailure(response);
                }
            }
        });
    }

    public interface GetBriefCallback {
        void onSuccess(boolean connected, String smsCodeKey, String screenName);

        void onFailure(CommonRequestResponse response);

        void onSmsCodeKey(String smsCode);
    }
}
