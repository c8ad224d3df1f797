/*
 * Wraps UnifiedAgentNativeActionRouter.resolveArtifacts as a one-argument function value bound to
 * a router, usable wherever a JSONObject-to-artifact-list function is expected. The
 * FunctionReferenceImpl arguments state the arity, the bound receiver, the owner, the name and the
 * JVM signature, which reflection and reference equality use. A hotfix redirect can act at
 * construction and can supply the list itself.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONObject

class ResolveArtifactsFunction internal constructor(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        UnifiedAgentNativeActionRouter::class.java,
        "resolveArtifacts",
        "resolveArtifacts(Lorg/json/JSONObject;)Ljava/util/List;",
        0
    ),
    Function1<JSONObject, List<UnifiedAgentWithMetaArtifact>> {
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
        if (redirect != null && PatchProxy.a(receiver, this, redirect, false, 95680).a) {
        }
    }

    public override fun invoke(p0: JSONObject): List<UnifiedAgentWithMetaArtifact> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(p0, this, redirect, false, 95679)
            if (result.a) {
                return result.b as List<UnifiedAgentWithMetaArtifact>
            }
        }
        // The receiver is cast on each call, so a receiver of the wrong type fails here, not at
        // construction. The router's list is returned as is, with no filtering added here.
        return (receiver as UnifiedAgentNativeActionRouter).resolveArtifacts(p0)
    }

}
