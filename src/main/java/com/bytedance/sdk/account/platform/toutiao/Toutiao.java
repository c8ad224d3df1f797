/*
 * Holds the Toutiao authorization state shared by the service and the entry activity. authorize
 * stores the caller's callback, builds a SendAuth.Request from the Request and sends it.
 * onAuthResponse later turns the response into at most one onSuccess or onError call. Both fields
 * are static, so calling authorize again before a response replaces the earlier callback.
 */
package com.bytedance.sdk.account.platform.toutiao;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.account.open.tt.api.TTOpenApi;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;
import com.bytedance.sdk.account.platform.base.AuthorizeMonitorUtil;
import com.bytedance.sdk.account.platform.base.Request;

import java.lang.ref.SoftReference;
import java.util.Set;

import org.json.JSONObject;

import tt.com.bytedance.sdk.account.common.model.SendAuth;

public class Toutiao {

    // false while an authorization request is waiting for its response
    public static boolean ready = true;
    /**
     * Held softly, so the callback can be collected while the user is away. The result paths check
     * get() for null and clear the field once they have run.
     */
    private static SoftReference<AuthorizeCallback> pendingCallback;
    
    public static boolean authorize(Activity activity, TTOpenApi openApi, Request request, AuthorizeCallback callback) {
        // Set before any early return, so even a call that returns false leaves ready false until
        // onAuthResponse runs.
        ready = false;
        try {
            if (openApi == null) {
                pendingCallback = null;
                return false;
            }
            pendingCallback = new SoftReference<>(callback);
            SendAuth.Request toutaoReq = new SendAuth.Request();
            // Each set is joined with commas. A null or empty result leaves the matching request
            // field untouched.
            String scope = joinScopes(request.scopes);
            String permission = joinScopes(request.permissions);
            String register = joinScopes(request.registerScopes);
            String state = request.state;
            String redirect = request.redirectUri;
            if (!TextUtils.isEmpty(scope)) {
                toutaoReq.j = scope;
            }
            if (!TextUtils.isEmpty(permission)) {
                toutaoReq.k = permission;
            }
            if (!TextUtils.isEmpty(register)) {
                toutaoReq.l = register;
            }
            if (!TextUtils.isEmpty(redirect)) {
                toutaoReq.e = redirect;
            }
            if (!TextUtils.isEmpty(state)) {
                toutaoReq.d = state;
            }
            toutaoReq.a = request.extras;
            return openApi.a(activity, toutaoReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so the callback is dropped and the caller gets false.
        pendingCallback = null;
        return false;
    }

    public static void onAuthResponse(SendAuth.Response resp) {
        ready = true;
        if (resp == null) {
            notifyError(Integer.MAX_VALUE, "response null", null);
            return;
        }
        int errCode = resp.a;
        // Zero is the only value taken as success. Any other value goes straight to notifyError,
        // with resp.b as the message and resp.c as the extras.
        if (errCode == 0) {
            String code = resp.d;
            String state = resp.e;
            String grantedPermissions = resp.f;
            try {
                // A success with an empty code, or an exception while building the bundle, falls
                // through to the invalid_response error below.
                if (!TextUtils.isEmpty(code)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("auth_code", code);
                    bundle.putString("state", state);
                    bundle.putString("grantedPermissions", grantedPermissions);
                    bundle.putBundle("extras", resp.c);
                    if (pendingCallback != null && pendingCallback.get() != null) {
                        AuthorizeMonitorUtil.monitorAuthorize("toutiao", 1, null, null, false, null);
                        AuthorizeCallback callback = pendingCallback.get();
                        // Cleared before onSuccess, so a new authorize or response started inside
                        // the callback does not see the old callback.
                        pendingCallback = null;
                        if (callback != null) {
                            callback.onSuccess(bundle);
                        }
                    }
                    // Also cleared when the callback was already collected, in which case the
                    // success is dropped silently.
                    pendingCallback = null;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            notifyError(Integer.MAX_VALUE, "invalid_response", resp.c);
        } else {
            notifyError(errCode, resp.b, resp.c);
        }
    }

    private static void notifyError(int code, String msg, Bundle bundle) {
        if (pendingCallback != null && pendingCallback.get() != null) {
            AuthorizeErrorResponse errorResponse = new AuthorizeErrorResponse(code, msg);
            // -2 is the code TouTiaoServiceImpl.onActivityResult sends when the user returns
            // without a response, and it is flagged as a cancel.
            if (code == -2) {
                errorResponse.isCancel = true;
            }
            JSONObject jsonObject = new JSONObject();
            if (bundle != null) {
                errorResponse.platformExtras = bundle;

                try {
                    // Every bundle entry is copied into the JSON sent to the monitor. An exception
                    // stops the copy, but the error is still reported with whatever keys were
                    // already added.
                    for (String key : bundle.keySet()) {
                        jsonObject.put(key, bundle.get(key));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AuthorizeMonitorUtil.monitorAuthorize("toutiao", 0, errorResponse.platformErrorCode, errorResponse.platformErrorMsg,
                errorResponse.isCancel, jsonObject);
            pendingCallback.get().onError(errorResponse);
        }
        pendingCallback = null;
    }

    /**
     * Example: {"a", "", "b"} gives "a,b" because empty entries are skipped. A null or empty set
     * gives null, and a set holding only empty strings gives "".
     */
    private static String joinScopes(Set<String> scopes) {
        if (scopes == null || scopes.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String scope : scopes) {
            if (TextUtils.isEmpty(scope)) {
                continue;
            }
            builder.append(scope);
            builder.append(",");
        }
        // Drops the trailing comma added after the last kept scope.
        return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
    }
}
