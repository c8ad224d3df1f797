/*
 * Answers whether the router's current page may act on its canvas project session, as a
 * zero-argument Boolean function bound to one UnifiedAgentNativeActionRouter. The router's page
 * config is read on every call, so the answer follows later changes to that config.
 * CanvasProjectSessionStore is resolved through Koin with the router serving as the component.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSessionStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class CanvasSessionBoundCheck internal constructor(
    private val router: UnifiedAgentNativeActionRouter,
) : Lambda<Boolean>(0), Function0<Boolean> {
    companion object {
        @kotlin.jvm.JvmField
        @org.jetbrains.annotations.Nullable
        public var changeQuickRedirect: ChangeQuickRedirect? = null;

    }

    @Transient
    @Volatile
    @kotlin.jvm.JvmField
    public var robustFieldMap: Any? = null

    init {
        // Hotfix hook on construction; its result is not used.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(router, this, redirect, false, 95685).a) {
        }
    }

    public override fun invoke(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 95686)
            if (result.a) {
                // A handled hook decides the answer without reading the page config.
                return result.b as Boolean
            }
        }
        val pageConfig: UnifiedAgentPageConfig? = router.pageConfig
        // The router doubles as the Koin component, so its own scope is used when it is
        // scope-aware and the root scope otherwise. Because of short-circuiting, the store is
        // looked up only when a canvas project is set, and then the store's isBoundToCurrent
        // decides.
        val component: KoinComponent = router
        // Without a canvas project there is no session to be bound to.
        return pageConfig?.canvasProject == null ||
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<CanvasProjectSessionStore>(CanvasProjectSessionStore::class, null, null)
                .isBoundToCurrent(pageConfig)
    }

}
