// Stands in for the account SDK's Douyin authorization service (sign-in service): starts an
// authorization (a(activity, request, callback), true when started) and takes the activity result
// of the Douyin app.
package com.bytedance.sdk.account.platform.api;

import android.app.Activity;
import android.content.Intent;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.Request;

public interface IDouYin2Service {
    boolean a(Activity activity, Request request, AuthorizeCallback callback);

    void a(int requestCode, int resultCode, Intent data);
}
