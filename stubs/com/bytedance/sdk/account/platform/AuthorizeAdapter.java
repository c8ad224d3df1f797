// Stands in for the account SDK's authorization adapter (sign-in service): hands the callback's
// success and error on to a(Bundle) and a(AuthorizeErrorResponse), and keeps where the request came
// from.
package com.bytedance.sdk.account.platform;

import android.os.Bundle;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;

public abstract class AuthorizeAdapter implements AuthorizeCallback {
    protected final String from;

    public AuthorizeAdapter(String from) {
        this.from = from;
    }

    public abstract void a(Bundle result);

    public abstract void a(AuthorizeErrorResponse error);

    @Override
    public void onSuccess(Bundle result) {
        a(result);
    }

    @Override
    public void onError(AuthorizeErrorResponse error) {
        a(error);
    }
}
