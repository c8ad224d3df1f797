/*
 * Holds IDLParamField entries keyed by reflected Method and by String; both maps default to empty.
 */
package com.bytedance.sdk.xbridge.cn.registry.core

import java.lang.reflect.Method

data class IDLAnnotationModel(
    val methodModel: HashMap<Method, IDLParamField> = HashMap(),
    val stringModel: HashMap<String, IDLParamField> = HashMap()
)
