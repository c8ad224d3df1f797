/*
 * Both public entry points go through resolve, which runs the reflective lookup once under a lock
 * and stores the outcome in a volatile field as Hit or Miss. Later calls read that field without
 * locking. openDebugCenter then invokes the cached method on the cached instance and logs any
 * failure.
 */
package com.mimenix.ug_base.debug

import android.content.Context
import com.bytedance.lv.ug.base.utils.BaseLoggerImpl
import java.lang.reflect.Method

/**
 * 通过反射打开 `com.mimenix.ug.common.debugcenter.UGDebugCenter`.
 *
 * 用 `Class.forName` 做反射, 类不存在或反射失败时 [isAvailable] 返回 false,
 * [openDebugCenter] 也只返回 false, 不会 crash.
 *
 * 缓存: miss 结果也会被缓存, 避免反复抛 CNFE.
 */
internal object UGDebugBridge {

    /**
     * Null until the first resolve finishes; volatile so the unlocked fast path sees the published
     * result.
     */
    @Volatile
    private var resolved: Resolved? = null

    @JvmStatic
    val isAvailable: Boolean
        get() = resolve() != null

    @JvmStatic
    fun openDebugCenter(context: Context): Boolean {
        // A cached Miss returns false here without retrying the class lookup.
        val hit = resolve() ?: return false
        // Exceptions thrown inside open arrive wrapped in InvocationTargetException, so the log
        // shows that wrapper's name.
        return runCatching {
            hit.openMethod.invoke(hit.instance, context)
            true
        }.onFailure {
            BaseLoggerImpl.e(
                "UGDebugBridge",
                "openDebugCenter invoke failed: ${it.javaClass.simpleName}: ${it.message}"
            )
        }.getOrDefault(false)
    }

    private fun resolve(): Resolved.Hit? {
        val cached = resolved
        if (cached is Resolved.Hit) return cached
        if (cached == Resolved.Miss) return null

        // The second check inside the lock stops two racing threads from both running lookup.
        synchronized(this) {
            (resolved as? Resolved.Hit)?.let { return it }
            if (resolved == Resolved.Miss) return null
            val result = lookup()
            // A null result is stored as Miss so that later calls skip reflection entirely.
            resolved = result ?: Resolved.Miss
            return result
        }
    }

    private fun lookup(): Resolved.Hit? = runCatching {
        val clazz = Class.forName("com.mimenix.ug.common.debugcenter.UGDebugCenter")
        // Kotlin object Foo 在字节码里就是一个带 INSTANCE 静态字段的普通 final 类.
        val instance = clazz.getDeclaredField("INSTANCE")
            .apply { isAccessible = true }
            .get(null) ?: error("INSTANCE field is null")
        // Requires open to take exactly one Context parameter; any other signature throws
        // NoSuchMethodException and falls into the else branch.
        val openMethod = clazz.getDeclaredMethod("open", Context::class.java)
            .apply { isAccessible = true }
        Resolved.Hit(instance, openMethod)
    }.getOrElse { err ->
        when (err) {
            is ClassNotFoundException -> {
                // 宿主可能没把 debug center 接进来, 只打 info.
                BaseLoggerImpl
                    .i("UGDebugBridge", "DebugCenter not on classpath, debug entry disabled.")
            }
            else -> {
                // DebugCenter 存在但反射失败 (典型: proguard rule 被拆掉, field/method 被改名).
                BaseLoggerImpl.e(
                    "UGDebugBridge",
                    "DebugCenter present but reflection failed: ${err.javaClass.simpleName}: " +
                        "${err.message}. Check proguard keep rules."
                )
            }
        }
        null
    }

    /** 缓存的查找结果: 命中或未命中. */
    private sealed class Resolved {
        data class Hit(val instance: Any, val openMethod: Method) : Resolved()
        object Miss : Resolved()
    }
}
