/*
 * Encrypts a string with an embedded RSA public key and returns single-line Base64 ciphertext. The
 * key is parsed from X.509 bytes, the UTF-8 text is encrypted with one RSA/ECB/PKCS1Padding call,
 * and any failure is rethrown unchecked.
 */
package com.lemon.clipmonetize.biz.payment.impl.main

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA encryption utility using Java Cryptography Architecture (JCA) for Android. Encrypts data
 * using RSA/ECB/PKCS1Padding with a pre-configured public key.
 */
fun rsaEncrypt(data: String): String {
    try {
        // Line breaks are stripped so the embedded key decodes as one continuous Base64 string.
        val publicKeyBytes =
            Base64.decode(
                """
                MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwKgfp3tCpzE4GaOHucno
                491Vm5kp2lQuDOzPL/91p6zSZUdh57/KSMDZYQPQSwBdVBJc6PzzZIveyP98xIE5
                SvOOzycRZY/zs49fm0l0hd9V/GqCGdv9vAt3mJXh9V/PBf/oxKLI47XN3W6isdMg
                LA/GhndObkkBs37v429UVigomgjGNJ1x2OOTcRyrNQGcB4DPudCLCMCcrks/jX9F
                fEfbLdUAGDd/E3twDtmpu7/tbO6gRwbpR+Rgey6MyoPbA1LVZD1SZ/v6zir1IBKv
                cmFhOjwAi6P1kEnPvjiN+wmc0AMUhjet2IEFyEBGD7mvhxWLKIaV48CO8Loa6jUe
                TwIDAQAB
            """
                    .trimIndent()
                    .replace("\n", ""),
                Base64.DEFAULT,
            )

        val keySpec = X509EncodedKeySpec(publicKeyBytes)

        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        val dataBytes = data.toByteArray(Charsets.UTF_8)
        // A single doFinal encrypts one RSA block, so UTF-8 input longer than the modulus length
        // minus 11 padding bytes throws here.
        val encryptedBytes = cipher.doFinal(dataBytes)

        // NO_WRAP keeps the output free of line breaks.
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    } catch (e: Exception) {
        // Failures from key parsing or the cipher become an unchecked exception that keeps the
        // original cause.
        throw RuntimeException("RSA encryption failed: ${e.message}", e)
    }
}
