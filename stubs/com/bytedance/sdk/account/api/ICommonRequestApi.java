// Stand-in for the account SDK's generic request API (com.bytedance.sdk.account.api, sign-in service),
// which no registry serves: sends one account request to a url and hands the response to the call.
package com.bytedance.sdk.account.api;

import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;

import java.util.Map;

public interface ICommonRequestApi {
    void commonRequest(String url, Map<String, String> headers, Map<String, String> params,
                       AbsApiCall<CommonRequestResponse> call);
}
