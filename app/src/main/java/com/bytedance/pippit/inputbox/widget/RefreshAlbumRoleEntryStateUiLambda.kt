/*
 * Reducer that sets albumRoleEntryState to whichever AlbumRoleEntryUi value was passed in, keeping
 * the rest of the state. It generalises the fixed NeedCreate and Loading singletons to any value.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi

internal class RefreshAlbumRoleEntryStateUiLambda(private val ui: AlbumRoleEntryUi) :
    Function1<InputBoxUiState, InputBoxUiState> {
    @Transient
    @Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(ui, this, redirect, false, 85360)
        }
    }

    /**
     * The ui is fixed at construction, so a new instance is needed for each new entry state.
     */
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 85359)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Other fields come through copy untouched; only the album role entry changes.
        return state.copy(albumRoleEntryState = ui)
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
