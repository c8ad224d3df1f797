package com.mimenix.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import java.security.MessageDigest

/**
 * Reads this app's own signing certificate and returns a hex digest of it; any failure yields null
 * rather than an exception.
 */
object ApkSignUtil {

    /**
     * Return the signature of the app that the context belongs to.
     *
     * @param context The context.
     * @return the signature
     */
    private fun getSignature(context: Context): ByteArray? {
        try {
            val packageName: String = context.getPackageName()
            val pi: PackageInfo
            val pm: PackageManager = context.getPackageManager()
            pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // Only the first signer is used. An empty array throws here, which the catch turns
            // into null.
            return pi.signatures!![0].toByteArray()
        } catch (th: Throwable) {
            BLog.logThrowableWithMessage(TAG, "getSignature", th)
            return null
        }
    }

    /**
     * use the given algorithm to get the hex string of the signature digest
     *
     * @return signature digest
     */
    fun getSignatureDigest(algorithm: String): String? {
        try {
            getSignature(ModuleCommon.instance.getApp())?.let { return hexDigest(it, algorithm) }
        } catch (th: Throwable) {
            // failures are ignored and yield null
        }
        return null
    }

    private fun hexDigest(signature: ByteArray, algorithm: String): String? {
        var md5: MessageDigest
        try {
            // An unknown algorithm name throws here and the method returns null.
            md5 = MessageDigest.getInstance(algorithm)
            md5.update(signature)
            val sign = md5.digest()
            val builder = StringBuilder()
            for (i in sign.indices) {
                // Kotlin bytes are signed (-128..127). Adding 256 maps them to 0..255, so -1
                // becomes 255 and prints as "ff".
                var a = sign[i].toInt()
                if (a < 0) {
                    a += 256
                }
                // Pad single hex digits so every byte gives two characters, e.g. 10 becomes "0a".
                if (a < 16) {
                    builder.append("0")
                }
                builder.append(Integer.toHexString(a))
            }
            return builder.toString()
        } catch (th: Throwable) {
            BLog.logThrowableWithMessage(TAG, "hexDigest", th)
        }
        return null
    }

    private const val TAG = "ApkSignUtil"
}
