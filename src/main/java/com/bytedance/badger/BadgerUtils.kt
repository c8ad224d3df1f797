/*
 * Holds stateless helpers for reading a certificate extension, computing retry counts and elapsed
 * time, cutting a path out of a URL, and building JSON. The certificate reader reads the extension
 * in two layers. getExtensionValue gives an encoded octet string, readNestedSequence unwraps it
 * and parses its contents as a sequence, and the fifth element of that sequence must be an octet
 * string. Parse failures in the certificate reader are reported as CertificateParsingException.
 */
package com.bytedance.badger

import com.bytedance.badger.network.BadgerSealedResult
import com.bytedance.badger.network.DelayedRetry
import com.bytedance.badger.network.FirstTry
import com.bytedance.badger.network.ImmediateRetry
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DEROctetString
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate

object BadgerUtils {
    // Returns the octet string at position 4 of the extension's inner sequence.
    @JvmStatic
    fun getCertificateExtensionOctets(certificate: X509Certificate): ByteArray {
        // getExtensionValue returns the DER-encoded octet string that wraps the extension value,
        // or null if the certificate lacks the extension.
        val extensionBytes =
            certificate.getExtensionValue("1.3.6.1.4.1.11129.2.1.17")
        if (extensionBytes == null || extensionBytes.isEmpty()) {
            throw CertificateParsingException(
                "Did not find extension with OID 1.3.6.1.4.1.11129.2.1.17"
            )
        }

        // use closes the stream even on failure, and the IOException is rethrown as
        // CertificateParsingException so callers handle one exception type.
        val sequence = try {
            ASN1InputStream(extensionBytes).use { readNestedSequence(it) }
        } catch (ignored: IOException) {
            throw CertificateParsingException("Failed to parse SEQUENCE", ignored)
        }

        // Index 4 is zero-based, so this is the fifth element.
        val obj = sequence.getObjectAt(4)
        if (obj == null || obj !is DEROctetString) {
            throw CertificateParsingException("Expected DEROctetString")
        }
        return obj.octets
    }

    @JvmStatic
    fun readNestedSequence(asn1InputStream: ASN1InputStream): ASN1Sequence {
        val obj = asn1InputStream.readObject()
        if (obj !is ASN1OctetString) {
            throw CertificateParsingException("Expected octet stream, found ${obj.javaClass.name}")
        }
        return ASN1InputStream(obj.octets).use { nestedAsn1InputStream ->
            val nestedObj = nestedAsn1InputStream.readObject()
            if (nestedObj !is ASN1Sequence) {
                throw CertificateParsingException("Expected sequence, found ${nestedObj.javaClass.name}")
            }
            nestedObj
        }
    }

    /**
     * Counts the retries made so far. For example, DelayedRetry with immediateRetryCount 3 and
     * currentRetryCount 2 gives 5.
     */
    @JvmStatic
    fun getRetryTime(bResult: BadgerSealedResult) = when(bResult) {
        is FirstTry -> 0
        is ImmediateRetry -> bResult.currentRetryCount
        is DelayedRetry -> bResult.immediateRetryCount + bResult.currentRetryCount
    }

    /**
     * A start of 0 means no start was recorded, so this returns 0 instead of the time since the
     * epoch.
     */
    @JvmStatic
    fun elapsedMillis(startMs: Long) = if (startMs != 0L) System.currentTimeMillis() - startMs else 0L

    @JvmStatic
    fun extractUrlPath(url: String): String? {
        if (url.isEmpty()) return null

        if (!(url.startsWith("http://", ignoreCase = false) || url.startsWith("https://", ignoreCase = false))) return null

        // 协议后第一个 '/' 为 path 起点；没有 '/' 说明无 path
        val afterScheme = url.indexOf("://") + 3
        if (afterScheme >= url.length) return ""
        val start = url.indexOf('/', startIndex = afterScheme)
        if (start == -1) return ""

        // 路径终点：最近的 '?' 或 '#'；若都没有则到字符串末尾
        val q = url.indexOf('?', startIndex = start)
        val h = url.indexOf('#', startIndex = start)
        val end = when {
            q != -1 && h != -1 -> minOf(q, h)
            q != -1 -> q
            h != -1 -> h
            else -> url.length
        }

        return url.substring(start, end)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun buildJson(vararg ppList:Pair<String, Any?>): JSONObject {
        val jo = JSONObject()
        // A later pair with the same key overwrites an earlier one, and JSONObject.put removes the
        // key when the value is null.
        ppList.forEach {
            jo.put(it.first, it.second)
        }
        return jo
    }
}
