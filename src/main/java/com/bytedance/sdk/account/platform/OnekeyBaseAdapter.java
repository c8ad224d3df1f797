/*
 * Base for one-key login adapters that shapes error responses. applyErrorCode maps a
 * OnekeyLoginErrorResponse's errorType onto error codes. buildErrorResponse turns a failed
 * bind-mobile query response into an OnekeyLoginErrorExtendResponse.
 */
package com.bytedance.sdk.account.platform;

import android.text.TextUtils;

import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.mobile.query.OneBindMobileQueryObj;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;
import com.bytedance.sdk.account.platform.base.OnekeyLoginErrorResponse;
import com.bytedance.sdk.account.response.OnekeyLoginErrorExtendResponse;

import java.util.Map;

public abstract class OnekeyBaseAdapter {
    protected Map<String, String> extras;

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    protected void applyErrorCode(AuthorizeErrorResponse response) {
        // Other AuthorizeErrorResponse types are left untouched.
        if (response instanceof OnekeyLoginErrorResponse) {
            OnekeyLoginErrorResponse errorResponse = (OnekeyLoginErrorResponse) response;
            switch (errorResponse.errorType) {
                case 1: {
                    errorResponse.detailErrorCode = errorResponse.errorCode = -1002;
                    break;
                }
                case 2:
                case 3: {
                    errorResponse.detailErrorCode = errorResponse.errorCode = -1003;
                    break;
                }
                default: {
                    errorResponse.detailErrorCode = errorResponse.errorCode = -1006;
                    break;
                }
            }
            // A numeric platformErrorCode overrides only detailErrorCode. A non-numeric one
            // throws, is caught, and leaves the mapped value. Example: errorType 2 with
            // platformErrorCode "1234" gives errorCode -1003 and detailErrorCode 1234, while "abc"
            // leaves both at -1003.
            try {
                if (!TextUtils.isEmpty(errorResponse.platformErrorCode)) {
                    errorResponse.detailErrorCode = Integer.parseInt(errorResponse.platformErrorCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            errorResponse.detailErrorMsg = response.platformErrorDetail;
        }
    }

    /**
     * response must be non-null because its fields are read directly. errorType is fixed at 4, and
     * both platformErrorCode and errorCode come from response.error.
     */
    public OnekeyLoginErrorResponse buildErrorResponse(MobileApiResponse<OneBindMobileQueryObj> response,
                                                       String token) {
        OnekeyLoginErrorExtendResponse error = new OnekeyLoginErrorExtendResponse();
        error.setApiResponse(response);
        error.token = token;
        error.errorType = 4;
        error.platformErrorCode = String.valueOf(response.error);
        error.platformErrorMsg = response.errorMsg;
        error.detailErrorCode = response.detailErrorCode;
        error.detailErrorMsg = response.detailErrorMsg;
        error.errorCode = response.error;
        error.errorMsg = response.errorMsg;
        if (response.mobileObj != null) {
            if (response.mobileObj.rawJson != null) {
                // optJSONObject yields null when data is missing or not an object.
                error.data = response.mobileObj.rawJson.optJSONObject("data");
            }
            // errorInfo and errorExtra are copied only for error 1057.
            if(response.error == 1057){
                error.errorInfo = response.mobileObj.errorInfo;
                error.errorExtra = response.mobileObj.errorExtra;
            }
        }
        return error;
    }
}
