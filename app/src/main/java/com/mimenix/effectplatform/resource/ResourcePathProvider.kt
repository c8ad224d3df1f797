/*
 * Acts as a function object that returns the resources directory under the application's internal
 * files directory and creates that directory on demand. Each call rebuilds the path and checks the
 * directory again, so it is recreated if it was deleted between calls. changeQuickRedirect is
 * consulted in both init blocks and in invoke.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.base.ModuleCommon

object ResourcePathProvider: () -> String {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirector = ResourcePathProvider.changeQuickRedirect
        if (redirector != null && PatchProxy.a(null, redirector, true, 157525).a) {
        }
    }

    init {
        val redirector = ResourcePathProvider.changeQuickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 157527).a) {
        }
    }

    override fun invoke(): String {
        val redirector = ResourcePathProvider.changeQuickRedirect
        if (redirector != null) {
            val proxy = PatchProxy.a(this, redirector, false, 157526)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        val path =
            ModuleCommon.getApplication().filesDir.absolutePath + "/resources"
        // mkdirs runs only when the path is missing, and the path string is returned either way,
        // for example "<filesDir>/resources".
        val file = PolarisFileWrapper(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }
}
