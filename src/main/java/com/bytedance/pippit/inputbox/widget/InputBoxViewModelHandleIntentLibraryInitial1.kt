/*
 * Adapts a bound reference to the cancel method of an InputBoxAssetLibraryFiles into a no-argument
 * function. invoke delegates to invokeCancel. That method lets a handled PatchProxy redirect skip
 * the call, and otherwise casts the bound receiver and calls its cancel.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * p0 is the bound receiver and must be an InputBoxAssetLibraryFiles, or the cast in invokeCancel
 * throws ClassCastException.
 */
class InputBoxViewModelHandleIntentLibraryInitial1(p0: Any?) : FunctionReferenceImpl(0, p0, InputBoxAssetLibraryFiles::class.java, "cancel", "cancel()V", 0), Function0<Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(p0, this, quickRedirect, false, 85239).a) {
        }
    }

    override fun invoke() {
        invokeCancel()
    }

    fun invokeCancel() {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 85238).a) {
            // A handled redirect means the patch replaces the call entirely, and cancel is not
            // invoked.
            return
        }
        (this.receiver as InputBoxAssetLibraryFiles).cancel()
    }
}
