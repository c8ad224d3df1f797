/*
 * Maps an input box UI state to a copy whose promptRewriteState is IDLE and leaves every other
 * field as it was, so it can be passed wherever an (InputBoxUiState) -> InputBoxUiState reducer is
 * accepted. invoke first reads the static changeQuickRedirect. When that is non-null and the
 * object returned by PatchProxy.a has its a flag set, that object's b value is returned in place
 * of the built-in result. It holds no per-instance data, so one shared object sits in INSTANCE.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class CancelRewriteState internal constructor() : Lambda<InputBoxUiState>(1), (InputBoxUiState) -> InputBoxUiState {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var quickRedirect = CancelRewriteState.changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(
                this,
                quickRedirect,
                false,
                85138,
            ).a
        ) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        var quickRedirect = CancelRewriteState.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(
                state,
                this,
                quickRedirect,
                false,
                85136,
            )
            // When the flag is set, b is cast and returned and the copy below never runs. A b that
            // is not an InputBoxUiState throws ClassCastException at this cast.
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Only promptRewriteState is overridden in the copy. A state that is already IDLE comes
        // back with the same content.
        return state.copy(
            promptRewriteState = PromptRewriteState.IDLE,
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // The shared instance is only created when no patch takes over the static initializer.
        @JvmField
        val INSTANCE: CancelRewriteState? = CancelRewriteState.changeQuickRedirect.let { quickRedirect ->
            if (quickRedirect == null || !PatchProxy.a(
                    null,
                    quickRedirect,
                    true,
                    85137,
                ).a
            ) {
                // Because of the else branch, INSTANCE is nullable, and callers must handle null
                // before invoking it.
                CancelRewriteState()
            } else {
                null
            }
        }
    }
}
