/*
 * Process-wide registry from bridge method classes to their parameter and result model classes,
 * backed by a ConcurrentHashMap. Callers register a MethodModelBean per class. getParamModel and
 * getResultModel both go through findModel, choosing the side by annotation class. A class with no
 * registration, or any annotation besides the two model annotations, yields null.
 */
package com.bytedance.sdk.xbridge.cn

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import java.util.concurrent.ConcurrentHashMap

/**
 * 动态类
 */
object XBridgeDynamicModel {

    // <class, [paramMode, resultModel]>

    private val methodModelBeans = ConcurrentHashMap<Class<out IDLXBridgeMethod>, MethodModelBean>()

    fun getParamModel(clazz: Class<out IDLXBridgeMethod>): Class<*>? {
        return findModel(clazz, XBridgeParamModel::class.java)
    }

    fun getResultModel(clazz: Class<out IDLXBridgeMethod>): Class<*>? {
        return findModel(clazz, XBridgeResultModel::class.java)
    }

    fun register(clazz: Class<out IDLXBridgeMethod>, methodModelBean: MethodModelBean) {
        // The first registration for a class wins; later calls for that class leave the stored
        // bean unchanged.
        if (methodModelBeans.containsKey(clazz).not()) {
            methodModelBeans[clazz] = methodModelBean
        }
    }

    fun findModel(clazz: Class<out IDLXBridgeMethod>, annotation: Class<out Annotation>): Class<*>? {
        // Matches by Class equality, so passing XBridgeResultModel::class.java returns
        // resultModel, and any other annotation class returns null.
        return when (annotation) {
            XBridgeParamModel::class.java -> {
                methodModelBeans[clazz]?.paramMode
            }
            XBridgeResultModel::class.java -> {
                methodModelBeans[clazz]?.resultModel
            }
            else -> null
        }
    }

}
