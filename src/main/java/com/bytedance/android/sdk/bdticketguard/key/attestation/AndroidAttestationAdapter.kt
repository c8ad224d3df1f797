/*
 * Backs attestation with the Android Keystore: it makes EC key pair generators from a given spec
 * and loads the AndroidKeyStore, under the adapter name "Android".
 */
package com.bytedance.android.sdk.bdticketguard.key.attestation

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore

object AndroidAttestationAdapter : BaseAttestationAdapter() {

    override fun createKeyPairGenerator(keyGenSpec: KeyGenParameterSpec): KeyPairGenerator {
        return KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").apply {
            initialize(keyGenSpec)
        }
    }

    override val adapterName: String
        get() = "Android"

    override fun loadKeyStore(): KeyStore {
        return KeyStore.getInstance("AndroidKeyStore").apply {
            // AndroidKeyStore needs no stream, but load(null) must run before entries can be read.
            load(null)
        }
    }
}
