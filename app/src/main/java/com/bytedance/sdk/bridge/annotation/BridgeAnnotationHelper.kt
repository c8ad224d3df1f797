package com.bytedance.sdk.bridge.annotation

import com.bytedance.sdk.bridge.BridgeMethodInfo
import com.bytedance.sdk.bridge.BridgeParamInfo
import com.bytedance.sdk.bridge.SubscriberInfo
import com.lm.components.lynx.bridge.annotation.DefaultValue
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Reads the bridge methods of a module class from its annotations: every method marked
 * @BridgeMethod (on the class or its superclasses) with its @BridgeParam / @BridgeContext
 * parameters. The result is kept per class; a class without bridge methods gives null.
 */
object BridgeAnnotationHelper {

    private val cache = ConcurrentHashMap<Class<*>, SubscriberInfo>()
    private val empty = ConcurrentHashMap.newKeySet<Class<*>>()

    @JvmStatic
    fun getSubscriberInfo(clazz: Class<*>): SubscriberInfo? {
        cache[clazz]?.let { return it }
        if (clazz in empty) return null
        val info = SubscriberInfo()
        var found = false
        var current: Class<*>? = clazz
        // Subclass methods are read first, so an overriding method wins over the one it overrides.
        while (current != null && current != Any::class.java) {
            for (method in current.declaredMethods) {
                val methodInfo = readMethod(method) ?: continue
                if (info.hasMethod(methodInfo.bridgeName)) continue
                info.addMethodInfo(methodInfo.bridgeName, methodInfo)
                found = true
            }
            current = current.superclass
        }
        if (!found) {
            empty.add(clazz)
            return null
        }
        cache[clazz] = info
        return info
    }

    /** The called form of [getSubscriberInfo]. */
    @JvmStatic
    fun a(clazz: Class<*>): SubscriberInfo? = getSubscriberInfo(clazz)

    private fun readMethod(method: Method): BridgeMethodInfo? {
        val annotation = method.getAnnotation(BridgeMethod::class.java) ?: return null
        val name = annotation.value.ifEmpty { annotation.a }.ifEmpty { annotation.name }
        if (name.isEmpty()) return null
        val privilege = annotation.privilege.ifEmpty { annotation.b }.ifEmpty { "public" }
        val sync = annotation.sync.ifEmpty { annotation.c }.ifEmpty { "ASYNC" }.uppercase()
        method.isAccessible = true
        val params = method.parameterTypes.mapIndexed { index, type ->
            readParam(type, method.parameterAnnotations[index])
        }
        return BridgeMethodInfo(method, name, privilege, sync, params.toTypedArray())
    }

    private fun readParam(type: Class<*>, annotations: Array<Annotation>): BridgeParamInfo {
        if (annotations.any { it is BridgeContext }) return BridgeParamInfo(1)
        val param = annotations.filterIsInstance<BridgeParam>().firstOrNull()
            ?: return BridgeParamInfo(0, type)
        val key = param.value.ifEmpty { param.a }.ifEmpty { param.name }
        // A typed @DefaultValue is handed on as it is; otherwise the declared default text.
        val defaultValue: Any? = annotations.filterIsInstance<DefaultValue>().firstOrNull()
            ?: param.defaultValue.ifEmpty { param.g }.takeIf { it.isNotEmpty() }
        return BridgeParamInfo(0, type, key, defaultValue)
    }
}
