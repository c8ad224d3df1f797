/*
 * Reads the Linux thread id of a Java Thread by taking the address in its nativePeer field and
 * reading an int at a fixed, API-level-dependent offset with sun.misc.Unsafe.getInt. isSupported
 * resolves and caches the field, the Unsafe instance and the method, then checks that the tid read
 * for the current thread names a readable /proc/self/task entry. getTid relies on that cache and
 * returns 0 whenever any piece is missing or a read fails.
 */
package com.mimenix.performance.anr

import android.os.Build
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.lang.reflect.Field
import java.lang.reflect.Method

object ThreadLinuxTid {
    /**
     * These three are set by isSupported and stay null until it runs.
     */
    private var unsafeInstance: Any? = null
    private var getIntMethod: Method? = null
    private var nativePeerField: Field? = null

    private val tidOffsetLazy = lazy {
        if (Build.VERSION.SDK_INT >= 31) {
            12 // API 31 及以上 tid 相对 nativePeer 的偏移量
        } else {
            16 // API 31 以下 tid 相对 nativePeer 的偏移量
        }
    }

    private val tidOffset: Int
        get() = tidOffsetLazy.value

    fun isSupported(): Boolean {
        val basicCheck = try {
            nativePeerField = DoubleReflectHelper.getDeclaredField(Thread::class.java, "nativePeer")
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val getUnsafeMethod = DoubleReflectHelper.getDeclaredMethod(unsafeClass, "getUnsafe")
            unsafeInstance = getUnsafeMethod.invoke(null)
            getIntMethod = DoubleReflectHelper.getDeclaredMethod(unsafeClass, "getInt", Long::class.javaPrimitiveType!!)

            unsafeInstance != null && getIntMethod != null && nativePeerField != null
        } catch (e: Throwable) {
            false
        }

        // The tid read for the current thread must name a readable directory under
        // /proc/self/task, the kernel's per-thread list for this process; otherwise support is
        // reported false.
        if (basicCheck) {
            val currentThread = Thread.currentThread()
            val tid = getTid(currentThread)

            val file = PolarisFileWrapper("/proc/self/task/$tid")
            if (!file.exists() || !file.canRead()) {
                return false
            }
        }
        return basicCheck
    }

    private fun getNativePeer(thread: Thread): Long {
        return runCatching {
            // Yields 0 when the field is unset, when its value isn't a Long, or when the read
            // throws.
            nativePeerField?.get(thread) as? Long ?: 0L
        }.getOrDefault(0L)
    }

    // 通过 Unsafe 从 native 线程结构中读取 Linux tid
    fun getTid(t: Thread): Int {
        val nativePeer = getNativePeer(t)
        if (nativePeer == 0L) return 0

        return runCatching {
            // The tid is read at nativePeer plus tidOffset, so on API 31 a peer at address A is
            // read at A + 12; a failed call or a non-Int result gives 0.
            getIntMethod?.invoke(unsafeInstance, nativePeer + tidOffset) as? Int ?: 0
        }.getOrDefault(0)
    }
}
