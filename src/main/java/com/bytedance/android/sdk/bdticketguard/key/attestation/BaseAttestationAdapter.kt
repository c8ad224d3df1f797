/*
 * Base class for vendor attestation adapters. Subclasses supply the name, the KeyStore and the key
 * pair generator, and may override availability, key regeneration and request parameters. The base
 * class reads the entry under the alias "bd_ticket_guard_key_attestation" from that KeyStore, both
 * to export its EC public key as Base64 and to sign data with SHA256withECDSA. KeyStore load
 * failures become null through getKeyStoreOrNull. The public key getter turns any error into an
 * empty string, while signing reports failures as AttestSignFailedException with a numeric code.
 */
package com.bytedance.android.sdk.bdticketguard.key.attestation

import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import com.bytedance.android.sdk.bdticketguard.AttestationSnapshot
import com.bytedance.android.sdk.bdticketguard.RequestParams
import com.bytedance.android.sdk.bdticketguard.TGLog
import com.bytedance.android.sdk.bdticketguard.attestation.AttestSignResult
import com.bytedance.android.sdk.bdticketguard.key.TeeKeyObject
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.CertificateException
import java.security.interfaces.ECPublicKey

abstract class BaseAttestationAdapter {

    companion object {
        private const val TAG = "BaseAttestationAdapter"
    }

    /**
     * 检查当前 adapter 是否可用，默认返回 true。
     */
    open fun isAvailable(): Boolean = true

    /**
     * 判断当前 adapter 是否需要物理删除旧密钥，然后重新生成
     */
    open fun needsKeyRegeneration(): Boolean = false

    /**
     * Adapter名称
     */
    abstract fun getAdapterName(): String

    /**
     * 加载该 adapter 对应的 KeyStore
     */
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    abstract fun loadKeyStore(): KeyStore

    /**
     * 创建密钥对生成器
     */
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    abstract fun createKeyPairGenerator(spec: KeyGenParameterSpec): KeyPairGenerator

    /**
     * 获取 Attestation 公钥（Base64 编码）
     */
    fun getAttestationPubKey(): String {
        // An empty string means no key store or no usable key, so callers must treat "" as absent.
        val keyStore = getKeyStoreOrNull() ?: return ""
        try {
            val certificate = keyStore.getCertificate("bd_ticket_guard_key_attestation")
            // getCertificate gives null for a missing alias, and the resulting exception is caught
            // below and turned into "".
            val publicKey = certificate.publicKey
            // A non-EC key fails this cast, which is also caught and returns "".
            return TeeKeyObject.encodeEcPublicKey(publicKey as ECPublicKey, Base64.NO_WRAP)
        } catch (e: Throwable) {
            TGLog.e(TAG, "getAttestationPubKey error", e)
            return ""
        }
    }

    /**
     * 使用 Attestation 私钥对数据进行 SHA256withECDSA 签名，签名失败时最多尝试三次。
     * @throws AttestSignResult.AttestSignFailedException 签名失败时抛出异常
     */
    @Throws(AttestSignResult.AttestSignFailedException::class)
    open fun signWithAttestKey(data: ByteArray): ByteArray {
        // Error codes: -9202 no key store, -9203 no key for the alias, -9205 empty signature,
        // -9204 any other error after all attempts.
        val keyStore = getKeyStoreOrNull()
            ?: throw AttestSignResult.AttestSignFailedException(-9202, "keystore is null")
        val entry = keyStore.getKey("bd_ticket_guard_key_attestation", null)
            ?: throw AttestSignResult.AttestSignFailedException(-9203, "private key is null")

        val privateKey = entry as PrivateKey

        // The labelled run lets return@retry leave the loop with a pair of the zero-based attempt
        // index and the signature.
        val (attempt, signature) = try {
            run retry@{
                var lastError: Exception? = null
                for (i in 0 until 3) {
                    try {
                        // A fresh Signature on each attempt keeps a failed init or update from
                        // carrying state into the next try.
                        val signer = Signature.getInstance("SHA256withECDSA")
                        signer.initSign(privateKey)
                        signer.update(data)
                        // A null or empty signature counts as a failure and is retried like an
                        // exception.
                        val result = signer.sign()?.takeIf { it.isNotEmpty() }
                            ?: throw AttestSignResult.AttestSignFailedException(-9205, "sign is empty")
                        return@retry i to result
                    } catch (e: Exception) {
                        lastError = e
                        TGLog.e("RetryWithMaxAttempts", "Attempt ${i + 1} failed, total 3", e)
                    }
                }
                // After three failed attempts lastError has been set by each of them, so the !!
                // holds, and the last error is the one thrown.
                throw lastError!!
            }
        } catch (e: Exception) {
            TGLog.e(TAG, "signWithAttestKey error after max retries", e)
            // Keeps the original code. For example, three empty signatures surface as -9205 rather
            // than being wrapped as -9204.
            if (e is AttestSignResult.AttestSignFailedException) {
                throw e
            }
            throw AttestSignResult.AttestSignFailedException(
                -9204,
                "signWithAttestKey Failed after 3 retries: ${e.javaClass.simpleName} ${e.message}",
                e
            )
        }
        // attempt is the zero-based index, so success on the first try logs 0 retries and on the
        // second logs 1.
        TGLog.i(TAG, "signWithAttestKey success after $attempt retries")
        return signature
    }

    /**
     * Catches Throwable, so errors as well as exceptions from loadKeyStore become null.
     */
    protected fun getKeyStoreOrNull(): KeyStore? {
        return try {
            loadKeyStore()
        } catch (e: Throwable) {
            TGLog.e(TAG, "getKeyStoreOrNull error", e)
            null
        }
    }

    /**
     * 构建当前厂商特定的请求参数，默认返回null。
     */
    @Throws(Exception::class)
    open fun buildRequestParams(
        snapshot: AttestationSnapshot,
        attestationInfo: AttestationInfo
    ): RequestParams? {
        // Null means the adapter adds no vendor-specific request parameters.
        return null
    }
}
