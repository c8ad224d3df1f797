package com.lm.components.utils.reflection

import java.lang.reflect.Field

/**
 * Field access on an object by name: on(target).set("mField", value) finds the field on the
 * target's class or one of its superclasses, private ones included, and writes it.
 */
class Reflect private constructor(private val target: Any) {

    fun set(name: String, value: Any?): Reflect {
        findField(target.javaClass, name).set(target, value)
        return this
    }

    private fun findField(type: Class<*>, name: String): Field {
        var current: Class<*>? = type
        while (current != null) {
            try {
                return current.getDeclaredField(name).apply { isAccessible = true }
            } catch (_: NoSuchFieldException) {
                current = current.superclass
            }
        }
        throw NoSuchFieldException("$name in ${type.name}")
    }

    companion object {
        @JvmStatic
        fun on(target: Any): Reflect = Reflect(target)
    }
}
