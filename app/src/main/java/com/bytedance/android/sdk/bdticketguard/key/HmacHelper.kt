/*
 * Computes HMAC-SHA256 digests with a separate Mac per thread, so concurrent callers never share
 * one. computeHmac re-keys on every call. computeHmacCached keeps the last key per thread in
 * HmacContext and calls init only when the new SecretKeySpec differs. SecretKeySpec equality
 * compares the algorithm and the key bytes, so an equal key passed in a fresh array still skips
 * init.
 */
package com.bytedance.android.sdk.bdticketguard.key

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacHelper {
    private val macThreadLocal = object : ThreadLocal<Mac?>() {
        override fun initialValue(): Mac {
            return try {
                Mac.getInstance("HmacSHA256")
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    private val hmacContext = object : ThreadLocal<HmacContext?>() {
        override fun initialValue(): HmacContext {
            return try {
                HmacContext()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    @Deprecated("使用 computeHmacCached 替代")
    fun computeHmac(key: ByteArray, data: ByteArray): ByteArray {
        val mac = macThreadLocal.get() ?: throw RuntimeException("mac is null")
        val secretKeySpec = SecretKeySpec(key, "HmacSHA256")
        mac.init(secretKeySpec)
        return mac.doFinal(data)
    }

    /**
     * 缓存上次使用的 key，当 key 未变化时跳过 Mac 的重新初始化
     */
    fun computeHmacCached(key: ByteArray, data: ByteArray): ByteArray {
        // SecretKeySpec would reject an empty key with IllegalArgumentException; this check raises
        // IllegalStateException before that can happen.
        if (key.isEmpty()) throw IllegalStateException("HMAC key cannot be empty")
        val context = hmacContext.get() ?: throw RuntimeException("hmacContext is null, Mac probably failed to init")
        val secretKeySpec = SecretKeySpec(key, "HmacSHA256")

        // 仅当 key 变化时才重新初始化
        if (context.lastKey == null || context.lastKey != secretKeySpec) {
            context.mac.init(secretKeySpec)
            context.lastKey = secretKeySpec
        }

        // doFinal returns the Mac to its keyed state, so the next call with the same key can reuse
        // it without init.
        return context.mac.doFinal(data)
    }

    private class HmacContext {
        val mac: Mac = Mac.getInstance("HmacSHA256")
        var lastKey: SecretKeySpec? = null
    }
}
