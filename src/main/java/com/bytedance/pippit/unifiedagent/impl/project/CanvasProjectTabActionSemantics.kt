/*
 * Supplies a semantics block for a canvas project tab action that sets the node's role to the
 * value returned by Role.Companion.a(). When changeQuickRedirect is set and the PatchProxy.a
 * result's a flag is true, invoke returns without assigning any role.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * As a single Function1 object, it can be passed wherever a SemanticsPropertyReceiver block is
 * expected without allocating a new lambda each time.
 */
object CanvasProjectTabActionSemantics: Function1<SemanticsPropertyReceiver, Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val magneto: ChangeQuickRedirect? = changeQuickRedirect
        if (magneto != null) {
            PatchProxy.a(this, magneto, false, 97102);
        }
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        var magneto: ChangeQuickRedirect? = changeQuickRedirect
        if (magneto != null) {
            var patchProxyResult: PatchProxyResult =
                PatchProxy.a(semantics, this, magneto, false, 97100);
            if (patchProxyResult.a) {
                return
            }
        }
        semantics.role = Role.Companion.a()
    }
}
