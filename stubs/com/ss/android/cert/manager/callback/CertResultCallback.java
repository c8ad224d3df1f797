// Stands in for the identity-verification SDK's flow callback (the SDK is not rebuilt; see CertManager).
package com.ss.android.cert.manager.callback;

import com.ss.android.cert.manager.model.CertResult;

public interface CertResultCallback {
    void onCertResult(CertResult certResult);
}
