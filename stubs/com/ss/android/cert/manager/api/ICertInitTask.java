// Stands in for the identity-verification SDK's init task type (the SDK is not rebuilt; see
// CertManager): the adapter class BytedCertSdk loads by name implements it.
package com.ss.android.cert.manager.api;

public interface ICertInitTask {
    void init();
}
