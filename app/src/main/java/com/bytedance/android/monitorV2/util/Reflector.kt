/*
 * Wraps Java reflection so that a method declared on a class can be looked up once and called
 * later. refClass starts a chain through RefClass and RefInstance that ends in a RefMethod with no
 * receiver. bindTo then attaches a receiver, which is held only weakly, before invoke is called.
 */
package com.bytedance.android.monitorV2.util

import java.lang.ref.WeakReference
import java.lang.reflect.Method

object Reflector {

    fun <T> refClass(clazz: Class<T>): RefClass<T> {
        return RefClass(clazz)
    }

    class RefClass<T> constructor(private val clazz: Class<T>) {
        fun getMethod(methodName: String, paramTypes: Array<Class<*>?> = arrayOf()): RefMethod<T> {
            return RefInstance(clazz).getMethod(methodName, paramTypes)
        }
    }

    class RefInstance<T> constructor(private val clazz: Class<T>, private val target: Any? = null) {
        fun getMethod(methodName: String, paramTypes: Array<Class<*>?>): RefMethod<T> {
            return RefMethod(clazz, methodName, paramTypes, target)
        }
    }

    open class RefMethod<T> constructor(
        private val clazz: Class<T>,
        private val methodName: String,
        private val paramTypes: Array<Class<*>?>,
        obj: Any?
    ) {
        private var method: Method? = null
        /**
         * Held weakly so the wrapper does not keep the receiver alive. Once it is collected, get()
         * yields null and invoke passes null, which throws for an instance method; invoke catches
         * and reports that.
         */
        private var receiverRef: WeakReference<Any?> = WeakReference(obj)

        val isUnavailable
            get() = !isAvailable

        val isAvailable: Boolean
            get() = resolveMethod() != null

        // Looks the method up once and caches it; failures are reported and yield null
        fun resolveMethod(): Method? {
            // A failed lookup leaves method null, so every later call retries the lookup and
            // reports the failure again.
            if (method == null) {
                try {
                    // getDeclaredMethod only sees methods declared on clazz itself, not inherited
                    // ones.
                    method = clazz.getDeclaredMethod(methodName, *paramTypes)
                } catch (t: Throwable) {
                    ExceptionUtil.reportException(t)
                }
            }
            return method
        }

        fun bindTo(obj: T): RefMethod<T> {
            // Replaces any earlier receiver and returns this so the call can be chained straight
            // into invoke.
            receiverRef = WeakReference(obj)
            return this
        }

        fun invoke(vararg args: Any?): Any? {
            if (isUnavailable) return null
            try {
                return resolveMethod()?.invoke(receiverRef.get(), *args)
            } catch (t: Throwable) {
                ExceptionUtil.reportException(t)
            }
            return null
        }
    }
}
