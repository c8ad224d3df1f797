// Stands in for the account SDK's mobile-number response (sign-in service), which no registry serves:
// the base response plus the query object of the mobile request it answers. Callers of other SDK
// versions read the query object as queryObj (field or getter) or n, and the error message as apiError or h.
package com.bytedance.sdk.account.api.call;

public class MobileApiResponse<T> extends BaseApiResponse {
    public T mobileObj;
    public T queryObj;
    // n in the callers' names: the query object (hides the base's handled error codes of the same name).
    public T n;

    public MobileApiResponse(boolean success, int errorCode, String errorMsg, T mobileObj) {
        super(success, errorCode, errorMsg);
        this.mobileObj = mobileObj;
        this.queryObj = mobileObj;
        this.n = mobileObj;
    }

    public T getQueryObj() {
        return mobileObj;
    }

    public T getN() {
        return mobileObj;
    }

    public String getApiError() {
        return i;
    }

    public String getH() {
        return i;
    }

    @Override
    public String toString() {
        return "MobileApiResponse{success=" + c + ", error=" + g + ", errorMsg=" + i + "}";
    }
}
