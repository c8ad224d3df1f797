// Stands in for the identity-verification SDK's settings lookup (the SDK is not rebuilt; see
// CertManager): one value per key, null when unset.
package com.ss.android.cert.manager.ablity;

public interface SettingsDelegate {
    Object get(String key);
}
