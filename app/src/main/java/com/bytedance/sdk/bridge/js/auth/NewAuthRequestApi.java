package com.bytedance.sdk.bridge.js.auth;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.POST;
import com.google.gson.JsonObject;

/** The auth info request that JsBridgeRequestAuthTask sends to the configured auth host. */
public interface NewAuthRequestApi {

    @POST
    Call<String> requesAuthInfo(@Body JsonObject body);
}
