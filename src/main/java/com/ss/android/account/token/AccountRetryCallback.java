/*
 * Decides, for an account request, whether the network layer should retry it and with which
 * headers. The response headers give the returned token and log id, TTTokenManager gives the local
 * and last same-user tokens, and handleUserMixed compares these with the x-tt-token the request
 * carried to detect that another user's token was sent. A retry is requested only when that check
 * reports a mix, the path passes CommonConfigManager.d() and b(), and the two
 * SecUserIdGuardSettingManager checks are not both true.
 */
package com.ss.android.account.token;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.frameworks.baselib.network.http.RequestRetryResult;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.sdk.account.job.UpdateTokenJob;
import com.bytedance.sdk.account.log.AccountLog;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;
import com.bytedance.sdk.account.ticketguard.SecUserIdGuardSettingManager;
import com.ss.android.token.TTTokenManager;
import com.ss.android.token.TTTokenMonitor;
import com.ss.android.token.TokenObject;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AccountRetryCallback implements NetworkParams.RetryForAccountRequestCallback {
    private String getUrlPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String path = null;
        if (uri != null) {
            path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                path = path.toLowerCase(Locale.getDefault());
            }
        }
        return path;
    }

    /**
     * @param url                请求的url
     * @param requestHeader      请求的Header
     * @param responseHeader     响应的Header
     */
    @Override
    public RequestRetryResult onCallToRetryForAccountRequest(String url,
                                                             List<Header> requestHeader,
                                                             Map<String, List<String>> responseHeader,
                                                             boolean maybeContainsUsage) {
        boolean shouldReTry = false;
        Map<String, String> mRetryHeaders = null;
        String urlPath = getUrlPath(url);
        String responseToken = null;
        String logId = null;
        if (responseHeader != null && !responseHeader.isEmpty()) {
            Set<String> headerKeys = responseHeader.keySet();
            // Keys are matched ignoring case and only the first value of each list is kept; if a
            // header appears under several casings, the last one iterated wins.
            for (String key : headerKeys) {
                if ("x-tt-token".equalsIgnoreCase(key)) {
                    List<String> tokenEntrys = responseHeader.get(key);
                    if (tokenEntrys != null && !tokenEntrys.isEmpty()) {
                        responseToken = tokenEntrys.get(0);
                    }
                }
                if ("x-tt-logid".equalsIgnoreCase(key)) {
                    List<String> logIdEntrys = responseHeader.get(key);
                    if (logIdEntrys != null && !logIdEntrys.isEmpty()) {
                        logId = logIdEntrys.get(0);
                    }
                }
            }
        }
        TokenObject tokenObject = TTTokenManager.getTokenObject();
        String lastSameUserToken = TTTokenManager.getLastSameUserToken();
        // With no token object the local token is null, handleUserMixed returns false and no retry
        // happens.
        String localToken = tokenObject == null ? null : tokenObject.token;
        boolean isMixed = false;
        // This flag does not affect detection or monitoring; it is passed along and later gates
        // whether a detected mix leads to a retry.
        if (CommonConfigManager.d() &&
                CommonConfigManager.b(urlPath)) {
            isMixed = true;
        }
        //1. check whether user mixed, using token to judge
        if (handleUserMixed(urlPath, logId, requestHeader, responseToken, localToken, lastSameUserToken, isMixed)) {
            if (isMixed) {
                //2. check whether begin with ticket guard
                boolean isSecUserIdGuard =
                        SecUserIdGuardSettingManager.a() && SecUserIdGuardSettingManager.a(urlPath);
                AccountLog.d("AccountSDK", "account user mixed, isSecUidGuard is "
                        + isSecUserIdGuard);
                if (!isSecUserIdGuard) {
                    // On retry the header map is never null, even when addRequestHeader returns
                    // null or an empty map.
                    mRetryHeaders = new HashMap<>();
                    Map<String, String> headerMap = TTTokenManager.addRequestHeader(url);
                    if (headerMap != null && !headerMap.isEmpty()) {
                        mRetryHeaders.putAll(headerMap);
                    }
                    // The comparison ignores case, so this branch runs for the lowercased path of
                    // the token beat endpoint before the retry is returned.
                    if ("/passport/token/beat/v2/".equalsIgnoreCase(urlPath)) {
                        UpdateTokenJob.g();
                    }
                    //2. retry
                    shouldReTry = true;
                }
            }
        }
        // Every path that does not retry returns false with null headers.
        return new RequestRetryResult(shouldReTry, mRetryHeaders);
    }

    /**
     * 判断是否出现了用户混乱
     *
     * @param path               请求路径
     * @param logId              请求log id
     * @param requestHeaders     请求头
     * @param responseToken      响应头信息
     * @param knownMaxTokenValue 当前持有最大token
     * @param lastSameUserToken  当前用户持有最大token
     * @param isMixedEnable      是否启用重试拦截
     * @return true为用户混乱, false为正常
     */
    private boolean handleUserMixed(String path,
                                    String logId,
                                    List<Header> requestHeaders,
                                    String responseToken,
                                    String knownMaxTokenValue,
                                    String lastSameUserToken,
                                    boolean isMixedEnable) {
        boolean isMixed = false;
        // Not mixed when there is no local token or no request headers to compare against.
        if (TextUtils.isEmpty(knownMaxTokenValue) ||
                requestHeaders == null || requestHeaders.isEmpty()) {
            return false;
        }
        boolean isReturnTokenEmpty;
        boolean isSameTokenVortex;
        Header tokenHeader = null;
        for (Header header : requestHeaders) {
            // The first header whose a() value matches x-tt-token ignoring case is used; later
            // duplicates are ignored.
            if ("x-tt-token".equalsIgnoreCase(header.a())) {
                tokenHeader = header;
                break;
            }
        }
        if (tokenHeader == null) {
            return false;
        }

        String requestToken = tokenHeader.b();
        if (TextUtils.isEmpty(requestToken)) {
            return false;
        }
        //1. check whether user mixed, request token not same as local token
        if (!knownMaxTokenValue.equals(requestToken)) {
            if (CommonConfigManager.f() &&
                    requestToken.equals(lastSameUserToken)) {
                // older token of the same user, not mixed
            } else {
                isMixed = true;
            }
            if (isMixed) {
                AccountLog.d("AccountSDK", "account user mixed, path=" + path + ", logid=" + logId);
                // Monitoring depends only on e() and c(path) and never changes the returned value.
                if (CommonConfigManager.e() &&
                        CommonConfigManager.c(path)) {
                    //2. check abnormal token
                    isReturnTokenEmpty = TextUtils.isEmpty(responseToken);
                    isSameTokenVortex = knownMaxTokenValue.equals(responseToken);

                    TTTokenMonitor.monitorUserMixed(path, logId, isMixedEnable, isReturnTokenEmpty,
                            isSameTokenVortex, knownMaxTokenValue, lastSameUserToken, requestToken);
                }
            }
        }
        return isMixed;
    }

}
