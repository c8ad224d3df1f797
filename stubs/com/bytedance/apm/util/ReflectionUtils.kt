// Stand-in for the APM SDK's ReflectionUtils (com.bytedance.apm.util), which no registry serves:
// reads a field by name through plain Java reflection.
package com.bytedance.apm.util

object ReflectionUtils {

    /** The value of the named field, declared on the object's class or a superclass; null when none has it. */
    @JvmStatic
    fun getFieldValue(target: Any, name: String): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                return field.get(target)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        return null
    }
}
