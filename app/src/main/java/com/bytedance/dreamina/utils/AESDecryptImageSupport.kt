/*
 * Downloads an image whose first 16 bytes are an IV followed by AES/CBC ciphertext, decrypts it
 * with a Base64-decoded key, and returns the plain bytes or an error reason. handleWebImage asks
 * OomImageGovernance for a decrypt policy. When that policy is enforced, it runs
 * handleWebImageInternal under a semaphore picked by the policy's concurrency level. Otherwise it
 * runs handleWebImageLegacy. Both paths share decryptAes and report most outcomes back through
 * OomImageGovernance.reportDecrypt.
 */
package com.bytedance.dreamina.utils

import com.mimenix.core.memory.OomImageGovernance
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import kotlinx.coroutines.sync.Semaphore
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESDecryptImageSupport {

    suspend fun downloadImage(url: String, maxBytes: Int = 10 * 1024 * 1024): ByteArray? {
        return NetworkManagerWrapper.fetchBytes(maxBytes, url)
    }

    // Caps concurrent decrypts by the policy's max concurrency level
    private val decryptSemaphores = mapOf(
        1 to Semaphore(1),
        2 to Semaphore(2),
        3 to Semaphore(3)
    )

    /**
     * Reports zero output bytes with the given reason, then returns that reason with null data, so
     * callers get the same string the governance layer recorded.
     */
    private fun buildErrorResult(
        policy: OomImageGovernance.ImageDecryptPolicy,
        inputBytes: Int,
        errorReason: String,
    ): Pair<ByteArray?, String> {
        OomImageGovernance.reportDecrypt(policy, inputBytes, 0, errorReason)
        return Pair(null, errorReason)
    }

    suspend fun handleWebImage(url: String, key: String): Pair<ByteArray?, String?> {
        val semaphore = OomImageGovernance.resolveDecryptPolicy("aes_decrypt_image")
        return if (semaphore.enforce) {
            val policy = semaphore
            // Only levels 1, 2 and 3 have a semaphore; any other maxConcurrent value runs the
            // decrypt with no concurrency limit.
            val limiter = decryptSemaphores[policy.maxConcurrent]
                ?: return handleWebImageInternal(url, key, policy)
            limiter.acquire()
            try {
                handleWebImageInternal(url, key, policy)
            } finally {
                // Releasing in finally returns the permit even when the internal path throws or is
                // cancelled after acquiring.
                limiter.release()
            }
        } else {
            handleWebImageLegacy(url, key, semaphore)
        }
    }

    suspend fun handleWebImageLegacy(
        url: String,
        key: String,
        policy: OomImageGovernance.ImageDecryptPolicy,
    ): Pair<ByteArray?, String?> {
        // Stays 0 until a download succeeds, so an error thrown before that point is reported with
        // 0 input bytes.
        var inputBytes = 0
        try {
            val bytes = downloadImage(url)
            if (bytes == null) {
                // This early return skips reportDecrypt, unlike the internal path.
                return Pair(null, "download failed")
            }
            inputBytes = bytes.size
            // Payload layout: 16-byte IV followed by the ciphertext
            val encryptedData = bytes.copyOfRange(16, bytes.size)
            val iv = bytes.copyOfRange(0, 16)
            val key = android.util.Base64.decode(key, android.util.Base64.DEFAULT)
            val decryptedData = this@AESDecryptImageSupport.aesDecrypt(encryptedData, iv, key)

            if (decryptedData == null) {
                return Pair(null, "aesDecrypt failed")
            } else {
                OomImageGovernance.reportDecrypt(
                    policy,
                    inputBytes,
                    decryptedData.size,
                    "success"
                )
                BLog.debug(
                    "AESDecryptImageSupport",
                    "handleWebImage byte=${decryptedData.size}"
                )
                return Pair(decryptedData, null)
            }
        } catch (e: Throwable) {
            OomImageGovernance.reportDecrypt(
                policy,
                inputBytes,
                0,
                "error"
            )
            BLog.error("AESDecryptImageSupport", "handleWebImage error=$e")
            return Pair(null, "error:$e")
        }
    }

    suspend fun handleWebImageInternal(
        url: String,
        key: String,
        policy: OomImageGovernance.ImageDecryptPolicy,
    ): Pair<ByteArray?, String?> {
        var inputBytes = 0
        try {
            // For example, an enforced policy with maxInputBytes of 4 MiB caps the download at 4
            // MiB. A maxInputBytes of 0, or no enforcement, leaves the cap at 10 MiB.
            val downloadCap = if (policy.enforce && policy.maxInputBytes > 0) {
                minOf(10 * 1024 * 1024, policy.maxInputBytes)
            } else {
                10 * 1024 * 1024
            }
            val bytes = downloadImage(url, downloadCap)
            if (bytes == null) {
                return buildErrorResult(policy, inputBytes, "download_failed")
            }
            inputBytes = bytes.size
            // Needs at least one ciphertext byte after the IV, so a payload of exactly 16 bytes is
            // rejected.
            if (bytes.size <= 16) {
                return buildErrorResult(policy, inputBytes, "invalid_encrypted_data")
            }
            if (policy.enforce && policy.maxInputBytes > 0 && bytes.size > policy.maxInputBytes) {
                return buildErrorResult(policy, inputBytes, "input_too_large")
            }
            val iv = bytes.copyOfRange(0, 16)
            val encryptedLen = bytes.size - 16
            val keyBytes = android.util.Base64.decode(key, android.util.Base64.DEFAULT)
            // Passes offset 16 into the downloaded array, so the ciphertext is not copied out as
            // it is in the legacy path.
            val decriptedData = decryptAes(bytes, 16, encryptedLen, iv, keyBytes)
                ?: run {
                    return buildErrorResult(policy, inputBytes, "decrypt_failed")
                }
            OomImageGovernance.reportDecrypt(
                policy,
                inputBytes,
                decriptedData.size,
                "success"
            )
            return Pair(decriptedData, null)
        } catch (outOfMemoryError: OutOfMemoryError) {
            return Pair(null, "out_of_memory")
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage("AESDecryptImageSupport", "handleWebImage failed", e)
            return buildErrorResult(policy, inputBytes, "error")
        }
    }

    /**
     * Decrypts the whole array, from offset 0 to its full length.
     */
    fun aesDecrypt(encryptedData: ByteArray, iv: ByteArray, key: ByteArray): ByteArray? {
        return decryptAes(encryptedData, 0, encryptedData.size, iv, key)
    }

    private fun decryptAes(
        encryptedData: ByteArray,
        encryptedOffset: Int,
        encryptedLen: Int,
        iv: ByteArray,
        key: ByteArray,
    ): ByteArray? {
        val cipher =
            Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key, "AES"),
            IvParameterSpec(iv)
        )
        // doFinal throws if the padding is wrong or the key length is not a valid AES size. Both
        // callers catch that throw as a generic error.
        return cipher.doFinal(encryptedData, encryptedOffset, encryptedLen)
    }

}
