/*
 * Declares the open-platform authorization contract: start an authorization from an Activity,
 * handle the returning Intent through a BDApiEventHandler, and check a response against its
 * request.
 */
package com.bytedance.sdk.account.open.tt.api;

import android.app.Activity;
import android.content.Intent;

import tt.com.bytedance.sdk.account.common.api.BDApiEventHandler;
import tt.com.bytedance.sdk.account.common.model.BaseResp;
import tt.com.bytedance.sdk.account.common.model.SendAuth;

public interface TTOpenApi {

    boolean handleIntent(Intent intent, BDApiEventHandler eventHandler);

    boolean validateAuthResponse(SendAuth.Request request, BaseResp response);

    boolean authorize(Activity activity, SendAuth.Request request);
}
