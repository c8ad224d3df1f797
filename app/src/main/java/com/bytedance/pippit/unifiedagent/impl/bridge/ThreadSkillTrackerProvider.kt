/*
 * Supplies a UnifiedAgentThreadSkillTracker on demand by resolving it from Koin on every invoke,
 * so a caller can keep a zero-argument function instead of the tracker. The component, qualifier
 * and optional parameter factory are captured at construction and reused unchanged for each
 * lookup. When a hotfix redirect is installed in the shared companion field, it can act at
 * construction and can substitute the returned tracker.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentThreadSkillTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ThreadSkillTrackerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?,
) : Lambda<UnifiedAgentThreadSkillTracker>(0), Function0<UnifiedAgentThreadSkillTracker> {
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
        if (redirect != null && PatchProxy.a(component, qualifier, function, this, redirect, false, 95725).a) {
        }
    }

    public override fun invoke(): UnifiedAgentThreadSkillTracker {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 95724)
            // A handled hook short-circuits the Koin lookup entirely, and its value is cast to the
            // tracker type.
            if (result.a) {
                return result.b as UnifiedAgentThreadSkillTracker
            }
        }
        // Uses the component's own scope when it is scope-aware, otherwise the Koin root scope. A
        // fresh lookup happens on each call, so what comes back follows the scope's definition for
        // this type.
        return (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<UnifiedAgentThreadSkillTracker>(UnifiedAgentThreadSkillTracker::class, qualifier, function)
    }

}
