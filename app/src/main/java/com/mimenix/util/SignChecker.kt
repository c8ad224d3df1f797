/*
 * Verifies SHA256withRSA signatures of strings against a per-scene RSA public key. The code keeps
 * one Checker per scene in a concurrent map, and getChecker builds it on first request. Each
 * Checker creates its Signature lazily on the first check, using the key that parsePublicKey
 * decodes from the scene. Any failure is logged, reported through EnsureManager and turned into
 * false, including a parse error or a signature that does not match.
 */
package com.mimenix.util

import android.util.Base64
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.log.BLog
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap

object SignChecker {
    private val checkers = ConcurrentHashMap<CheckerScene, Checker>()

    fun getChecker(scene: CheckerScene): Checker {
        return checkers[scene] ?: run {
            val checker = createChecker(scene)
            checkers[scene] = checker
            checker
        }
    }

    private fun createChecker(scene: CheckerScene): Checker =
        object : Checker {
            // Because the key is parsed lazily, a malformed scene key first fails inside check,
            // where runCatching turns it into false.
            private val signature: Signature by lazy {
                val returned = Signature.getInstance("SHA256withRSA")
                returned.initVerify(parsePublicKey(scene.publicKey))
                returned
            }

            override fun check(data: String, sign: String): Boolean =
                runCatching {
                    // The data is hashed as its String.toByteArray bytes, and verify resets the
                    // Signature afterwards so it can be reused.
                    signature.update(data.toByteArray())
                    // A mismatch is thrown so that it takes the same logging and reporting path as
                    // real errors.
                    if (!signature.verify(Base64.decode(sign, Base64.DEFAULT))) throw Exception("not pass")
                    true
                }.onFailure {
                    BLog.error("SignChecker", "SignChecker verify error: $scene, ${it.message}")
                    EnsureManager.ensureNotReachHere(it, "SignChecker verify error", mapOf(
                        "scene" to scene.name,
                        "data" to data,
                        "sign" to sign
                    ))
                }.getOrDefault(false)
        }

    @Throws(Exception::class)
    fun parsePublicKey(publicKey: String): PublicKey {
        try {
            val deCode = Base64.decode(publicKey, Base64.DEFAULT)

            val keyFactory = KeyFactory.getInstance("RSA")

            val spec = X509EncodedKeySpec(deCode)

            return keyFactory.generatePublic(spec) as RSAPublicKey
        } catch (e: NoSuchAlgorithmException) {
            throw Exception("no such algorithm")
        } catch (e: InvalidKeySpecException) {
            throw Exception("invalid keySpec")
        } catch (e: NullPointerException) {
            throw Exception("key data is null")
        }
    }
}
