/*
 * Backs the "x-inline-image" tag with a shadow node rather than a UI. createShadowNode returns the
 * hot-fix redirect's node when the redirect handles the call; otherwise it resets
 * XElementBehaviors and builds a LynxInlineImageShadowNode.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.text.inlineimage.LynxInlineImageShadowNode
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.shadow.ShadowNode

class XElementBehaviorsOverrideBehaviors3 : Behavior("x-inline-image") {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138351).a) {
        }
    }

    override fun createShadowNode(): ShadowNode {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(this, proxy, false, 138350)
            if (dispatch.a) {
                return dispatch.b as ShadowNode
            }
        }

        // Runs before every fallback node is made, but is skipped entirely when the redirect
        // handles the call.
        XElementBehaviors.reset()

        return LynxInlineImageShadowNode()
    }
}
