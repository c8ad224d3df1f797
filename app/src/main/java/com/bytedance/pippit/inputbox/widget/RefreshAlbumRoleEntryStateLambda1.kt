/*
 * Singleton reducer that marks the album role entry as AlbumRoleEntryUi.NeedCreate and keeps all
 * other state fields. As an object, one instance serves every call, so it carries no per-call
 * data.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi

internal object RefreshAlbumRoleEntryStateLambda1 : Function1<InputBoxUiState, InputBoxUiState> {
    @kotlin.jvm.JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 85355)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 85353)
            // A true a returns b in place of the copy; otherwise the normal path runs.
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // The result does not depend on the old albumRoleEntryState, so repeated calls leave the
        // state the same.
        return state.copy(albumRoleEntryState = AlbumRoleEntryUi.NeedCreate)
    }
}
