/*
 * Maps each Kotlin primitive class, such as Int::class.java (the JVM primitive int), to its boxed
 * zero or false value. Every other class yields null, including the boxed wrapper classes such as
 * java.lang.Integer.
 */
package com.bytedance.android.broker

object Defaults {

    /**
     * 返回基本类型的默认值，其他类型返回 null。
     */
    @JvmStatic
    fun <T> defaultValue(type: Class<T>): Any? {
        return if (Boolean::class.java == type) {
            java.lang.Boolean.FALSE
        } else if (Char::class.java == type) {
            java.lang.Character.valueOf(0.toChar())
        } else if (Byte::class.java == type) {
            java.lang.Byte.valueOf(0.toByte())
        } else if (Short::class.java == type) {
            java.lang.Short.valueOf(0.toShort())
        } else if (Int::class.java == type) {
            Integer.valueOf(0)
        } else if (Long::class.java == type) {
            java.lang.Long.valueOf(0)
        } else if (Float::class.java == type) {
            java.lang.Float.valueOf(defaultFloat)
        } else if (Double::class.java == type) {
            java.lang.Double.valueOf(defaultDouble)
        } else {
            null
        }
    }

    /**
     * These are declared after defaultValue but initialised when the object is constructed, so
     * they are set before any call can read them.
     */
    private val defaultDouble = 0.0
    private val defaultFloat = 0.0f
}
