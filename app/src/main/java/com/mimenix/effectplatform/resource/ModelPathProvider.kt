package com.mimenix.effectplatform.resource

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * Where the resource pool keeps algorithm models: the "models" directory under the app's files
 * directory, created when missing (as ResourcePathProvider does for "resources").
 */
class ModelPathProvider {
    fun getModelPath(): String {
        val path = ModuleCommon.getApplication().filesDir.absolutePath + "/models"
        val file = PolarisFileWrapper(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }
}
