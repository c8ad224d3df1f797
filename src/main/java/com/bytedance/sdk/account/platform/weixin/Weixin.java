/*
 * Holds the Weixin authorization state shared by the service and the entry activity. setCallback
 * stores the callback, and authorize marks a request as pending and sends a SendAuth.Req.
 * onAuthResponse ends the request with at most one onSuccess or onError call and clears the
 * callback. Both fields are static, so a new callback replaces one that is still pending.
 */
package com.bytedance.sdk.account.platform.weixin;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;
import com.bytedance.sdk.account.platform.base.AuthorizeMonitorUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.SoftReference;

public class Weixin {
    // false while an authorization request is waiting for its response
    public static boolean ready = true;
    private static SoftReference<AuthorizeCallback> pendingCallback;
    
    /**
     * Replaces any earlier callback. It is kept as a SoftReference, so it can be collected before
     * the response arrives, in which case the result is dropped.
     */
    public static void setCallback(AuthorizeCallback callback) {
        pendingCallback = new SoftReference<>(callback);
    }

    public static void onAuthResponse(SendAuth.Resp resp) {
        ready = true;
        if (null == resp) {
            notifyError(Integer.MAX_VALUE, "response null");
            return;
        }

        int errCode = resp.errCode;
        switch (errCode) {
            // Success needs ERR_OK and a non-empty code. The bundle gives the caller auth_code,
            // state, url and openId.
            case BaseResp.ErrCode.ERR_OK:
                String authCode = ((SendAuth.Resp) resp).code;
                try {
                    if (!TextUtils.isEmpty(authCode)) {
                        authCode = ((SendAuth.Resp) resp).code;
                        String state = ((SendAuth.Resp) resp).state;
                        String country = ((SendAuth.Resp) resp).url;
                        Bundle bundle = new Bundle();
                        bundle.putString("auth_code", authCode);
                        bundle.putString("state", state);
                        bundle.putString("url", country);
                        bundle.putString("openId", resp.openId);
                        if (pendingCallback != null && pendingCallback.get() != null) {

                            AuthorizeMonitorUtil.monitorAuthorize("weixin", 1, null, null, false, null);
                            AuthorizeCallback callback = pendingCallback.get();
                            // Cleared before onSuccess, so a request started from within the
                            // callback is not answered with this result.
                            pendingCallback = null;
                            if (callback != null) {
                                callback.onSuccess(bundle);
                            }
                        }
                        pendingCallback = null;
                        return;
                    }
                } catch (Exception e) {

                }
                // Reached for an empty code or an exception while building the bundle, and
                // reported as Integer.MAX_VALUE.
                notifyError(Integer.MAX_VALUE, "invalid_response");
                break;

            default:
                String errorMsg = resp.errStr;
                notifyError(errCode, errorMsg);
        }
    }

    private static void notifyError(int code, String msg) {
        if (pendingCallback != null && pendingCallback.get() != null) {
            AuthorizeErrorResponse errorResponse = new AuthorizeErrorResponse(code, msg);
            // -2 is what BaseWxEntryActivity.onResume sends when the user comes back with no
            // response.
            if (code == -2) {
                errorResponse.isCancel = true;
            }

            AuthorizeMonitorUtil.monitorAuthorize("weixin", 0, errorResponse.platformErrorCode, errorResponse.platformErrorMsg, errorResponse.isCancel, null);
            pendingCallback.get().onError(errorResponse);
        }
        pendingCallback = null;
    }

    public static boolean authorize(IWXAPI wxApi, String scope, String state) {
        // Set before the null check, so ready stays false even when nothing is sent, and
        // BaseWxEntryActivity.onResume then reports a cancel.
        ready = false;
        try {
            if (wxApi == null) {
                pendingCallback = null;
                return false;
            }

            SendAuth.Req wxReq = new SendAuth.Req();
            wxReq.scope = scope;
            wxReq.state = state;
            // Returns the result of sendReq. The callback stays stored, so a later response can
            // reach it.
            return wxApi.sendReq(wxReq);
        } catch (Exception e) {
            pendingCallback = null;
            e.printStackTrace();
        }
        return false;
    }
}
