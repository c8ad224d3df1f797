/*
 * Opens GitHub's OAuth authorize page in WebAuthActivity and turns the page's result into an
 * AuthorizeCallback call. authorize builds the URL and a WebAuthConfigEntity, launches the
 * activity with request code 101 and returns a handler. The caller must pass its onActivityResult
 * arguments to that handler's handleResult. Only results with request code 101, RESULT_OK and a
 * non-null intent reach the callback: onError when an "error" extra is present, otherwise
 * onSuccess with the "code" extra.
 */
package com.bytedance.account.sdk.login.util.third;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.WebAuthConfigEntity;
import com.bytedance.account.sdk.login.ui.webauth.WebAuthActivity;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;

import java.lang.ref.WeakReference;

public class GithubAuth {

    public static GithubAuthHandler authorize(Activity activity, final String platformId,
                                              String clientId, String redirectUri, final String appSecret,
                                              final AuthorizeCallback authCallback) {

        final String GITHUB_AUTH_URL = "https://github.com/login/oauth/authorize";

        // Example: clientId "abc" and an empty redirectUri give ".../authorize?client_id=abc". A
        // non-empty redirectUri is appended as is after "&state=".
        String url = GITHUB_AUTH_URL + "?client_id=" + clientId;
        if (!TextUtils.isEmpty(redirectUri)) {
            url += "&state=" + redirectUri;
        }

        WebAuthConfigEntity webAuthConfigEntity = new WebAuthConfigEntity(
                platformId, activity.getString(R.string.bdaccountsdk_github_name), url, appSecret,
                redirectUri);

        // handleResult checks for request code 101, so the two values must stay equal or every
        // result is ignored.
        WebAuthActivity.launch(activity, 101, webAuthConfigEntity);

        return new GithubAuthHandler(activity, authCallback);
    }


    public static class GithubAuthHandler {
        private final AuthorizeCallback callback;
        /**
         * The weak reference lets the activity be collected. get() can return null, so it is
         * checked before the string lookup.
         */
        private final WeakReference<Activity> activityRef;

        public GithubAuthHandler(Activity activity, AuthorizeCallback authorizeCallback) {
            this.activityRef = new WeakReference<>(activity);
            this.callback = authorizeCallback;
        }

        public void handleResult(int requestCode, int resultCode, Intent data) {
            // Non-OK results and null intents are dropped without calling the callback.
            if (Activity.RESULT_OK != resultCode || data == null) return;

            if (101 == requestCode && callback != null) {

                String error = data.getStringExtra("error");
                String errorDescription = data.getStringExtra("error_description");
                String code = data.getStringExtra("code");

                // A non-empty "error" extra wins over any "code" extra in the same intent.
                if (!TextUtils.isEmpty(error)) {
                    UserApiResponse userApiResponse = new UserApiResponse(false, 0);
                    if (TextUtils.equals(error, "x_user_cancel")) {
                        userApiResponse.g = -1001;
                        if (activityRef.get() != null)
                            userApiResponse.j = activityRef.get().getString(2130903228);
                    } else {
                        userApiResponse.g = -1004;
                        userApiResponse.j = error + " : " + errorDescription;
                    }
                    callback.onError(new AuthorizeErrorResponse());
                } else {
                    // If the intent has neither error nor code, onSuccess still runs with a null
                    // "code" entry.
                    Bundle bundle = new Bundle();
                    bundle.putString("code", code);
                    callback.onSuccess(bundle);
                }
            }
        }
    }
}
