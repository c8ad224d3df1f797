/*
 * Gives AIMaterialState's selectedMaterialId, a String per the getter signature, as a one-argument
 * property reference. The hotfix redirect in the companion is shared by the constructor, get and
 * class initialisation. get returns a patch's value when the patch says it handled the call.
 * Otherwise it reads the id from the receiver. One INSTANCE is created up front.
 */
package com.ralmedor.edit.ability.materials

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialState
import kotlin.jvm.internal.PropertyReference1Impl

class SelectedMaterialIdProperty internal constructor() :
    PropertyReference1Impl(AIMaterialState::class.java, "selectedMaterialId", "getSelectedMaterialId()Ljava/lang/String;", 0) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 100463)
        }
    }

    override fun get(receiver: Any?): Any? {
        // A hotfix patch may replace this getter.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(receiver, this, redirect, false, 100461)
            // The a flag marks a handled call, and b carries the patched id, which may differ from
            // the state's own value.
            if (result.a) {
                return result.b
            }
        }
        // The cast requires a non-null AIMaterialState receiver and throws otherwise.
        return (receiver as AIMaterialState).selectedMaterialId
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: SelectedMaterialIdProperty?

        init {
            // The instance is only created when no hotfix patch takes over class initialisation.
            val redirect = changeQuickRedirect
            // A patch that handles initialisation leaves INSTANCE null.
            INSTANCE = if (redirect == null || !PatchProxy.a(null, redirect, true, 100462).a) {
                SelectedMaterialIdProperty()
            } else {
                null
            }
        }
    }
}
