/*
 * Wraps a TEE key pair with an optional CSR, Base64 certificate and extras. The key counts as
 * valid when either the CSR or the certificate is non-empty. The public key is exported as Base64
 * of its uncompressed EC point after Delta.nativeBinaryData2Plain.
 */
package com.bytedance.android.sdk.bdticketguard.key

import android.util.Base64
import com.bytedance.android.sdk.bdticketguard.data.TeeKeyExtras
import java.security.KeyPair
import java.security.interfaces.ECPublicKey
import net.bytedance.zdplib.Delta

class TeeKeyObject(
    isJustGenerated: Boolean,
    val keyPair: KeyPair,
    var csr: String?,
    var base64Cert: String?,
    private val keyExtras: TeeKeyExtras?
) : KeyObject(isJustGenerated) {

    override fun isKeyValid(): Boolean {
        if (csr.isNullOrEmpty() && base64Cert.isNullOrEmpty()) {
            return false
        }
        return true
    }

    fun encodePublicKey(encodeFlag: Int): String {
        // A public key that is not an ECPublicKey yields an empty string instead of an exception.
        return (keyPair.public as? ECPublicKey)?.let {
            encodeEcPublicKey(it, encodeFlag)
        } ?: ""
    }

    companion object {

        fun encodeEcPublicKey(ecPublicKey: ECPublicKey, encodeFlag: Int): String {
            val s = TeeApi.toUncompressedECPoint(ecPublicKey)
            // encodeFlag takes android.util.Base64 flags such as NO_WRAP.
            return Base64.encodeToString(Delta.nativeBinaryData2Plain(s), encodeFlag)
        }

    }

}
