/*
 * Reads a signing trailer stored at the end of a byte array and checks its RSA signatures.
 * parseEncryptInfo decodes fields at fixed offsets from the end and walks the signature suites
 * backwards. verifySignature then hashes the bytes between the first four and the trailing
 * importantSize bytes and accepts the first SHA-256/RSA suite that verifies. Every numeric read is
 * little-endian through readUnsignedLe.
 */
package com.bytedance.ies.argus.aspect.helper

import android.util.Base64
import com.bytedance.ies.argus.bean.DigestAlgorithm
import com.bytedance.ies.argus.bean.EncryptAlgorithm
import com.bytedance.ies.argus.bean.SignAlgorithm
import com.bytedance.ies.argus.bean.SignSuiteV2
import com.bytedance.ies.argus.bean.TASMEncryptInfo
import com.bytedance.ies.argus.bean.TASMVerifyType
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object TASMFileHelper {

    fun parseEncryptInfo(byteArray: ByteArray): TASMEncryptInfo? {
        // Any failure, such as an array too short for the offsets or a slice out of range, is
        // caught and yields null.
        try {
            val verifyType = byteArray.readVerifyType()
            // Any other verify type, including null, returns only the payload length.
            if (verifyType == TASMVerifyType.SIGN) {
                val suiteCount = byteArray.readSuiteCount()
                var unsignedOffset = 0
                val suites = mutableListOf<SignSuiteV2>()
                // Suites sit back to back toward the start: a signature, a 4-byte length, then a
                // 1-byte algorithm, so the offset grows by signature size plus 5. With a 256-byte
                // first signature, the algorithm is at size-18, the length at size-22..size-19 and
                // the signature at size-278..size-23, and the next algorithm byte is at size-279.
                repeat(suiteCount) {
                    val signature = byteArray.readSectionBytes(unsignedOffset)
                    suites.add(SignSuiteV2(byteArray.readSignAlgorithm(unsignedOffset), signature))
                    unsignedOffset += (signature.size + 5)
                }
                return TASMEncryptInfo(
                    aspectVerifyType = verifyType,
                    importantSize = byteArray.readPayloadLength(),
                    version = byteArray.readVersionId(),
                    suiteCount = byteArray.readSuiteCount(),
                    suites = suites
                )
            } else {
                return TASMEncryptInfo(
                    importantSize = byteArray.readPayloadLength()
                )
            }
        } catch (e: Exception) {
            // 解析失败时返回 null
        }
        return null
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        InvalidKeySpecException::class
    )
    /**
     * Returns false when suites is null or no SHA-256/RSA suite verifies; other algorithm pairs
     * are skipped, and key or signature errors propagate as the declared exceptions. The Base64
     * X.509 key is parsed again for each matching suite.
     */
    fun verifySignature(tasm: TASMEncryptInfo, file: ByteArray, publicKey: String): Boolean {
        tasm.suites?.let { signInfoSuites ->
            for (item in signInfoSuites) {
                if (DigestAlgorithm.SHA256 == item.signAlgorithm.digestAlgorithm && EncryptAlgorithm.RSA == item.signAlgorithm.encryptAlgorithm) {
                    val signature = Signature.getInstance("SHA256withRSA")
                    val kf = KeyFactory.getInstance("RSA")
                    val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
                    val rsaPublicKey = kf.generatePublic(keySpec)

                    signature.initVerify(rsaPublicKey)
                    val sign = item.signature

                    // The signed range starts after the first four bytes and stops before the last
                    // importantSize bytes; a 1000-byte file with importantSize 300 hashes bytes
                    // 4..699.
                    signature.update(
                        file,
                        4,
                        file.size - tasm.importantSize - 4
                    )

                    if (signature.verify(sign)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 取倒数第八到第五的字节读出 importantSize
     */
    private fun ByteArray.readPayloadLength(): Int {
        return readUnsignedLe(-8, 4).toInt()
    }

    /**
     * 取倒数第十六到第九的字节读出 version
     */
    private fun ByteArray.readVersionId(): String {
        // The 8 bytes become a signed Long, so a set top bit gives a negative decimal string.
        return readUnsignedLe(-16, 8).toString()
    }

    /**
     * 取倒数第十七字节的数据读出 suiteCount
     */
    private fun ByteArray.readSuiteCount(): Int {
        return readUnsignedLe(-17, 1).toInt()
    }

    /**
     * 取倒数四个字节读出 aspectVerifyType
     */
    private fun ByteArray.readVerifyType(): TASMVerifyType? {
        // The default length of -1 reads from size-4 to the end, which is four bytes.
        return TASMVerifyType.fromValue(readUnsignedLe(-4).toInt())
    }

    /**
     * 取倒数第十八字节的数据读出 signAlgorithm
     */
    private fun ByteArray.readSignAlgorithm(unsignedOffset: Int): SignAlgorithm {
        return SignAlgorithm.fromByte(readUnsignedLe(-18 - unsignedOffset, 1).toByte())
    }

    /**
     * 取倒数第二十二到第十九的字节读出 signature 长度
     */
    private fun ByteArray.readSectionLength(unsignedOffset: Int): Int {
        return readUnsignedLe(-22 - unsignedOffset, 4).toInt()
    }

    /**
     * 再根据长度取签名的字节
     */
    private fun ByteArray.readSectionBytes(unsignedOffset: Int = 0): ByteArray {
        val verifyLength = readSectionLength(unsignedOffset)
        return sliceBytes(-22 - verifyLength - unsignedOffset, verifyLength)
    }

    /**
     * offset 为负数时从数组末尾倒数；length 为负数或越界时读到数组末尾
     *
     * 读出的字节按小端排序
     */
    private fun ByteArray.readUnsignedLe(offset: Int = 0, length: Int = -1): Long {
        var startPosition = offset
        if (startPosition < 0) startPosition += this.size
        var cursor = startPosition + length
        // cursor becomes the byte count: the requested length when it fits, otherwise everything
        // from startPosition to the end. For size 100, offset -8 and length 4, the start is 92,
        // the count is 4 and the result is b92 | b93<<8 | b94<<16 | b95<<24.
        cursor = (if (cursor <= this.size && length >= 0) cursor else this.size) - startPosition

        var res = 0L
        for (i in 0 until cursor) {
            // Masking with 0xff keeps negative bytes from sign-extending into the higher bits.
            res = res or ((this[startPosition + i].toLong() and 0xff) shl (i * 8))
        }
        return res
    }

    private fun ByteArray.sliceBytes(offset: Int, length: Int): ByteArray {
        var startPosition = offset
        if (startPosition < 0) startPosition += this.size
        // copyOfRange throws when the range leaves the array, which parseEncryptInfo turns into
        // null.
        return this.copyOfRange(startPosition, startPosition + length)
    }
}
