/*
 * Acts as a reducer that ignores the current input box state and returns the newState captured at
 * construction, so applying it replaces the whole state with that snapshot. Unless a patch
 * redirect claims the call, invoke never reads its argument.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * Any change made to the live state between creating this object and invoking it is lost, because
 * newState is returned as it is.
 */
class DismissCreationModeGuideState internal constructor(
  private val newState: InputBoxUiState,
) : Lambda<InputBoxUiState>(1), (InputBoxUiState) -> InputBoxUiState {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var quickRedirect = DismissCreationModeGuideState.changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(
                newState,
                this,
                quickRedirect,
                false,
                85125,
            ).a
        ) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        var quickRedirect = DismissCreationModeGuideState.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(
                state,
                this,
                quickRedirect,
                false,
                85124,
            )
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Every invocation returns this same stored instance rather than a copy.
        return newState
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
