// Stands in for the carrier's one-key login (a device service, which no registry serves): with no
// carrier SDK on the device, reading the SIM's number or its token and binding it all answer an error.
package com.bytedance.sdk.account.platform.api;

import com.bytedance.sdk.account.platform.OnekeyBindAdapter;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.OnekeyLoginErrorResponse;

public final class NoCarrierOnekeyLoginService implements IOnekeyLoginService {
    private static final String NO_CARRIER = "-1006";

    @Override
    public void a(AuthorizeCallback callback) {
        callback.onError(new OnekeyLoginErrorResponse(NO_CARRIER, "no carrier one-key service"));
    }

    @Override
    public void a(String scene, boolean ignoreCache, AuthorizeCallback callback) {
        a(callback);
    }

    @Override
    public void b(AuthorizeCallback callback) {
        callback.onError(new OnekeyLoginErrorResponse(NO_CARRIER, "no carrier one-key service"));
    }

    @Override
    public void b(OnekeyBindAdapter adapter) {
        adapter.a(new OnekeyLoginErrorResponse(NO_CARRIER, "no carrier one-key service"));
    }
}
