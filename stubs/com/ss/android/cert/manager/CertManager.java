// Stands in for the identity-verification (real-name cert) SDK's manager: a verification service that
// is not rebuilt. Its plugin is never ready and a cert flow answers at once as not verified, so no
// face or ID check runs.
package com.ss.android.cert.manager;

import android.app.Activity;
import com.ss.android.cert.manager.callback.CertResultCallback;
import com.ss.android.cert.manager.model.CertResult;
import java.util.Map;

public final class CertManager {
    /** The code a cert flow answers with: the verification service is not available. */
    public static final int ERROR_UNAVAILABLE = -1;
    private static final CertManager INSTANCE = new CertManager();

    private CertManager() {
    }

    public static CertManager getInstance() {
        return INSTANCE;
    }

    public boolean isBytedCertReady() {
        return false;
    }

    public void startCertFlow(Activity activity, Map<String, String> params, CertResultCallback callback) {
        if (callback != null) {
            callback.onCertResult(new CertResult(ERROR_UNAVAILABLE, "cert service unavailable", null));
        }
    }
}
