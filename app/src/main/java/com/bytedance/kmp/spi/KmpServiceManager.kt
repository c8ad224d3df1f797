/*
 * Looks up service instances stored under a class-name key and returns the last one in that key's
 * list.
 */
package com.bytedance.kmp.spi

import kotlin.reflect.KClass

object KmpServiceManager {

    private val serviceMap = HashMap<String, MutableList<IKmpService>>()

    /**
     * The key falls back from the qualified name to the simple name, so two classes can share one
     * key.
     */
    private fun <T : IKmpService> getServiceKey(kc: KClass<T>): String {
        return kc.qualifiedName ?: kc.simpleName ?: ""
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : IKmpService> getService(clazz: KClass<T>): T? {
        //获取注册Map里的对应服务列表,再获取最后注册的item
        val service = serviceMap[getServiceKey(clazz)]?.last() ?: return null
        return service as? T  //强转为T并返回
    }

}
