/*
 * Fetches the passport auth state from the auth-get-state URL and reports the outcome to account
 * monitoring. create builds a request that carries only the URL. buildResponse hands the raw
 * response to parseResponse, which either copies the error fields or reads the state from a
 * response header. onSendEvent reports the resulting AuthGetStateResponse under the event
 * "passport_auth_get_state".
 */
package com.bytedance.sdk.account.sso;

import android.content.Context;

import com.bytedance.sdk.account.ThirdPartyNetConstants;
import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.response.AuthGetStateResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;
import com.ss.android.TTHeader;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class AuthGetStateThread extends BaseAccountApi {

    public AuthGetStateThread(Context context, ApiRequest request, AbsApiCall call) {
        super(context, request, call);
    }

    @Override
    protected void onStatusError(JSONObject response, JSONObject data) {
    }

    @Override
    protected void onStatusSuccess(JSONObject response, JSONObject data) throws Exception {
    }

    @Override
    public void onSendEvent(BaseApiResponse baseApiResponse) {
        // The cast expects the response built by parseResponse; any other BaseApiResponse subtype
        // would throw ClassCastException here.
        reportAuthState((AuthGetStateResponse) baseApiResponse);
    }

    public void reportAuthState(AuthGetStateResponse authGetStateResponse) {
        AccountMonitorUtil.reportApiEvent("passport_auth_get_state", null, null, authGetStateResponse, logTagLazy);
    }

    @Override
    protected BaseApiResponse buildResponse(boolean z, ApiResponse apiResponse) {
        return parseResponse(z, apiResponse);
    }

    public static AuthGetStateThread create(Context context, AbsApiCall<AuthGetStateResponse> absApiCall) {
        // No parameters or headers are added, so the server gets a bare request to the auth-state
        // URL.
        ApiRequest apiRequest = new ApiRequest.Builder().url(ThirdPartyNetConstants.getAuthGetStateUrl()).build();
        return new AuthGetStateThread(context, apiRequest, absApiCall);
    }

    protected AuthGetStateResponse parseResponse(boolean z, ApiResponse apiResponse) {
        AuthGetStateResponse authGetStateResponse = new AuthGetStateResponse(z, 10059);
        // On failure only error and errorMsg are copied and header parsing is skipped, so
        // authState keeps its default value.
        if (!z) {
            authGetStateResponse.error = apiResponse.error;
            authGetStateResponse.errorMsg = apiResponse.errorMsg;
            return authGetStateResponse;
        }
        List<TTHeader> list = apiResponse.headers;
        // A null or empty header list is not an error; the response is returned with authState
        // unset.
        if (list != null && !list.isEmpty()) {
            // The auth state is taken from the first matching response header.
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                TTHeader header = (TTHeader) iterator.next();
                // String.equals is case-sensitive, so a header sent as "X-TT-Passport-Auth-State"
                // would not match and authState would stay unset.
                if ("x-tt-passport-auth-state".equals(header.getName())) {
                    authGetStateResponse.authState = header.getValue();
                    break;
                }
            }
        }
        return authGetStateResponse;
    }
}
