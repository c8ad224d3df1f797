package com.mimenix.performance.anr

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflection through Class's own getDeclaredField/getDeclaredMethod, looked up reflectively, so the
 * caller is the framework and hidden members stay reachable. Every handle is made accessible.
 */
object DoubleReflectHelper {
    private val getDeclaredFieldMethod: Method by lazy {
        Class::class.java.getDeclaredMethod("getDeclaredField", String::class.java)
    }
    private val getDeclaredMethodMethod: Method by lazy {
        Class::class.java.getDeclaredMethod("getDeclaredMethod", String::class.java, emptyArray<Class<*>>().javaClass)
    }

    @JvmStatic
    fun getDeclaredField(clazz: Class<*>, name: String): Field =
        (getDeclaredFieldMethod.invoke(clazz, name) as Field).apply { isAccessible = true }

    @JvmStatic
    fun getDeclaredMethod(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method =
        (getDeclaredMethodMethod.invoke(clazz, name, parameterTypes) as Method).apply { isAccessible = true }

    /** The field declared by [clazz] or by its nearest superclass that declares it. */
    @JvmStatic
    fun findField(clazz: Class<*>, name: String): Field {
        var current: Class<*>? = clazz
        while (current != null) {
            runCatching { return getDeclaredField(current, name) }
            current = current.superclass
        }
        throw NoSuchFieldException(name)
    }
}
