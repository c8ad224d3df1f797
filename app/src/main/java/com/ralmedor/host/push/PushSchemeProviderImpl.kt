/*
 * Supplies the push scheme values: oldScheme returns the fixed scheme field, and newScheme returns
 * the fixed host field.
 */
package com.ralmedor.host.push

import com.bytedance.dreamina.libpush.api.IPushSchemeProvider

class PushSchemeProviderImpl : IPushSchemeProvider {

    private var scheme = "snssdk8700"
    private var host = "pippit"

    override val oldScheme: String get() {
        return scheme
    }

    override val newScheme: String get() {
        return host
    }
}
