// Stands in for the account SDK's one-key login service (sign-in through the carrier, a device
// service), which no registry serves: a(callback) reads the SIM's masked number, b(callback) its
// carrier token, b(adapter) binds it.
package com.bytedance.sdk.account.platform.api;

import com.bytedance.sdk.account.platform.OnekeyBindAdapter;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

public interface IOnekeyLoginService {
    void a(AuthorizeCallback callback);

    void a(String scene, boolean ignoreCache, AuthorizeCallback callback);

    void b(AuthorizeCallback callback);

    void b(OnekeyBindAdapter adapter);
}
