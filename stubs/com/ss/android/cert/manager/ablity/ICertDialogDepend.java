// Stands in for the identity-verification SDK's dialog dependency type (the SDK is not rebuilt; see
// CertManager): the init param only carries it.
package com.ss.android.cert.manager.ablity;

public interface ICertDialogDepend {
}
