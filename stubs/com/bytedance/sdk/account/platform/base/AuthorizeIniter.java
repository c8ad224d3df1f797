// Stands in for the account SDK's platform service initialiser (sign-in service): builds a
// platform's service and registers it with AuthorizeFramework.
package com.bytedance.sdk.account.platform.base;

import android.content.Context;

public interface AuthorizeIniter<T> {
    T createService(Context context);

    void init(Context context);
}
