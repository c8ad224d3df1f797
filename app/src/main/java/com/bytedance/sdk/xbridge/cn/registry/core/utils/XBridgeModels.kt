@file:JvmName("XBridgeModels")
package com.bytedance.sdk.xbridge.cn.registry.core.utils

import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/**
 * Creates a bridge model: an instance of the model interface whose properties keep the values
 * set on them (by property name) and answer null, or zero/false for primitives, until set.
 * The method files call it as createXModel, createModel, createXBridgeModel or a.
 */
fun <T : XBaseModel> createXModel(clazz: Class<T>): T {
    val values = HashMap<String, Any?>()
    return clazz.cast(Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { proxy, method, args ->
        val name = method.name
        when {
            name == "toString" && args.isNullOrEmpty() -> "${clazz.simpleName}$values"
            name == "hashCode" && args.isNullOrEmpty() -> System.identityHashCode(proxy)
            name == "equals" && args?.size == 1 -> proxy === args[0]
            name.startsWith("set") && args?.size == 1 -> { values[propertyName(name, 3)] = args[0]; null }
            name.startsWith("get") && args.isNullOrEmpty() -> values[propertyName(name, 3)] ?: zero(method)
            name.startsWith("is") && args.isNullOrEmpty() -> values[propertyName(name, 2)] ?: zero(method)
            else -> zero(method)
        }
    })
}

fun <T : XBaseModel> createXModel(clazz: KClass<T>): T = createXModel(clazz.java)

inline fun <reified T : XBaseModel> createXModel(): T = createXModel(T::class.java)

fun <T : XBaseModel> createModel(clazz: Class<T>): T = createXModel(clazz)

fun <T : XBaseModel> createModel(clazz: KClass<T>): T = createXModel(clazz.java)

fun <T : XBaseModel> createXBridgeModel(clazz: KClass<T>): T = createXModel(clazz.java)

fun <T : XBaseModel> a(clazz: KClass<T>): T = createXModel(clazz.java)

fun <T : XBaseModel> Class<T>.a(): T = createXModel(this)

/** The same model factory under the name some method files call it by. */
object XBridgeResultModelArguments {
    @JvmStatic
    fun <T : XBaseModel> createModel(clazz: Class<T>): T = createXModel(clazz)

    /** Callers reach the factory as XBridgeResultModelArguments.a.a(clazz). */
    @JvmField
    val a = this

    fun <T : XBaseModel> a(clazz: Class<T>): T = createXModel(clazz)
}

private fun propertyName(accessor: String, prefix: Int): String =
    accessor.substring(prefix).replaceFirstChar { it.lowercaseChar() }

private fun zero(method: Method): Any? = when (method.returnType) {
    java.lang.Boolean.TYPE -> false
    Integer.TYPE -> 0
    java.lang.Long.TYPE -> 0L
    java.lang.Double.TYPE -> 0.0
    java.lang.Float.TYPE -> 0f
    java.lang.Short.TYPE -> 0.toShort()
    java.lang.Byte.TYPE -> 0.toByte()
    Character.TYPE -> 0.toChar()
    else -> null
}
