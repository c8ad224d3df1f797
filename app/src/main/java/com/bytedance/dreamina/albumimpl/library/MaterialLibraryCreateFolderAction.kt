/*
 * When the library state is not busy, this records a CREATE tracking event and sets the shared
 * busy flag to true; otherwise it does nothing.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class MaterialLibraryCreateFolderAction(
    private val state: LibraryState,
    private val busy: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (!state.busy) {
            LibraryFileTracking.track(LibraryFileTracking.Action.CREATE)
            busy.value = true
        }
    }
}
