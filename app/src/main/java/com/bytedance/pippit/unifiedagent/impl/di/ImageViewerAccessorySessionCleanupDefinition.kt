/*
 * Provides the image viewer's accessory session cleanup by handing out the unified agent's own
 * implementation. The definition's result type is the image viewer's cleanup type, so callers of
 * invoke see only that type and not the concrete class.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.ralmedor.imageviewer.ImageViewerAccessorySessionCleanup
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentImageViewerAccessorySessionCleanup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImageViewerAccessorySessionCleanupDefinition : (Scope, ParametersHolder) -> ImageViewerAccessorySessionCleanup {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ImageViewerAccessorySessionCleanup {
        // An installed hotfix patch may supply the instance instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(scope, parametersHolder, this, redirect, false, 96258)
            if (result.a) {
                return result.b as ImageViewerAccessorySessionCleanup
            }
        }
        // Takes nothing from the scope, and a new cleanup object is made on every call that
        // reaches this line.
        return UnifiedAgentImageViewerAccessorySessionCleanup()
    }
}
