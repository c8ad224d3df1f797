// Stands in for the account SDK's third-party authorization callback (sign-in service): the
// platform's result bundle on success, or the error.
package com.bytedance.sdk.account.platform.base;

import android.os.Bundle;

public interface AuthorizeCallback {
    void onSuccess(Bundle result);

    void onError(AuthorizeErrorResponse error);
}
