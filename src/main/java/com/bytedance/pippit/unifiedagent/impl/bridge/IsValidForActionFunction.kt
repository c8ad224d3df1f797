/*
 * Wraps UnifiedAgentNativeArtifactResolver.isValidForAction as a two-argument function value bound
 * to one resolver, so it can be passed wherever a (String, UnifiedAgentWithMetaArtifact) ->
 * Boolean is expected. The FunctionReferenceImpl arguments give the arity, the bound receiver, the
 * owner class, the name and the JVM signature. These describe the reference to Kotlin reflection
 * and take part in equality between references.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class IsValidForActionFunction internal constructor(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        UnifiedAgentNativeArtifactResolver::class.java,
        "isValidForAction",
        "isValidForAction(Ljava/lang/String;Lcom/bytedance/pippit/unifiedagent/api/UnifiedAgentWithMetaArtifact;)Z",
        0
    ),
    Function2<String, UnifiedAgentWithMetaArtifact, Boolean> {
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
        if (redirect != null && PatchProxy.a(receiver, this, redirect, false, 95682).a) {
        }
    }

    public override fun invoke(p0: String, p1: UnifiedAgentWithMetaArtifact): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(p0, p1, this, redirect, false, 95681)
            if (result.a) {
                // A handled hook's value replaces the resolver call and is cast to Boolean.
                return result.b as Boolean
            }
        }
        // The receiver arrives as Any? and is cast only here. A receiver of any other type
        // therefore fails with ClassCastException on the first call, not at construction.
        return (receiver as UnifiedAgentNativeArtifactResolver).isValidForAction(
            p0,
            p1
        )
    }

}
