// Stand-in for the account SDK's raw request outcome (com.bytedance.sdk.account.execute), which no registry
// serves: the request it answers, its error code (b) and error message (c).
package com.bytedance.sdk.account.execute;

public class ApiResponse {
    public final ApiRequest a;
    public final int b;
    public final String c;

    public ApiResponse(ApiRequest request, int errorCode, String errorMsg) {
        this.a = request;
        this.b = errorCode;
        this.c = errorMsg;
    }
}
